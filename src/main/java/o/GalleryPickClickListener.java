/*
 * Dismisses the dialog and opens a picker limited to image types. It uses request code 1335, which
 * is distinct from the 1338 used for camera capture.
 */
package o;

import common.AppUtils;
import app.ChatRoomBackgroundActivity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.R;

final class GalleryPickClickListener implements DialogItem.OnClickListener {

    private ChatRoomBackgroundActivity activity;
    private MessageDialog dialog;

    GalleryPickClickListener(ChatRoomBackgroundActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");

        // If no app can handle ACTION_PICK, the thrown exception is caught and the user gets a
        // short toast.
        try {
            activity.startActivityForResult(intent, 1335);
        } catch (Exception e) {
            AppUtils.showToast(activity, activity.getString(R.string.main_cannot_open_this_feature), Toast.LENGTH_SHORT);
        }
    }
}
