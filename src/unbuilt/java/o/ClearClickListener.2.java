package o;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {
    private MoimInputFragment fragment;

    ClearClickListener(MoimInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MoimInputFragment.getInputEditText(fragment).setText("");
        MoimInputFragment.getInputEditText(fragment).requestFocus();

        // setText already fired the watcher. Repeating the refresh is harmless because
        // updateInputState only sets state from the current length.
        MoimInputFragment.updateInputState(fragment);
    }
}
