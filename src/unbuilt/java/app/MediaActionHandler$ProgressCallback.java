/*
 * Relays FileDownloader events to a DownloadListener and clears the handler's callback field when
 * a download completes or is cancelled; the listener may be null, in which case only that clearing
 * happens.
 */
package app;

import o.DownloadListener;
import common.FileDownloader;

public final class MediaActionHandler$ProgressCallback implements FileDownloader.Listener {
    private DownloadListener delegate;
    private MediaActionHandler handler;

    MediaActionHandler$ProgressCallback(DownloadListener downloadListener, MediaActionHandler mediaActionHandler) {
        this.delegate = downloadListener;
        this.handler = mediaActionHandler;
    }

    @Override
    public final void onError(int i) {
        DownloadListener downloadListener = this.delegate;
        if (downloadListener != null) {
            // Errors are reported as state 1, while completion below reports state 0.
            downloadListener.onStateChanged(1);
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onComplete() {
        DownloadListener downloadListener = this.delegate;
        if (downloadListener != null) {
            downloadListener.onStateChanged(0);
        }
        this.handler.callback = null;
    }

    @Override
    public final void onProgress(int i, int i2) {
        DownloadListener downloadListener = this.delegate;
        if (downloadListener != null) {
            // Forwards the difference of the two counts, so onProgress(100, 30) reports 70.
            downloadListener.onProgress(i - i2);
        }
    }

    @Override
    public final void onCancel(int i) {
        // Cancellation clears the handler's callback without notifying the listener.
        this.handler.callback = null;
    }
}
