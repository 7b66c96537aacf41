/*
 * Posted by UploadProgressBridge.onUploadResult for each uploaded item. Only a result code of
 * 10000 notifies the saver's state listener, with the current state and 10000; a failed item gives
 * no notification.
 */
package o;

final class ProgressUpdateRunnable implements Runnable {
    private UploadProgressBridge owner;

    private int code;

    private int done;

    private int total;

    ProgressUpdateRunnable(UploadProgressBridge owner, int code, int done, int total) {
        this.owner = owner;
        this.code = code;
        this.done = done;
        this.total = total;
    }

    @Override
    public final void run() {
        if (code == 10000) {
            CalendarSaver.StateListener stateListener = owner.owner.stateListener;
            if (stateListener != null) {
                owner.owner.stateListener.onStateChanged(owner.owner.state, 10000);
            }
        }
    }
}
