/*
 * Pauses alarms for one hour by storing the current time in whole minutes since the epoch plus 60,
 * then dismisses the dialog.
 */
package o;

import app.ChatRoomBackgroundActivity;
import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;

final class OneHourSettingClickListener implements DialogItem.OnClickListener {

    private ChatRoomBackgroundActivity activity;
    private MessageDialog dialog;

    OneHourSettingClickListener(ChatRoomBackgroundActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Example: currentTimeMillis of 120,000,000 is 2000 minutes, so 2060 is stored.
        ManageSetting.getInstance().setAlarmPauseTime(activity.getApplicationContext(), (System.currentTimeMillis() / 60000) + 60);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
