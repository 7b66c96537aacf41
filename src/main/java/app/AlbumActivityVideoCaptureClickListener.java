/*
 * Handles the video-capture button: a click requests both camera and microphone permission, and
 * once granted, the system video recorder is started with request code 1001. No output file is
 * given, so the recording app chooses where to save. A denial does nothing.
 */
package app;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import common.AppUtils;
import o.PermissionCallback;

final class AlbumActivityVideoCaptureClickListener implements View.OnClickListener, PermissionCallback {

    /**
     * Variables
     **/
    private AlbumActivity activity;

    /**
     * Constructor
     *
     * @param activity Activity
     **/
    AlbumActivityVideoCaptureClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Clicks that AppUtils.debounce rejects are dropped.
        if (!AppUtils.debounce()) {
            return;
        }
        ArrayList<PermissionModel.Group> permissions = new ArrayList<>();
        permissions.add(PermissionModel.Group.CAMERA);
        permissions.add(PermissionModel.Group.MIC);
        // Both permission groups are checked in one request; onGranted is the only callback that
        // acts.
        this.activity.checkPermissions(permissions, this);
    }

    @Override
    public final void onGranted() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        try {
            // Code 1001 separates this result from the photo listener's code 1000.
            this.activity.startActivityForResult(intent, 1001);
        } catch (Exception e) {
            // If no activity can handle the intent, a toast is shown instead of a crash.
            AppUtils.showToast(this.activity,
                    activity.getString(R.string.file_fail),
                    Toast.LENGTH_SHORT);
        }
    }

    @Override
    public final void onDenied() {
    }

    public final void onDeniedForever() {
    }
}
