/*
 * Handles the photo-capture button: a click asks the activity for camera permission, and when it
 * is granted, the system camera is started with a fixed output file and request code 1000. A
 * denial does nothing.
 */
package app;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;

import java.io.File;
import java.util.ArrayList;
import common.AppUtils;
import o.PermissionCallback;

final class AlbumActivityPhotoCaptureClickListener implements View.OnClickListener, PermissionCallback {

    /**
     * Variables
     **/
    private AlbumActivity activity;

    /**
     * Constructor
     *
     * @param activity Activity
     */
    AlbumActivityPhotoCaptureClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The click is ignored when AppUtils.debounce returns false.
        if (!AppUtils.debounce()) {
            return;
        }
        ArrayList<PermissionModel.Group> permissions = new ArrayList<>();
        permissions.add(PermissionModel.Group.CAMERA);
        // The activity reports the outcome by calling onGranted, onDenied or onDeniedForever on
        // this listener.
        this.activity.checkPermissions(permissions, this);
    }

    @Override
    public final void onGranted() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the photo to StoragePaths.cameraImagePath, passed as a URI in
        // EXTRA_OUTPUT.
        File outputFile = new File(StoragePaths.cameraImagePath);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, AppUtils.getFileUri(this.activity,
                intent,
                outputFile));
        try {
            // Code 1000 separates this result from the video listener's code 1001.
            this.activity.startActivityForResult(intent, 1000);
        } catch (Exception e) {
            // If the capture activity cannot be started, a short toast is shown instead.
            AppUtils.showToast(this.activity,
                    this.activity.getString(R.string.file_fail),
                    Toast.LENGTH_SHORT);
        }
    }

    @Override
    public final void onDenied() {
    }

    public final void onDeniedForever() {
    }
}
