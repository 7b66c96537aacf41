/*
 * Runs submitted tasks one at a time, in submission order, on a wrapped executor, even if that
 * executor has many threads. Each task is wrapped so that its end, normal or by exception, calls
 * scheduleNext, and the active field shows whether a chain is already running.
 */
package o;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

final class SerialExecutor implements Executor
{
    private Runnable active;
    private final ArrayDeque<Runnable> tasks;
    private final Executor executor;
    
    SerialExecutor(final Executor executor) {
        this.tasks = new ArrayDeque<Runnable>();
        this.executor = executor;
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        synchronized (this) {
            this.tasks.offer((Runnable)new Runnable() {
                @Override
                public final void run() {
                    try {
                        runnable.run();
                    }
                    finally {
                        SerialExecutor.this.scheduleNext();
                    }
                }
            });
            // A chain starts only when none is running; otherwise the wrapper waits in the queue
            // until the running task's finally block polls it.
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }
    
    final void scheduleNext() {
        synchronized (this) {
            final Runnable poll = this.tasks.poll();
            // Becomes null when the queue is empty, which lets the next execute call start a new
            // chain.
            this.active = poll;
            if (poll != null) {
                this.executor.execute(poll);
            }
        }
    }
}
