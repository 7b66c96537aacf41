/*
 * Handles a click on one event row by passing the position and CalendarInfo captured at bind time
 * to the adapter's listener.
 */
package o;

import common.AppUtils;
import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    private int position;
    private com.soldeno.lysn.calendar.domains.CalendarInfo info;
    private CalendarListAdapter adapter;

    ItemClickListener(CalendarListAdapter adapter, int position, com.soldeno.lysn.calendar.domains.CalendarInfo info) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        // Clicks for which AppUtils.debounce() returns false are dropped.
        if (!AppUtils.debounce()) {
            return;
        }

        // The listener is read at click time, so one set after binding is still used; with none
        // set, the click does nothing.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position, info);
        }
    }
}
