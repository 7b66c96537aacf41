package o;

import android.view.View;

/**
 * Forwards every click to ActionTarget.performAction with the target given at construction. The
 * clicked view is ignored.
 */
public final class ActionTargetClickListener implements View.OnClickListener {
    private ActionTarget target;

    public ActionTargetClickListener(ActionTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ActionTarget.performAction(target);
    }
}
