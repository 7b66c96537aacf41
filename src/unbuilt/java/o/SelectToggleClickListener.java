/*
 * Flips the selected state of MoimActivity's firstToggleView on each click; it shares nothing with
 * other listeners except that view.
 */
package o;

import app.MoimActivity;
import android.view.View;

final class SelectToggleClickListener implements View.OnClickListener {
    private MoimActivity activity;

    SelectToggleClickListener(MoimActivity moimActivity) {
        this.activity = moimActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.firstToggleView.setSelected(!this.activity.firstToggleView.isSelected());
    }
}
