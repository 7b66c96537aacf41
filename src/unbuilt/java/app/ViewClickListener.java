/*
 * Forwards each click to ClickTarget.handleClick with the target given at construction, ignoring
 * which view was clicked.
 */
package app;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    private ClickTarget target;

    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(this.target);
    }

    public ViewClickListener(ClickTarget target) {
        this.target = target;
    }
}
