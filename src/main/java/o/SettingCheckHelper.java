package o;

import android.app.Activity;

/**
 * The setting check that o.VoucherListFragment runs after its first load while
 * ManageSetting.isSettingEnabled says so (the class stands nowhere in the first commit, and no line
 * shows what it checks): a plain stand-in that finds nothing to hold back and runs the screen's
 * callback on the activity's main thread.
 */
public final class SettingCheckHelper {
    private SettingCheckHelper() {
    }

    public static void check(Activity activity, Runnable callback) {
        activity.runOnUiThread(callback);
    }
}
