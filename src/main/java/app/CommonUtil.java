package app;

import android.content.Context;

/**
 * The main screen's start guide and popup checks and its tab touch hook (app.MainActivity).
 * The guide and the popup stand nowhere in the first commit, so neither is due; a touch changes
 * nothing.
 */
final class CommonUtil {
    private CommonUtil() {
    }

    static boolean shouldShowNotice(Context context) {
        return false;
    }

    static boolean shouldShowPopup(Context context) {
        return false;
    }

    static void onTabTouched(MainActivity activity) {
    }
}
