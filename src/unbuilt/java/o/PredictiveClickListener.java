/*
 * Click listener that ignores the clicked view and passes its stored target to
 * ClickTargetActions.handleClick.
 */
package o;

import android.view.View;

public final class PredictiveClickListener implements View.OnClickListener {
    private ClickTarget target;

    public PredictiveClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTargetActions.handleClick(this.target);
    }
}
