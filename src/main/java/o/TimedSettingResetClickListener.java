/*
 * Clears an alarm pause by storing -1 as the pause time, a value unlike the positive minute counts
 * the one- and three-hour listeners store, then dismisses the dialog.
 */
package o;

import app.ChatRoomBackgroundActivity;
import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;

final class TimedSettingResetClickListener implements DialogItem.OnClickListener {

    private ChatRoomBackgroundActivity activity;
    private MessageDialog dialog;

    TimedSettingResetClickListener(ChatRoomBackgroundActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ManageSetting.getInstance().setAlarmPauseTime(activity.getApplicationContext(), -1L);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
