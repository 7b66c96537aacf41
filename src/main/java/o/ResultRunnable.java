package o;

/**
 * Hands a file message's registration result, on the queue's thread, to the callback that
 * UploadFallbackCallback was given.
 */
final class ResultRunnable implements Runnable {
    private final UploadFallbackCallback owner;
    private final boolean success;
    private final int code;

    ResultRunnable(UploadFallbackCallback owner, boolean success, int code) {
        this.owner = owner;
        this.success = success;
        this.code = code;
    }

    @Override
    public final void run() {
        if (this.owner.callback != null) {
            this.owner.callback.onComplete(this.success, this.code);
        }
    }
}
