/*
 * Marks the input fragment's underline as selected on every focus change, whether the field gained
 * or lost focus; nothing here clears it.
 */
package o;

import android.view.View;

final class FocusChangeListener implements View.OnFocusChangeListener {
    private MoimInputFragment fragment;

    FocusChangeListener(MoimInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        fragment.underline.setSelected(true);
    }
}
