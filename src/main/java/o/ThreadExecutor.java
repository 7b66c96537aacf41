/*
 * Abstract hooks to test for the main thread and run work in background or on it.
 */
package o;

public abstract class ThreadExecutor {
    public abstract boolean isMainThread();

    public abstract void executeInBackground(Runnable runnable);

    public abstract void postToMainThread(Runnable runnable);
}
