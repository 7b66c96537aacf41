/*
 * Runs dispatched work on a scheduled thread pool. A factory names each thread from a base name
 * and wraps it in a DispatcherThread. getExecutor exposes that pool, close shuts it down, and
 * toString reports the naming mode and base name.
 */
package o;

import app.ExecutorDispatcher;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPoolDispatcher extends ExecutorDispatcher {
    /**
     * Supplies numbered suffixes starting at 1; it is incremented only when a thread is named
     * outside mode 1.
     */
    private final AtomicInteger counter;
    private final Executor executor;
    private final String baseName;
    /**
     * The constructor fixes this to 1, so the factory takes the plain-name branch.
     */
    private final int namingMode;

    public ThreadPoolDispatcher(final int threadCount, final String name) {
        this.namingMode = 1;
        this.baseName = name;
        this.counter = new AtomicInteger();
        // A single thread keeps the plain name; otherwise threads are numbered.
        this.executor = Executors.newScheduledThreadPool(1, runnable -> {
            // Outside mode 1, the first thread created gets baseName-1 and the second baseName-2.
            final String threadName = this.namingMode == 1 ? this.baseName : new StringBuilder().append(this.baseName).append('-').append(this.counter.incrementAndGet()).toString();
            return new DispatcherThread(this, runnable, threadName);
        });
        // prepare runs only once the executor field is set.
        this.prepare();
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    /**
     * The cast holds because the pool is a ScheduledExecutorService; shutdown refuses new tasks
     * but lets already submitted ones finish.
     */
    @Override
    public final void close() {
        ((ExecutorService)this.executor).shutdown();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("ThreadPoolDispatcher[").append(this.namingMode).append(", ").append(this.baseName).append(']').toString();
    }
}
