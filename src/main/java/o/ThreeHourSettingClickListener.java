/*
 * Pauses alarms for three hours by storing the current time in whole minutes since the epoch plus
 * 180, then dismisses the dialog.
 */
package o;

import app.ChatRoomBackgroundActivity;
import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;

final class ThreeHourSettingClickListener implements DialogItem.OnClickListener {

    private ChatRoomBackgroundActivity activity;
    private MessageDialog dialog;

    ThreeHourSettingClickListener(ChatRoomBackgroundActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Example: currentTimeMillis of 60,000,000 is 1000 minutes, so 1180 is stored.
        ManageSetting.getInstance().setAlarmPauseTime(activity.getApplicationContext(), (System.currentTimeMillis() / 60000) + 180);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
