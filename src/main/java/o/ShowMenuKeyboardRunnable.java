package o;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows the soft keyboard for editText. It is skipped once the fragment is destroyed or has no
 * context.
 */
final class ShowMenuKeyboardRunnable implements Runnable {
    private MoimMenuEditFragment fragment;
    private EditText editText;

    ShowMenuKeyboardRunnable(MoimMenuEditFragment moimMenuEditFragment, EditText editText) {
        this.fragment = moimMenuEditFragment;
        this.editText = editText;
    }

    @Override
    public final void run() {
        if (!this.fragment.destroyed && this.fragment.getContext() != null) {
            try {
                this.editText.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) this.fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // Any failure is swallowed, and the
                    // keyboard then stays hidden.
                    inputMethodManager.showSoftInput(this.editText, InputMethodManager.SHOW_FORCED);
                }
            } catch (Exception e) {
            }
        }
    }
}
