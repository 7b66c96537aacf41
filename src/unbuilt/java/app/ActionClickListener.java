/*
 * Forwards every click to ClickTarget.handleClick with the target fixed at construction; the
 * clicked view itself is ignored.
 */
package app;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private ClickTarget target;

    public ActionClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        ClickTarget.handleClick(this.target);
    }
}
