/*
 * Menu-item handler for taking a background photo. A click dismisses the menu dialog and asks for
 * camera permission, with this object as the permission callback. A grant then launches the camera
 * through takePicture, and denial or cancellation does nothing.
 */
package o;

import common.Permissions;

import common.PermissionListener;
import android.view.View;

import java.util.ArrayList;

final class CameraOptionListener implements DialogItem.OnClickListener, PermissionListener {
    private ChatRoomBackgroundSettingFragment fragment;

    CameraOptionListener(ChatRoomBackgroundSettingFragment fragment, MessageDialog property) {
        this.fragment = fragment;
        this.dialog = property;
    }

    private MessageDialog dialog;

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onDenied() {
    }

    @Override
    public final void onClick(View view) {
        // Clicks that arrive after the fragment is destroyed are ignored.
        if (!this.fragment.destroyed) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
            ArrayList permissions = new ArrayList<>();
            permissions.add(Permissions.Type.CAMERA);
            ChatRoomBackgroundSettingFragment.askPermissions(this.fragment, permissions, this);
        }
    }

    @Override
    public final void onGranted() {
        ChatRoomBackgroundSettingFragment.takePicture(this.fragment);
    }
}
