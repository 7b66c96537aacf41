package o;

import android.app.Dialog;
import android.view.View;

import common.AppUtils;

import java.util.ArrayList;

/**
 * The confirm button of MediaPickerHelper's photo confirm message: the picked photos go on to the
 * helper's callback once the user confirms.
 */
public final class ImagesConfirmListener implements MessageDialog.OnButtonClickListener {
    private MediaPickerHelper helper;
    private MessageDialog dialog;
    private ArrayList itemIds;
    private int clickedPosition;

    public ImagesConfirmListener(MediaPickerHelper helper, MessageDialog dialog, ArrayList itemIds, int clickedPosition) {
        this.helper = helper;
        this.dialog = dialog;
        this.itemIds = itemIds;
        this.clickedPosition = clickedPosition;
    }

    @Override
    public final void onButtonClick(View view) {
        MediaPickerHelper helper = this.helper;
        Dialog dialogInterface = this.dialog;
        ArrayList list = this.itemIds;
        int i = this.clickedPosition;
        // The dialog is dismissed first, so it closes even when the activity turns out to be
        // unavailable.
        dialogInterface.dismiss();
        // With the activity unavailable, only the notice is shown and the images are never handed
        // over.
        if (AppUtils.isInvalid(helper.activity)) {
            AppUtils.showUnavailable(helper.activity);
            return;
        }
        // Pop the back stack before handing the images over.
        helper.activity.getSupportFragmentManager().popBackStack();
        MediaPickerHelper.Callback callback = helper.callback;
        // Without a callback, the back stack is still popped but the selection is dropped.
        if (callback != null) {
            callback.onImagesPrepared(list, i);
        }
    }
}
