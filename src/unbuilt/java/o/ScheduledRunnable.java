/*
 * Wraps a Runnable as a ScheduledTask that carries a deadline and a group.
 */
package o;

public final class ScheduledRunnable extends ScheduledTask {
    private Runnable task;

    public ScheduledRunnable(Runnable task, long deadline, TaskGroup group) {
        super(deadline, group);
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } finally {
            // Inside finally, the group is released even when the task throws.
            this.group.release();
        }
    }

    @Override
    public final String toString() {
        return "Task[" + ObjectInfo.className(this.task) + '@' + ObjectInfo.identityHex(this.task) + ", " + this.time + ", " + this.group + ']';
    }
}
