package app;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

public final class DialogClickListener implements DialogActions.ClickListener {
    private VideoSelector info;
    private AppDialog listener;
    private Uri uri;

    public DialogClickListener(VideoSelector videoSelector, AppDialog appDialog, Uri uri) {
        this.info = videoSelector;
        this.listener = appDialog;
        this.uri = uri;
    }

    @Override // app.DialogActions.ClickListener
    public final void onClick(View view) {
        VideoSelector videoSelector = this.info;
        Dialog dialog = this.listener;
        Uri uri = this.uri;
        // The dialog is dismissed first, so it closes even when the host is no longer available.
        dialog.dismiss();
        // If the host is gone, it is reported through onUnavailable and the callback is skipped.
        if (!UiUtils.isAvailable(videoSelector.host)) {
            UiUtils.onUnavailable(videoSelector.host);
            return;
        }
        VideoSelector.OnVideoPreparedListener videoListener = videoSelector.videoListener;
        // The listener is optional. With none set, the prepared uri is dropped.
        if (videoListener != null) {
            videoListener.onVideoPrepared(uri);
        }
    }
}
