package o;

import android.view.View;

/**
 * Reports a click on the row's action view with the position fixed at bind time. With no listener,
 * the click does nothing.
 */
final class ActionClickListener implements View.OnClickListener {
    private int position;
    private CalendarEventAdapter.EventViewHolder holder;

    ActionClickListener(CalendarEventAdapter.EventViewHolder holder, int i) {
        this.holder = holder;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.holder.getAdapter().listener != null) {
            this.holder.getAdapter().listener.onActionClick(this.position);
        }
    }
}
