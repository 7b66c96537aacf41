/*
 * Forwards every click on the view it is attached to to PanelController.handleClick, together with
 * the controller given at construction.
 */
package o;

import android.view.View;

public final class PanelClickListener implements View.OnClickListener {

    private PanelController layoutCompleted;

    public PanelClickListener(PanelController snapHelper) {
        this.layoutCompleted = snapHelper;
    }

    @Override
    public final void onClick(View view) {
        PanelController.handleClick(this.layoutCompleted);
    }
}
