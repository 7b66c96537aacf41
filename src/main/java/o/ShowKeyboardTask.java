/*
 * Shows the soft keyboard and focuses the fragment's text field. It runs as a Runnable, so it can
 * be executed after the click that requested it.
 */
package o;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardTask implements Runnable {

    private RedbellFragment fragment;

    ShowKeyboardTask(RedbellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The fragment may be destroyed or detached before this runs, so the task stops there
        // instead of using a missing activity.
        boolean isBreak = this.fragment.isDestroyed || this.fragment.isDetached() || this.fragment.getActivity() == null;
        if (isBreak) {
            return;
        }

        InputMethodManager imm = (InputMethodManager)this.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }

        RedbellFragment.getEditText(this.fragment).requestFocus();
    }
}
