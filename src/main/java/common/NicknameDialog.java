package common;

import android.os.Bundle;

/**
 * Stand-in: the nickname dialog that com.soldeno.lysn.MainMenuActivity shows when its view model asks
 * (MainEvent.ShowNicknameDialog). No such dialog stands in the first commit under any name, so it closes at once.
 */
public class NicknameDialog extends BaseDialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dismissAllowingStateLoss();
    }
}
