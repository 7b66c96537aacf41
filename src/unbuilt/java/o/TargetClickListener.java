/*
 * Click listener that ignores the clicked view and calls the static ClickTarget.handleTargetClick
 * with its stored target.
 */
package o;

import android.view.View;

public final class TargetClickListener implements View.OnClickListener {
    private ClickTarget target;

    public TargetClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleTargetClick(this.target);
    }
}
