/*
 * Click handler that, on API level 26 or higher, opens the system notification-channel settings
 * page for this app's package and its default channel, started for result with request code 5.
 * Below API 26 the click does nothing. If starting the page throws, a short error toast is shown
 * instead.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import com.tordanex.bubble.sports.R;

final class OpenChannelSettingsAltListener implements android.view.View.OnClickListener {
    private o.SettingsActivity activity;

    OpenChannelSettingsAltListener(o.SettingsActivity settingsActivity) {
        super();
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        String str;
        android.content.Intent intent;
        o.SettingsActivity activity = this.activity;
        int i = android.os.Build.VERSION.SDK_INT;
        str = "android.provider.extra.APP_PACKAGE";
        // Notification channels exist only from API 26, so older releases skip building the
        // intent.
        if (i < 26) {
        } else {
            intent = new android.content.Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
            intent.putExtra(str, activity.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", app.NotificationHelper.defaultChannelId(activity));
            try {
                activity.startActivityForResult(intent, 5);
            } catch (Exception e) {
                AppUtils.showToast(activity, activity.getString(R.string.err_movesetting), Toast.LENGTH_SHORT);
            }
        }
    }
}
