package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private ActionController positions;

    public ActionClickListener(ActionController newPositions) {
        this.positions = newPositions;
    }

    /**
     * The listener is read at click time, so one set after construction is used. A null listener
     * is skipped.
     */
    @Override
    public final void onClick(View view) {
        ActionController positions = this.positions;
        if (ClickGuard.isClickAllowed()) {
            ActionController.Listener listener = positions.listener;
            if (listener != null) {
                listener.onAction();
            }
        }
    }
}
