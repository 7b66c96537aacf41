package o;

import android.app.Activity;

/** The colour o.OptionDialogFragment's view model gives its window: the status bar's. */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void applyColor(Activity activity, int color) {
        if (activity == null || activity.getWindow() == null) return;
        activity.getWindow().setStatusBarColor(color);
    }
}
