/*
 * When an ErrorView asks for a retry, calls the static AlbumActivity.access$13100 helper with the
 * stored activity.
 */
package o;

import app.AlbumActivity;

final class RetryCallback implements ErrorView.OnRetryListener {
    private AlbumActivity stream;

    RetryCallback(AlbumActivity stream) {
        this.stream = stream;
    }

    @Override // o.ErrorView.OnRetryListener
    public final void onRetry() {
        AlbumActivity.access$13100(this.stream);
    }
}
