/*
 * Handles a click on the timed-lock setting. It does nothing if the stored lock is already 0
 * minutes. Otherwise, when selectedView is not selected, it shows a dialog explaining timed lock,
 * whose confirm button turns the lock off.
 */
package o;

import android.view.View;

import com.soldeno.lysn.R;
import com.soldeno.lysn.infomanage.ManageSetting;

final class SettingClickListener implements View.OnClickListener {

    /**
     * Package-visible so ConfirmDialogClickListener can reach the activity through this listener.
     */
    final TimedLockSettingActivity activity;

    SettingClickListener(TimedLockSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ManageSetting.getInstance().getLockMinutes(activity) == 0) {
            return;
        }

        if (!activity.selectedView.isSelected()) {
            MessageDialog dialog = new MessageDialog(activity);
            // The dialog is passed to its own button listener so the button can dismiss it.
            dialog.setButtons(activity.getString(R.string.timed_lock_setting_explain), null, null, null,
                    new ConfirmDialogClickListener(this, dialog));
            dialog.show();
        }
    }
}
