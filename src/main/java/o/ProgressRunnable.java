/*
 * UploadListener posts this Runnable for each progress event. When it runs, it forwards the
 * processor's current state, not a progress count, to the callback, if one is set.
 */
package o;

final class ProgressRunnable implements Runnable {
    private UploadListener listener;
    private int result;
    private int uploaded;
    private int total;

    ProgressRunnable(UploadListener listener, int result, int uploaded, int total) {
        this.listener = listener;
        this.result = result;
        this.uploaded = uploaded;
        this.total = total;
    }

    @Override
    public final void run() {
        VoteMediaProcessor voteMediaProcessor = listener.processor;
        if (voteMediaProcessor.callback != null) {
            voteMediaProcessor.callback.onStateChanged(voteMediaProcessor.state);
        }

    }
}
