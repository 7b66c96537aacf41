package o;

import android.view.View;

public final class DismissControllerClickListener implements View.OnClickListener {
    private DismissController target;

    public DismissControllerClickListener(DismissController controller) {
        this.target = controller;
    }

    @Override
    public final void onClick(View view) {
        // Forwards every click to the controller given at construction.
        DismissController.onDismissClicked(this.target);
    }
}
