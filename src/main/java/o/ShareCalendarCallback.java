/*
 * On success, writes the current event into the CalendarCache singleton, then hides the export
 * progress unless the activity is closed.
 */
package o;

import android.view.View;

import app.CalendarCache;

import com.soldeno.lysn.calendar.domains.CalendarAPIResponse;
import com.soldeno.lysn.calendar.domains.Event;

import java.util.ArrayList;
import java.util.List;

final class ShareCalendarCallback implements CalendarCache.Callback {
    private CalendarDetailActivity activity;

    ShareCalendarCallback(CalendarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess, CalendarAPIResponse response) {
        // The cache is updated before the closed check, so it is updated even after the screen has
        // gone away.
        if (isSuccess == true) {
            List<Event> calendarList = new ArrayList<>();
            calendarList.add(activity.calendarEvent);
            CalendarCache.InstanceHolder.INSTANCE.putEvents(calendarList);
        }
        if (CalendarDetailActivity.isActivityClosed(activity)) return;
        activity.exportProgressView.setVisibility(View.GONE);
    }
}
