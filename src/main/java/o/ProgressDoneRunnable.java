/*
 * Posted by UploadProgressBridge.onUploadProgress. For every percentage update it notifies the
 * saver's state listener with the current state and 10000, whatever the percentage.
 */
package o;

final class ProgressDoneRunnable implements Runnable {
    private UploadProgressBridge owner;

    private int code;

    private int done;

    private int total;

    ProgressDoneRunnable(UploadProgressBridge owner, int code, int done, int total) {
        this.owner = owner;
        this.code = code;
        this.done = done;
        this.total = total;
    }

    @Override
    public final void run() {
        CalendarSaver.StateListener stateListener = owner.owner.stateListener;
        if (stateListener != null) {
            owner.owner.stateListener.onStateChanged(owner.owner.state, 10000);
        }
    }
}
