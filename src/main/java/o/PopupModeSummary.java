package o;

import android.content.Context;

import com.soldeno.lysn.R;
import com.soldeno.lysn.infomanage.ManageSetting;

/**
 * The summary that o.NotificationSettingFragment shows on its popup row (the "all" text marks the
 * default). Written from that call: what a message notice shows, read from the stored message alarm
 * and its preview (o.SettingsActivity's two toggles).
 */
public final class PopupModeSummary {
    private PopupModeSummary() {
    }

    public static String getSummary(Context context) {
        ManageSetting setting = ManageSetting.getInstance();
        if (!setting.isAlarmMsg(context)) {
            return context.getString(R.string.push_view_summary_off);
        }
        if (!setting.isAlarmMsgPrev(context)) {
            return context.getString(R.string.push_view_summary_no_preview);
        }
        return context.getString(R.string.push_view_summary_all);
    }
}
