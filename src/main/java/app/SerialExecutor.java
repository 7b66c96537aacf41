/*
 * Runs submitted tasks one at a time, in submission order, on an underlying Executor. Each task is
 * wrapped in a SerialTask whose finally block calls scheduleNext, so the next task is handed over
 * only after the previous one ends, even if it threw. The lock guards both the queue and
 * activeTask.
 */
package app;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    private volatile Runnable activeTask;
    private final Executor executor;
    private final Object lock;
    private final ArrayDeque<SerialTask> tasks;

    static final class SerialTask implements Runnable {
        final SerialExecutor owner;
        final Runnable task;

        SerialTask(SerialExecutor serialExecutor, Runnable runnable) {
            this.owner = serialExecutor;
            this.task = runnable;
        }

        @Override // java.lang.Runnable
        public final void run() {
            try {
                this.task.run();
            } finally {
                this.owner.scheduleNext();
            }
        }
    }

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    final void scheduleNext() {
        Runnable poll;
        synchronized (this.lock) {
            poll = this.tasks.poll();
            // When the queue is empty, activeTask becomes null, which lets the next execute call
            // start a new chain.
            this.activeTask = poll;
            if (poll != null) {
                this.executor.execute(this.activeTask);
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new SerialTask(this, runnable));
            // A chain is started only when none is running; otherwise the running task's finally
            // block will reach this one.
            if (this.activeTask == null) {
                scheduleNext();
            }
        }
    }

    public final boolean hasPending() {
        boolean z;
        synchronized (this.lock) {
            z = !this.tasks.isEmpty();
        }
        return z;
    }
}
