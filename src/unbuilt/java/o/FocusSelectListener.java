/*
 * Mirrors focus onto MoimActivity's input container, which is selected while the watched view has
 * focus and unselected when it loses focus.
 */
package o;

import app.MoimActivity;
import android.view.View;

final class FocusSelectListener implements View.OnFocusChangeListener {
    private MoimActivity activity;

    FocusSelectListener(MoimActivity moimActivity) {
        this.activity = moimActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        MoimActivity.getInputContainer(this.activity).setSelected(z);
    }
}
