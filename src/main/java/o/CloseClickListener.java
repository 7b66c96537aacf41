/*
 * Routes a click to one of three targets chosen by the constructor used: each constructor sets a
 * single field, and onClick tests them in a fixed order and acts on the first that is non-null.
 */
package o;

import common.AppUtils;
import android.view.View;

final class CloseClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        if (this.fragment != null) {
            onClick4(view);
            return;
        }
        if (this.fragmentMoimRoleFragment != null) {
            onClick5(view);
            return;
        }
        if (this.dialog != null) {
            onClick6(view);
        }
    }

    private AlbumFileListFragment fragment;
    CloseClickListener(AlbumFileListFragment fragment) {
        this.fragment = fragment;
    }

    private void onClick4(View view) {
        // With no listener set on the fragment the click is ignored.
        if(fragment.listener == null) return;
        fragment.listener.onClose();

    }

    private MoimRoleFragment fragmentMoimRoleFragment;

    CloseClickListener(MoimRoleFragment fragmentMoimRoleFragment) {
        this.fragmentMoimRoleFragment = fragmentMoimRoleFragment;
    }

    private void onClick5(View v) {
        // Skips notifying when the fragment is detached.
        if(fragmentMoimRoleFragment.isDetached()) return;

        MoimRoleFragment.notifyClose(fragmentMoimRoleFragment);
    }

    private PopupAnimationDialog dialog;

    CloseClickListener(PopupAnimationDialog popupAnimationDialog) {
        this.dialog = popupAnimationDialog;
    }

    private void onClick6(View view) {
        // Clicks rejected by AppUtils.debounce are dropped; accepted ones call onConfirm when a
        // listener is set and then dismiss, so closing the popup also confirms it.
        if (AppUtils.debounce()) {
            if (PopupAnimationDialog.getListener(this.dialog) != null) {
                PopupAnimationDialog.getListener(this.dialog).onConfirm();
            }
            this.dialog.dismiss();
        }
    }
}
