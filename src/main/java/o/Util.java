package o;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The window mode that o.NotificationSettingFragment applies each time it shows its settings
 * (Util.applyMode(activity, Util.defaultMode)). Written from that call as the fragments of this app
 * set their window's keyboard mode: a screen of toggles keeps the keyboard down.
 */
public final class Util {
    public static int defaultMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;

    private Util() {
    }

    public static void applyMode(Activity activity, int mode) {
        if (activity == null || activity.getWindow() == null) return;
        activity.getWindow().setSoftInputMode(mode);
    }
}
