/*
 * Click listener that ignores which view was clicked and forwards every click to the static
 * ScreenController.onViewClicked with the stored target.
 */
package o;

import android.view.View;

public final class ClickDelegateListener implements View.OnClickListener {
    private ScreenController target;

    public ClickDelegateListener(ScreenController target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ScreenController.onViewClicked(this.target);
    }
}
