/*
 * Adapts a PendingTasks.Task to Runnable, so running it calls the task's execute.
 */
package o;

public final class DeferredRunnable implements Runnable {
    private PendingTasks.Task target;

    public DeferredRunnable(PendingTasks.Task target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.execute();
    }
}
