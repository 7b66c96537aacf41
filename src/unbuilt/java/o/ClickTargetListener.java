/*
 * Forwards every click on its view to ClickTarget.handleClick with the stored target, ignoring
 * which view was clicked.
 */
package o;

import android.view.View;

public final class ClickTargetListener implements View.OnClickListener {
    private ClickTarget target;

    public ClickTargetListener(ClickTarget clickTarget) {
        target = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(target);
    }
}
