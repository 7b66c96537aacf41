package common;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in: the anonymous profile dialog of com.soldeno.lysn.MainMenuActivity, with its confirm and cancel
 * actions. No such dialog stands in the first commit under any name, so it closes at once, as a cancel.
 */
public class AnonymousProfileDialog extends BaseDialogFragment {
    private Function0 onConfirm;
    private Function0 onCancel;

    public static void setOnConfirm(AnonymousProfileDialog dialog, Function0 action) {
        dialog.onConfirm = action;
    }

    public static void setOnCancel(AnonymousProfileDialog dialog, Function0 action) {
        dialog.onCancel = action;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dismissAllowingStateLoss();
        if (onCancel != null) {
            onCancel.invoke();
        }
    }
}
