package app;

import android.app.Activity;
import o.PermissionCallback;

/**
 * The answer to app.ProfileSettingActivity's contact permission request: the profile setting
 * is done either way, so the screen finishes with RESULT_OK, as it does when the permission
 * was already held.
 */
final class ContactPermissionCallback implements PermissionCallback {
    private final ProfileSettingActivity activity;

    ContactPermissionCallback(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        finish();
    }

    @Override
    public void onDenied() {
        finish();
    }

    private void finish() {
        if (!activity.destroyed) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
