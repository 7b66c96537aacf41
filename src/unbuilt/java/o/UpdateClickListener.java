/*
 * Click listener that passes every click on its view to UpdateController.handleClick with the
 * controller given at construction, and ignores the clicked view.
 */
package o;

import android.view.View;

public final class UpdateClickListener implements View.OnClickListener {
    private UpdateController controller;

    public UpdateClickListener(UpdateController controller) {
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        UpdateController.handleClick(this.controller);
    }
}
