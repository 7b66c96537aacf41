/*
 * Runs the activity's pending task only while the activity is neither finishing nor destroyed, so
 * a post that arrives after teardown does nothing.
 */
package app;

final class DialogActivityRunnable implements Runnable {
    private DialogActivity activity;

    DialogActivityRunnable(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!this.activity.isFinishing() && !this.activity.isDestroyed())
            DialogActivity.runPendingTask(this.activity);
    }
}
