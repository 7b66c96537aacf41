package o;

import android.view.View;

public final class UpdateClickListener implements View.OnClickListener {
    private UpdateController update;

    public UpdateClickListener(UpdateController controller) {
        this.update = controller;
    }

    @Override
    public final void onClick(View view) {
        // Forwards every click to the controller given at construction.
        UpdateController.onUpdateClicked(this.update);
    }
}
