package app;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import o.DialogItem;
import o.MessageDialog;

public final class DialogClickListener implements DialogItem.OnClickListener {
    private VideoSelector info;
    private MessageDialog listener;
    private Uri uri;

    public DialogClickListener(VideoSelector videoSelector, MessageDialog messageDialog, Uri uri) {
        this.info = videoSelector;
        this.listener = messageDialog;
        this.uri = uri;
    }

    @Override // o.DialogItem.OnClickListener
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
