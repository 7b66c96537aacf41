package app;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.soldeno.lysn.R;

import common.AppUtils;

/**
 * The three helpers app.ProfileFragment calls under this name. What stands nowhere else is
 * said at each.
 */
final class AppUtil {
    /** The message shown when a request completed (the "complete" string). */
    static final int COMPLETE_MESSAGE = R.string.common_complete;

    private AppUtil() {
    }

    /**
     * The window settings of a profile screen, applied when its views are made or the
     * configuration changes. What they set is not recoverable: nothing is changed.
     */
    static void applyWindowSettings(Activity activity) {
    }

    /** Shows the message as a short toast. */
    static void showMessage(Context context, int message) {
        if (context != null) {
            AppUtils.showToast(context, context.getString(message), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Whether the fan club card may be offered. No switch for it stands in the settings or the
     * server info, so it is on; the profile shows the card only to members of a fan club.
     */
    static boolean isFanClubEnabled(Context context) {
        return true;
    }
}
