package o;

import common.AppUtils;

final class SendResultTask implements Runnable {
    private UploadFallbackCallback callback;
    private boolean flag;
    private int code;

    /**
     * Captures the result now so it can be delivered later on another thread or handler.
     */
    SendResultTask(UploadFallbackCallback uploadFallbackCallback, boolean flag, int code) {
        this.callback = uploadFallbackCallback;
        this.flag = flag;
        this.code = code;
    }

    @Override
    public final void run() {
        AppUtils.SendResultListener listener = this.callback.resultListener;
        // The listener is read when the task runs and may be null; then the result is dropped.
        if (listener != null) {
            listener.onSendResult(this.flag, this.code);
        }
    }
}
