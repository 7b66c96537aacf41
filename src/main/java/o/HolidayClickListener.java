/*
 * Forwards a click on a holiday row to onItemClick with the overall adapter position, so a
 * receiver must subtract the event count to index into holidays.
 */
package o;

import android.view.View;

final class HolidayClickListener implements View.OnClickListener {
    private int position;
    private CalendarEventAdapter.EventViewHolder holder;

    HolidayClickListener(CalendarEventAdapter.EventViewHolder holder, int i) {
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
