/*
 * Handles the camera entry of a dialog. A click dismisses the dialog and asks the activity for the
 * camera permission group, passing this object as the callback. Once the permission is granted, it
 * deletes any earlier file at the camera image path and launches an image-capture intent that
 * writes to that file, using request code 1338 for the result. Denial and rationale do nothing.
 */
package o;

import common.AppUtils;
import app.ChatRoomBackgroundActivity;
import app.PermissionModel;
import app.StoragePaths;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.R;

import java.io.File;
import java.util.ArrayList;

final class CameraCaptureListener implements DialogItem.OnClickListener, PermissionCallback {

    private ChatRoomBackgroundActivity activity;
    private MessageDialog dialog;

    CameraCaptureListener(ChatRoomBackgroundActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }

        ArrayList<PermissionModel.Group> permissionsList = new ArrayList<>();
        permissionsList.add(PermissionModel.Group.CAMERA);

        activity.checkPermissions(permissionsList, this);
    }

    @Override
    public void onGranted() {
        // Removing the stale file keeps an earlier capture from being taken for the new one.
        File file = new File(StoragePaths.cameraImagePath);
        if (file.exists()) {
            file.delete();
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = AppUtils.getFileUri(activity, intent, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        // startActivityForResult throws when no app can handle the intent, so the exception is
        // caught and a toast is shown instead of a crash.
        try {
            activity.startActivityForResult(intent, 1338);
        } catch (Exception e) {
            AppUtils.showToast(activity, activity.getString(R.string.main_cannot_open_this_feature), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onDenied() {

    }

    public void onRationale() {

    }
}
