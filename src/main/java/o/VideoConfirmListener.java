package o;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import common.AppUtils;

/**
 * The confirm button of MediaPickerHelper's video confirm message: the picked video goes on to the
 * helper's callback once the user confirms.
 */
public final class VideoConfirmListener implements MessageDialog.OnButtonClickListener {
    private MediaPickerHelper helper;
    private MessageDialog messageDialog;
    private Uri uri;

    public VideoConfirmListener(MediaPickerHelper videoSelector, MessageDialog messageDialog, Uri uri) {
        this.helper = videoSelector;
        this.messageDialog = messageDialog;
        this.uri = uri;
    }

    @Override
    public final void onButtonClick(View view) {
        MediaPickerHelper videoSelector = this.helper;
        Dialog dialog = this.messageDialog;
        Uri uri = this.uri;
        // The dialog is dismissed first, so it closes even when the host is no longer available.
        dialog.dismiss();
        // If the host is gone, it is reported through showUnavailable and the callback is skipped.
        if (AppUtils.isInvalid(videoSelector.activity)) {
            AppUtils.showUnavailable(videoSelector.activity);
            return;
        }
        MediaPickerHelper.Callback videoListener = videoSelector.callback;
        // The listener is optional. With none set, the prepared uri is dropped.
        if (videoListener != null) {
            videoListener.onVideoPrepared(uri);
        }
    }
}
