/*
 * Holds one shared lock object and two static int counters; the lock is created once when the
 * class loads.
 */
package app;

public final class SyncCounters {
	public static final Object lock;
	public static int second;
	public static int first;

	static {
		lock = new Object();
	}
}
