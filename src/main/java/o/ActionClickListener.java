/*
 * Sends a click to one of two callbacks, chosen by which constructor built the listener: the
 * public one calls the ActionController's listener when AppUtils.debounce() allows, and the
 * package one reports the stored position to the holder's adapter listener.
 */
package o;

import common.AppUtils;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private ActionController positions;

    public ActionClickListener(ActionController newPositions) {
        this.positions = newPositions;
    }

    @Override
    public final void onClick(View view) {
        // A non-null holder marks the package constructor, so the controller path and its debounce
        // are skipped.
        if (this.holder != null) {
            onClick6(view);
            return;
        }
        ActionController positions = this.positions;
        if (AppUtils.debounce()) {
            ActionController.Listener listener = positions.listener;
            if (listener != null) {
                listener.onAction();
            }
        }
    }

    private int position;
    private CalendarEventAdapter.EventViewHolder holder;

    ActionClickListener(CalendarEventAdapter.EventViewHolder holder, int i) {
        this.holder = holder;
        this.position = i;
    }

    private void onClick6(View view) {
        if (this.holder.getAdapter().listener != null) {
            this.holder.getAdapter().listener.onActionClick(this.position);
        }
    }
}
