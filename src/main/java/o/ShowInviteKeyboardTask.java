/*
 * Skips its work once InviteFragment is destroyed, and otherwise works on the fragment's
 * inputText; any exception, such as one from a null activity, is swallowed and the keyboard stays
 * closed.
 */
package o;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Focuses the input, puts the caret after any prefilled text and forces the keyboard open.
 */
class ShowInviteKeyboardTask implements Runnable {
    private InviteFragment fragment;

    ShowInviteKeyboardTask(InviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.destroyed) return;
        try {
            fragment.inputText.requestFocus();
            if (fragment.inputText.getText() != null) {
                // Selecting at the text's length, 5 for five characters, puts the caret at the end
                // with nothing highlighted.
                fragment.inputText.setSelection(fragment.inputText.getText().length());
            }
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(fragment.inputText, InputMethodManager.SHOW_FORCED);
            }
        } catch (Exception ignore) {
        }
    }
}
