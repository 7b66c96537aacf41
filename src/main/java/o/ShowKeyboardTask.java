package o;

import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardTask implements Runnable {

    private RedbellFragment fragment;

    ShowKeyboardTask(RedbellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The task runs after a delay, so the fragment may already be gone.
        boolean isBreak = this.fragment.isDestroyed || this.fragment.isDetached() || this.fragment.getActivity() == null;
        if (isBreak) {
            return;
        }

        InputMethodManager imm = (InputMethodManager)this.fragment.getActivity().getSystemService("input_method");
        if (null != imm) {
            // 2 is InputMethodManager.SHOW_FORCED; "input_method" is Context.INPUT_METHOD_SERVICE.
            imm.toggleSoftInput(2, 0);
        }

        RedbellFragment.getEditText(this.fragment).requestFocus();
    }
}
