/*
 * Starts the system video capture under request code 3 once camera and microphone permissions are
 * granted; handleActivityResult then treats the result like a picked video. A missing capture app
 * shows a toast, while denial or cancel does nothing.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class VideoCaptureAction implements PermissionCallback {
    private MediaPickerHelper helper;

    VideoCaptureAction(MediaPickerHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onGranted() {
        if (helper.activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
        try {
            helper.activity.startActivityForResult(intent, 3);
        }
        catch (Exception e) {
            AppUtils.showToast((Context)helper.activity, helper.activity.getString(2131756430), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public final void onDenied() {
    }

    public final void onCancel() {
    }
}
