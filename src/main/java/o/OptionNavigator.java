package o;

import android.app.Activity;

/**
 * Where o.OptionDialogFragment's view model sends the user by type. Stand-in: which screen each type
 * opens stands nowhere in the source (and the view model never asks), so it opens none.
 */
public final class OptionNavigator {
    public static final Navigator instance = new Navigator();

    private OptionNavigator() {
    }

    public static final class Navigator {
        public static void openOption(Activity activity, int type) {
        }
    }
}
