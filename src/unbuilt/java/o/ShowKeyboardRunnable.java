/*
 * Focuses the name field, shows the soft keyboard for it and moves the cursor to the end of its
 * text. It skips everything when the fragment is no longer usable.
 */
package o;

import common.AppUtils;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable {

    private BubbleProfileEditFragment fragment;

    ShowKeyboardRunnable(BubbleProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (AppUtils.isInvalid(fragment)) return;
        // Any exception thrown in these steps is caught and ignored, so a failure simply leaves
        // the keyboard hidden.
        try {
            fragment.nameInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService("input_method");
            if (imm != null) {
                imm.showSoftInput(fragment.nameInput, InputMethodManager.SHOW_FORCED);
            }
            fragment.nameInput.setSelection(fragment.nameInput.length());
        } catch (Exception e) {
        }
    }
}
