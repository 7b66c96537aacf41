package app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of app.SettingActivity kept in the app's preferences under the names the code gives:
 * the push type chosen last (after the ring tone picker) and whether the account is set up.
 * The values stored are the names themselves; nothing else in the first commit shows them.
 */
final class SettingUtil {
    static final String PUSH_TYPE_RINGTONE = "PUSH_TYPE_RINGTONE";
    private static final String PREFS = "SettingUtil";

    private SettingUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Stores the push type. */
    static void write(Context context, String pushType) {
        prefs(context).edit().putString("pushType", pushType).apply();
    }

    /** The push type stored last, or null. */
    static String read(Context context) {
        return prefs(context).getString("pushType", null);
    }

    /** Whether the account setup was done (stored by the setup screen; false until then). */
    static boolean isAccountReady(Context context) {
        return prefs(context).getBoolean("accountReady", false);
    }
}
