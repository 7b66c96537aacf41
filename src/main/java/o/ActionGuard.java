package o;

import android.app.Activity;

import common.AppUtils;

/**
 * What o.MediaPickerActivity's tabs and close do before they act: the keyboard goes down.
 */
public final class ActionGuard {
    private ActionGuard() {
    }

    public static void refresh(Activity activity) {
        AppUtils.hideKeyboard(activity);
    }
}
