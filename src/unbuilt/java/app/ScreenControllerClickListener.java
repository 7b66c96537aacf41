/*
 * Click listener that calls ScreenController.access$13100 for its stored controller, but only when
 * ClickThrottle.isClickAllowed returns true.
 */
package app;

import android.view.View;

final class ScreenControllerClickListener implements View.OnClickListener {
    private ScreenController val$observer;

    ScreenControllerClickListener(ScreenController screenController) {
        this.val$observer = screenController;
    }

    @Override
    public final void onClick(View view) {
        if (ClickThrottle.isClickAllowed()) {
            ScreenController.access$13100(this.val$observer);
        }
    }
}
