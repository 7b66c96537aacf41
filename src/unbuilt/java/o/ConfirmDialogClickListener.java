/*
 * Handles the confirm button of the timed-lock explanation dialog. It dismisses the dialog, then
 * turns the lock off by setting the activity's lockMinutes to 0, saving that value and applying
 * it.
 */
package o;

import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;

final class ConfirmDialogClickListener implements MessageDialog.OnButtonClickListener {

    private SettingClickListener parent;
    private MessageDialog dialog;

    ConfirmDialogClickListener(SettingClickListener listener, MessageDialog dialog) {
        this.parent = listener;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }

        // The field is set first so that the save and the apply below both read the same 0.
        parent.activity.lockMinutes = 0;
        ManageSetting.getInstance();
        ManageSetting.setLockMinutes(parent.activity, parent.activity.lockMinutes);
        parent.activity.applyLock(parent.activity.lockMinutes);
    }
}
