/*
 * Flips the selected state of MoimActivity's secondToggleView on each click, so two clicks bring
 * it back to its starting state.
 */
package o;

import app.MoimActivity;
import android.view.View;

final class ActivatedToggleClickListener implements View.OnClickListener {
    private MoimActivity activity;

    ActivatedToggleClickListener(MoimActivity moimActivity) {
        this.activity = moimActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.secondToggleView.setSelected(!this.activity.secondToggleView.isSelected());
    }
}
