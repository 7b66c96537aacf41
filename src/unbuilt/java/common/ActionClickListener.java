/*
 * Click listener that ignores which view was clicked and runs ActionTarget.performAction on the
 * target it was built with.
 */
package common;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private ActionTarget view;

    public ActionClickListener(ActionTarget view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        ActionTarget.performAction(this.view);
    }
}
