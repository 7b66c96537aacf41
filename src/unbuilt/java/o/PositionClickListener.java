/*
 * Click listener that ignores the clicked view and hands its ClickTarget to the static
 * ClickTarget.handleClick.
 */
package o;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    private ClickTarget target;

    public PositionClickListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget.handleClick(this.target);
    }
}
