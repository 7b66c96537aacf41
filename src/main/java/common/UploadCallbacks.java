package common;

/**
 * The callback of the chat upload queue (o.UploadQueue). Its transfer and progress listeners
 * (TransferListener, ProgressListener) are o.FileUploader.Listener.
 */
public final class UploadCallbacks {
    private UploadCallbacks() {
    }

    /** The end of one queued message: success, or false with the ErrorCode value (10000 on success). */
    public interface ResultCallback {
        void onComplete(boolean success, int code);
    }
}
