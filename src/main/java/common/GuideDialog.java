package common;

import android.os.Bundle;

/**
 * Stand-in: the guide dialog of com.soldeno.lysn.MainMenuActivity's alarm channel popup, whose
 * "do not show again" box (dontShowAgain) the screen reads when it is confirmed. No such dialog stands in the
 * first commit under any name, so it closes at once.
 */
public class GuideDialog extends BaseDialogFragment {
    public boolean dontShowAgain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dismissAllowingStateLoss();
    }
}
