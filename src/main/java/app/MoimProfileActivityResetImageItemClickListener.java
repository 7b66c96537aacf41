/*
 * Menu item handler that discards a picked profile image and redraws the view, which falls back to
 * the moim's thumbnail or to nothing. It reaches the activity and the menu dialog through the
 * submit listener that built the menu.
 */
package app;

import android.view.View;
import o.MessageDialog;
import o.DialogItem;

final class MoimProfileActivityResetImageItemClickListener implements DialogItem.OnClickListener {
    private MessageDialog dialog;
    private MoimProfileActivitySubmitClickListener parent;

    MoimProfileActivityResetImageItemClickListener(MoimProfileActivitySubmitClickListener submitClickListener, MessageDialog menuDialog) {
        this.parent = submitClickListener;
        this.dialog = menuDialog;
    }


    @Override
    public final void onClick(View v) {
        if (!parent.owner.destroyed) {
            if (this.dialog != null) this.dialog.dismiss();
            // Runs resetProfileImage before applyProfile, after dismissing the menu. Once the
            // owner is destroyed, the click does nothing.
            MoimProfileActivity.resetProfileImage(parent.owner);
            // Without this redraw, the view would keep showing the discarded pick.
            MoimProfileActivity.applyProfile(parent.owner);
        }

    }

}
