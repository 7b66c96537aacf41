package o;

import android.view.View;

/**
 * Sends every click to ClickTarget's action handler; the clicked view is ignored.
 */
public final class ActionClickListener implements View.OnClickListener {
    private ClickTarget target;

    public ActionClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleActionClick(this.target);
    }
}
