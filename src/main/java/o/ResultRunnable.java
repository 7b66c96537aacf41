package o;

import common.UploadCallbacks;

final class ResultRunnable implements Runnable {
    private UploadFallbackCallback callback;
    private boolean flag;
    private int code;

    /**
     * Captures the result now so it can be delivered later on another thread or handler.
     */
    ResultRunnable(UploadFallbackCallback uploadFallbackCallback, boolean flag, int code) {
        this.callback = uploadFallbackCallback;
        this.flag = flag;
        this.code = code;
    }

    @Override
    public final void run() {
        UploadCallbacks.ResultCallback listener = this.callback.callback;
        // The listener is read when the task runs and may be null; then the result is dropped.
        if (listener != null) {
            listener.onComplete(this.flag, this.code);
        }
    }
}
