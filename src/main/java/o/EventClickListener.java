/*
 * Forwards a click on an event row to the adapter's listener with the position captured when the
 * row was bound; with no listener the click is ignored.
 */
package o;

import android.view.View;

final class EventClickListener implements View.OnClickListener {
    private int position;
    private CalendarEventAdapter.EventViewHolder holder;

    EventClickListener(CalendarEventAdapter.EventViewHolder holder, int i) {
        this.holder = holder;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.holder.getAdapter().listener != null) {
            this.holder.getAdapter().listener.onItemClick(this.position);
        }
    }
}
