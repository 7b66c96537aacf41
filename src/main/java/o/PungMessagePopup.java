package o;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * STAND-IN (P1): the popup that o.BaseActivityForChatting shows (tag "pungMessagePopup") when the
 * image edit (request 20) or text viewer (request 22) of a message returns RESULT_OK. The popup
 * itself stands nowhere in the tree and its content is not recoverable, so this one closes at once.
 */
public class PungMessagePopup extends DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dismissAllowingStateLoss();
    }
}
