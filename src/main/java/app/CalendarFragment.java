/*
 * Answers the base calendar fragment's queries from the shared CalendarCache singleton. It reads
 * two nested year → month → day → id maps: dayEvents for eventsOfDay and hasEvents, and
 * holidaysByDate for eventsOfMonth and isEventDay. Each lookup turns a time or Calendar into year,
 * 1-based month and day keys. Clicking an entry opens a detail screen, unless the cache lists its
 * index as deleted or failed, in which case an error toast is shown instead. Selecting an entry
 * may open a profile, and moveTo asks the cache to fetch a month, then redraws.
 */
package app;

import o.CalendarBaseFragment;
import o.CalendarDetailActivity;
import o.CallLocation;
import o.ProfileActivity;
import common.IntentExtras;

import android.content.Intent;

import com.soldeno.lysn.calendar.domains.CalendarAPIResponse;
import com.soldeno.lysn.calendar.domains.CalendarInfo;
import com.soldeno.lysn.calendar.domains.Event;
import com.soldeno.lysn.domains.ErrorCode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CalendarFragment extends CalendarBaseFragment {
    @Override
    public void onEventClicked(CalendarInfo calendarInfo) {
        // A null entry or a detached fragment ends the call here, because getActivity() is needed
        // for both the toast and the Intent below.
        if (calendarInfo == null || getActivity() == null) {
            return;
        }
        CalendarCache manager = CalendarCache.InstanceHolder.INSTANCE;
        long calendarIdx = calendarInfo.getCalendarIdx();
        boolean z = false;
        // The deleted list is checked before the failed list, so an index found in both gets the
        // 7000007 toast, not 7000006.
        if (manager.deletedIdxList != null && manager.deletedIdxList.contains(Long.valueOf(calendarIdx))) {
            z = true;
        }
        if (z) {
            ErrorCode.onShowErrorToast(getActivity(), 7000007, null);
        } else if (manager.failedIdxList != null && manager.failedIdxList.contains(calendarInfo.getCalendarIdx())) {
            ErrorCode.onShowErrorToast(getActivity(), 7000006, null);
        } else {
            Intent intent = new Intent(getActivity(), CalendarDetailActivity.class);
            // The detail activity receives eventMode 0 and the entry's calendar index as a long
            // extra.
            intent.putExtra("eventMode", 0);
            intent.putExtra("calendarIdx", calendarInfo.getCalendarIdx());
            getActivity().startActivity(intent);
        }
    }

    @Override
    public final void onEventSelected(CalendarInfo calendarInfo) {
        // Only entries whose moim index is zero or negative open a profile, keyed by the entry's
        // user index; a null entry or a positive moim index does nothing.
        if (calendarInfo != null && calendarInfo.getMoimIdx() <= 0) {
            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            intent.putExtra(IntentExtras.USER_IDX, calendarInfo.getUseridx());
            intent.putExtra("call_location", CallLocation.NORMAL);
            startActivity(intent);
        }
    }

    @Override
    public final void moveTo(long j, int i, int i2, boolean z) {
        // The callback only calls refreshAdapters. It is skipped when the fragment
        // is detached, or the request reported failure.
        CalendarCache.InstanceHolder.INSTANCE.fetchMonthlyEvents(getActivity(), j, i, i2, z, new CalendarCache.Callback() {
            @Override // app.CalendarCache.Callback
            public final void onResult(boolean z2, CalendarAPIResponse calendarAPIResponse) {
                if (CalendarFragment.this.detached || CalendarFragment.this.getActivity() == null || !z2) {
                    return;
                }
                CalendarFragment.this.refreshAdapters();
            }
        });
    }

    @Override
    public final List<Event> eventsOfDay(long j) {
        CalendarCache manager = CalendarCache.InstanceHolder.INSTANCE;
        // A new list is built on every call and stays empty when any level of the map is missing,
        // so adding to or removing from it leaves the cache's maps unchanged.
        List<Event> events = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(j);
        // Calendar.getInstance() uses the default time zone, so the same instant can fall on a
        // different day key under another zone.
        HashMap<Integer, HashMap<Integer, HashMap<Long, Event>>> yearMap = manager.dayEvents.get(calendar.get(Calendar.YEAR));
        if (yearMap != null) {
            // Calendar.MONTH counts from 0 while the maps count from 1: a time in March gives
            // MONTH 2, so key 3 is looked up.
            HashMap<Integer, HashMap<Long, Event>> monthMap = yearMap.get(calendar.get(Calendar.MONTH) + 1);
            if (monthMap != null) {
                HashMap<Long, Event> dayMap = monthMap.get(calendar.get(Calendar.DAY_OF_MONTH));
                if (dayMap != null && dayMap.size() > 0) {
                    events.addAll(dayMap.values());
                }
            }
        }
        return events;
    }

    @Override
    public final List<Event> eventsOfMonth(long j) {
        CalendarCache manager = CalendarCache.InstanceHolder.INSTANCE;
        List<Event> events = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(j);
        // Same year/month/day lookup as eventsOfDay, but against holidaysByDate.
        HashMap<Integer, HashMap<Integer, HashMap<Long, Event>>> yearMap = manager.holidaysByDate.get(calendar.get(Calendar.YEAR));
        if (yearMap != null) {
            HashMap<Integer, HashMap<Long, Event>> monthMap = yearMap.get(calendar.get(Calendar.MONTH) + 1);
            if (monthMap != null) {
                HashMap<Long, Event> dayMap = monthMap.get(calendar.get(Calendar.DAY_OF_MONTH));
                if (dayMap != null && dayMap.size() > 0) {
                    for (Event event : dayMap.values()) {
                        events.add(event);
                    }
                }
            }
        }
        return events;
    }

    @Override
    public final boolean hasEvents(Calendar calendar) {
        // Unlike eventsOfDay, this checks the top-level map for null; true needs a non-empty day
        // map, so a day map that exists but is empty counts as no events.
        HashMap<Integer, HashMap<Integer, HashMap<Integer, HashMap<Long, Event>>>> eventMap = CalendarCache.InstanceHolder.INSTANCE.dayEvents;
        if (eventMap != null) {
            HashMap<Integer, HashMap<Integer, HashMap<Long, Event>>> yearMap = eventMap.get(calendar.get(Calendar.YEAR));
            if (yearMap != null) {
                HashMap<Integer, HashMap<Long, Event>> monthMap = yearMap.get(calendar.get(Calendar.MONTH) + 1);
                if (monthMap != null) {
                    HashMap<Long, Event> dayMap = monthMap.get(calendar.get(Calendar.DAY_OF_MONTH));
                    if (dayMap != null && dayMap.size() > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isEventDay(Calendar calendar) {
        // Same test as hasEvents, but against holidaysByDate.
        HashMap<Integer, HashMap<Integer, HashMap<Integer, HashMap<Long, Event>>>> eventMap = CalendarCache.InstanceHolder.INSTANCE.holidaysByDate;
        if (eventMap != null) {
            HashMap<Integer, HashMap<Integer, HashMap<Long, Event>>> yearMap = eventMap.get(calendar.get(Calendar.YEAR));
            if (yearMap != null) {
                HashMap<Integer, HashMap<Long, Event>> monthMap = yearMap.get(calendar.get(Calendar.MONTH) + 1);
                if (monthMap != null) {
                    HashMap<Long, Event> dayMap = monthMap.get(calendar.get(Calendar.DAY_OF_MONTH));
                    if (dayMap != null && dayMap.size() > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
