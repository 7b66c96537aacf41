/*
 * Shows the calendar events for one date as a vertical list, or an empty view when there are none.
 * onCreateView asks the listener for two event lists keyed by dateKey and sorts each in place with
 * EventComparator. It passes them to a CalendarEventAdapter and routes the adapter's taps back to
 * the listener. reloadEvents repeats the query and sort on the existing adapter. listener and
 * dateKey are read when the view is created, so they must be set before then, and reloadEvents
 * does nothing until onCreateView has built the adapter.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldeno.lysn.R;
import com.soldeno.lysn.calendar.domains.CalendarInfo;
import com.soldeno.lysn.calendar.domains.Event;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CalendarEventListFragment extends BaseFragment {

    private View emptyView = null;
    private RecyclerView recyclerView = null;
    /**
     * Null until onCreateView runs; reloadEvents and both click handlers test it before use.
     */
    CalendarEventAdapter adapter = null;

    /**
     * Passed to both listener queries and copied into the adapter's selectedTime. Changing it and
     * then calling reloadEvents loads another day's events.
     */
    public long dateKey;

    /**
     * Supplies the events and receives taps. The returned lists are sorted in place, so the
     * implementer's own lists are reordered.
     */
    public interface CalendarEventListener {
        List<Event> getPrimaryEvents(long dateKey);
        List<Event> getSecondaryEvents(long dateKey);
        void onEventClicked(CalendarInfo calendarInfo);
        void onEventLongClicked(CalendarInfo calendarInfo);
    }

    /**
     * May be null. Both lists are then null, the empty view is shown and taps are dropped.
     */
    public CalendarEventListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View.OnClickListener emptyClickListener = null;
        View view = inflater.inflate(R.layout.fragment_calendar_eventlist, null);
        // Even with a null listener, setOnClickListener marks the root view clickable, so touches
        // on empty areas stop at this view.
        view.setOnClickListener(emptyClickListener);
        emptyView = view.findViewById(R.id.emptyView);
        recyclerView = view.findViewById(R.id.recyclerView);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Lets the list measure itself from its items rather than filling a fixed size.
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);

        // Sorting changes the order of the list the listener returned; a null list is left
        // unsorted and treated as empty below.
        final List<Event> primaryEvents = listener != null ? listener.getPrimaryEvents(dateKey) : null;
        if(primaryEvents != null) Collections.sort(primaryEvents, new EventComparator(getActivity()));
        final List<Event> secondaryEvents = listener != null ? listener.getSecondaryEvents(dateKey) : null;
        if(secondaryEvents != null) Collections.sort(secondaryEvents, new EventComparator(getActivity()));

        // The primary list becomes the adapter's events and the secondary list its holidays,
        // matching the assignments in reloadEvents.
        adapter = new CalendarEventAdapter(primaryEvents, secondaryEvents);
        adapter.selectedTime = this.dateKey;
        recyclerView.setAdapter(adapter);

        // Captured so the anonymous click handler can check whether the fragment is still attached
        // to an activity.
        final CalendarEventListFragment fragment = this;

        // Null lists count as zero. For example, 2 primary and null secondary give 2, which shows
        // the list; two null lists give 0, which shows the empty view.
        int count = 0;
        if( primaryEvents != null ) count += primaryEvents.size();
        if( secondaryEvents != null ) count += secondaryEvents.size();
        if(count > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the empty view's space in the layout, while GONE removes the list
            // from the layout entirely.
            emptyView.setVisibility(View.INVISIBLE);
        }
        else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }

        // Both handlers ignore negative positions, a detached fragment, a missing item and an item
        // without calendar info.
        adapter.listener = new CalendarEventAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(position < 0) return;
                if(fragment.getActivity() == null) return;
                if(adapter == null) return;
                Event item = adapter.getItem(position);
                if (item != null) {
                    if (item.getCalendarInfo() != null) {
                        if(listener != null) listener.onEventClicked(item.getCalendarInfo());
                    }
                }
            }

            @Override
            public void onActionClick(int position) {
                if(fragment.getActivity() == null) return;
                if(position < 0) return;
                if(adapter == null) return;
                Event item = adapter.getItem(position);
                if (item != null) {
                    if (item.getCalendarInfo() != null) {
                        // Only events that carry a user index are forwarded, and they go to
                        // onEventLongClicked.
                        if (item.getCalendarInfo().getUseridx() != null) {
                            if(listener != null) listener.onEventLongClicked(item.getCalendarInfo());
                        }
                    }
                }
            }
        };

        return view;
    }

    /**
     * Re-queries and re-sorts both lists for the current dateKey and swaps them into the existing
     * adapter. It does nothing before onCreateView has created the adapter.
     */
    public final void reloadEvents(){
        if(adapter != null){
            List<Event> primaryEvents = listener != null ? listener.getPrimaryEvents(dateKey) : null;
            if(primaryEvents != null) Collections.sort(primaryEvents, new EventComparator(getActivity()));
            List<Event> secondaryEvents = listener != null ? listener.getSecondaryEvents(dateKey) : null;
            if(secondaryEvents != null) Collections.sort(secondaryEvents, new EventComparator(getActivity()));

            adapter.events = primaryEvents;
            adapter.holidays = secondaryEvents;
            int count = 0;
            if( primaryEvents != null ) count += primaryEvents.size();
            if( secondaryEvents != null ) count += secondaryEvents.size();
            if(count > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.INVISIBLE);
            }
            else {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
            // The adapter's lists were replaced directly, so a full refresh is needed for the list
            // to redraw.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Orders events in several steps, each used only when the earlier ones tie: events with no
     * calendar info first, then all-day events before timed ones, earlier start, earlier end, the
     * current user's own events first, title by the default locale's collation, and finally
     * calendarIdx. It is a raw Comparator, so it casts each argument to Event.
     */
    public final class EventComparator implements Comparator
    {
        private Context context = null;
        private Collator collator;
        private CalendarEventListFragment fragment = CalendarEventListFragment.this;

        public EventComparator(Context context)
        {
            this.context = context;
            // The collator uses the locale current when the comparator is built, so titles are
            // ordered by that language's rules rather than by raw character codes.
            collator = Collator.getInstance(Locale.getDefault());
        }

        public int compare(Object object1, Object object2)
        {
            Event event1 = (Event) object1;
            Event event2 = (Event) object2;

            // Two events without info compare equal. If only one lacks info, that one sorts first.
            if((event1 == null || event1.getCalendarInfo() == null) && (event2 == null || event2.getCalendarInfo() == null)) return 0;
            if(event1 == null || event1.getCalendarInfo() == null) return -1;
            else if(event2 == null || event2.getCalendarInfo() == null) return 1;

            // Only a flag value of exactly 1 counts as all-day.
            boolean isAllDay1 = (event1.getCalendarInfo().getAllDayFlag() == 1);
            boolean isAllDay2 = (event2.getCalendarInfo().getAllDayFlag() == 1);
            if (isAllDay1 && !isAllDay2) {
                return -1;
            } else if (!isAllDay1 && isAllDay2) {
                return 1;
            }

            long startTimestamp1 = CalendarDateUtils.toMillis(event1.getCalendarInfo().getStartDate());
            long startTimestamp2 = CalendarDateUtils.toMillis(event2.getCalendarInfo().getStartDate());
            // For example, a start at 09:00 sorts before one at 10:00, whatever their end times.
            if(startTimestamp1 > startTimestamp2) return 1;
            else if(startTimestamp1 < startTimestamp2) return -1;

            long endTimestamp1 = CalendarDateUtils.toMillis(event1.getCalendarInfo().getEndDate());
            long endTimestamp2 = CalendarDateUtils.toMillis(event2.getCalendarInfo().getEndDate());
            // With equal starts, the event that ends earlier comes first. For example, 09:00–09:30
            // sorts before 09:00–11:00.
            if(endTimestamp1 > endTimestamp2) return 1;
            else if(endTimestamp1 < endTimestamp2) return -1;

            // An event without an owner index never counts as the current user's own.
            boolean isMine1 = event1.getCalendarInfo().getUseridx() != null && event1.getCalendarInfo().getUseridx().equals(UserInfoManager.inst().getMyUserIdx());
            boolean isMine2 = event2.getCalendarInfo().getUseridx() != null && event2.getCalendarInfo().getUseridx().equals(UserInfoManager.inst().getMyUserIdx());
            // Among events with equal times, the current user's own events sort before everyone
            // else's.
            if(isMine1 && !isMine2) {
                return -1;
            } else if(!isMine1 && isMine2) {
                return 1;
            }

            String title1 = event1.getCalendarInfo().getTitle();
            String title2 = event2.getCalendarInfo().getTitle();
            // Only the sign of the collator result is used, reduced to -1 or 1.
            int cp = collator.compare(title1, title2);
            if(cp > 0) {
                return 1;
            } else if(cp < 0) {
                return -1;
            }

            // A larger calendarIdx sorts later. When the indexes are equal, the first argument is
            // reported as the smaller one.
            if(event1.getCalendarInfo().getCalendarIdx() > event2.getCalendarInfo().getCalendarIdx()) return 1;
            else return -1;
        }
    }
}
