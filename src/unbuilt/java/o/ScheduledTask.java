/*
 * A Runnable base that carries an id and a Scheduler; the no-argument constructor uses id 0 and
 * Schedulers.DEFAULT.
 */
package o;

public abstract class ScheduledTask implements Runnable {
    public long id;
    public Scheduler scheduler;

    public ScheduledTask(long id, Scheduler scheduler) {
        this.id = id;
        this.scheduler = scheduler;
    }

    public ScheduledTask() {
        this(0L, Schedulers.DEFAULT);
    }
}
