package o;

import android.view.View;

/**
 * Sends every click to ClickTarget's action handler; the clicked view is ignored.
 */
public final class ClickTargetActionListener implements View.OnClickListener {
    private ClickTarget target;

    public ClickTargetActionListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleActionClick(this.target);
    }
}
