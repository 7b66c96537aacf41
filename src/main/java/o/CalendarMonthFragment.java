/*
 * Keeps calendar events in two in-memory indexes and answers per-day queries from them. moveTo
 * builds a month-aligned request window, asks the manager for the calendars of targetId, and on
 * success passes the returned list to addEvents before calling refreshAdapters. addEvents and
 * removeEvents walk each event day by day from its start date to its end date, adding or removing
 * it under year, 1-based month and day, keyed by calendar index, while eventsById holds one event
 * per index. hasEvents and eventsOfDay only read the date index. The maps are created in onCreate,
 * so loads and day queries must come after it.
 */
package o;

import common.DateFormats;

import android.os.Bundle;

import com.soldeno.lysn.calendar.domains.CalendarInfo;
import com.soldeno.lysn.calendar.domains.Event;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The listener, when set, receives the loading state and event clicks; both indexes are null until
 * onCreate runs.
 */
public class CalendarMonthFragment extends CalendarBaseFragment {
    /**
     * onLoadingChanged(true) is sent only before a first load, and false when that load's response
     * returns, whether it succeeded or not.
     */
    public interface OnCalendarListener {
        void onLoadingChanged(boolean isLoading);
        void onEventClicked(CalendarInfo calendarInfo);
    }

    public OnCalendarListener listener = null;

    /**
     * Sent as the id in each calendar request and used as the key for the stored new-marker value;
     * 0 until set.
     */
    public long targetId = 0;

    // year -> month -> day -> (calendarIdx -> event)
    HashMap<Integer, HashMap<Integer, HashMap<Integer, HashMap<Long, Event>>>> eventsByDate;
    /**
     * One event per calendar index; removeEvents reads an event's start and end dates from here to
     * find which day entries to clear.
     */
    HashMap<Long, Event> eventsById;

    /**
     * Created lazily by addEvents or removeEvents and shared by every instance; its time zone is
     * switched per event, so each parse depends on the zone set just before it.
     */
    public static SimpleDateFormat dateFormat = null;

    /**
     * Used by the anonymous response listener in moveTo to read targetId.
     */
    static long getTargetId(CalendarMonthFragment fragment) {
        return fragment.targetId;
    }

    /**
     * Always false, whatever the date index holds.
     */
    @Override
    public final boolean isEventDay(Calendar date) {
        return false;
    }

    /**
     * Walks year, month, day; the month is Calendar.MONTH + 1 because keys are 1-based, so 5 March
     * 2024 looks up 2024, 3, 5. A null index gives false.
     */
    @Override
    public final boolean hasEvents(Calendar date) {
        if(eventsByDate == null) {
            return false;
        }

        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DATE);

        HashMap<Integer, HashMap<Integer, HashMap<Long, Event>>> area_year = eventsByDate.get(year);
        if (area_year == null) { return false; }

        HashMap<Integer, HashMap<Long, Event>> area_month = area_year.get(month);
        if (area_month == null) { return false; }

        HashMap<Long, Event> area_day = area_month.get(day);
        if (area_day == null) { return false; }

        // A day map that exists but is empty counts as no events.
        if(area_day.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // eventsOfDay and addEvents use these maps without null checks.
        eventsByDate = new HashMap<>();
        eventsById = new HashMap<>();
    }

    /**
     * Returns a new empty list every time; event data is only served per day.
     */
    @Override
    public final List<Event> eventsOfMonth(long time) {
        return new ArrayList<>();
    }

    /**
     * Forwards to the listener; does nothing when no listener is set.
     */
    @Override
    public final void onEventSelected(CalendarInfo event) {
        if(listener != null) {
            listener.onEventClicked(event);
        }
    }

    /**
     * Same forwarding as onEventSelected.
     */
    @Override
    public void onEventClicked(CalendarInfo event) {
        if(listener != null) {
            listener.onEventClicked(event);
        }
    }

    @Override
    public final List<Event> eventsOfDay(long time) {
        List<Event> results = new ArrayList<>();

        // The Calendar uses the device's default zone, the same zone addEvents uses when it
        // computes day keys, so a time maps to the key it was stored under.
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(time);

        HashMap<Integer, HashMap<Integer, HashMap<Long, Event>>> area_year = eventsByDate.get(date.get(Calendar.YEAR));
        if(area_year == null) { return results; }

        HashMap<Integer, HashMap<Long, Event>> area_month = area_year.get(date.get(Calendar.MONTH) + 1);
        if(area_month == null) { return results; }

        HashMap<Long, Event> area_day = area_month.get(date.get(Calendar.DATE));

        if(area_day == null) { return results; }

        // Values come out in HashMap order, not by start time; an event appears once per day
        // because the day map is keyed by calendar index.
        if(area_day.size() > 0) {
            for(Event event : area_day.values()) {
                results.add(event);
            }
        }

        return results;
    }

    /**
     * Requests monthBefore months before and monthAfter months after the month of time; only a
     * first load drives the loading indicator and replaces the caches.
     */
    @Override
    public final void moveTo(long time, int monthBefore, int monthAfter, boolean isFirst) {
        if(isFirst) {
            if(listener != null) {
                listener.onLoadingChanged(true);
            }
        }

        Calendar dateStart = Calendar.getInstance();
        Calendar dateEnd = Calendar.getInstance();

        // A time of 0 keeps the current time that Calendar.getInstance already holds.
        if(time != 0) {
            dateStart.setTimeInMillis(time);
            dateEnd.setTimeInMillis(time);
        }

        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);

        // Window bounds are computed in the device zone but formatted in GMT+09:00. For time in
        // May 2024 on a GMT+9 device with monthBefore 1 and monthAfter 1, the start is
        // 20240401000000 and the end 20240701000000.
        SimpleDateFormat reqFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        reqFormat.setTimeZone(TimeZone.getTimeZone("GMT+0900"));

        // The day is set to 1 before shifting months so the shift never clamps, as 31 March minus
        // one month would.
        dateStart.set(Calendar.DAY_OF_MONTH, 1);
        dateStart.set(Calendar.HOUR_OF_DAY, 0);
        dateStart.set(Calendar.MINUTE, 0);
        dateStart.set(Calendar.SECOND, 0);
        dateStart.set(Calendar.MILLISECOND, 0);
        dateStart.add(Calendar.MONTH, -monthBefore);
        final String startDate = reqFormat.format(dateStart.getTime());

        dateEnd.set(Calendar.DAY_OF_MONTH, 1);
        dateEnd.set(Calendar.HOUR_OF_DAY, 0);
        dateEnd.set(Calendar.MINUTE, 0);
        dateEnd.set(Calendar.SECOND, 0);
        dateEnd.set(Calendar.MILLISECOND, 0);
        // The extra month puts the end on the first instant of the month after the last wanted
        // one.
        dateEnd.add(Calendar.MONTH, monthAfter + 1);
        final String endDate = reqFormat.format(dateEnd.getTime());

        final CalendarMonthFragment fragment = this;
        final boolean isFirst_final = isFirst;

        MoimManager.HOLDER.getInstance().requestCalendars(getActivity(), targetId, startDate, endDate, new MoimManager.ResponseListener() {
            @Override
            public void onResult(boolean isSuccess, MoimBaseResponse<MoimAPIResponseData> response) {
                // Cleared before the detach check, so the indicator is turned off even when the
                // result is discarded or failed.
                if (isFirst_final && fragment.listener != null) {
                    fragment.listener.onLoadingChanged(false);
                }

                // The response may arrive after the fragment is detached. In that case it is
                // discarded and nothing else is touched.
                if (fragment.getActivity() == null) {
                    return;
                }

                // A failed request changes neither cache nor the adapters.
                if (isSuccess) {
                    // Only a first load replaces the caches; later loads merge into them.
                    if (isFirst_final) {

                        fragment.eventsById.clear();
                        fragment.eventsByDate.clear();
                    }

                    // A nonzero error code empties both caches even on a later load, so the view
                    // then shows no events.
                    if (response.getErrorCode() == 0) {
                        if (response.getData() != null && response.getData().calendarInfoList != null) {
                            fragment.addEvents(response.getData().calendarInfoList);
                            // Stores the server time, formatted by the default date format, as the
                            // new-marker value for targetId, but only when a list was returned.
                            ManageSetting.getInstance().putMoimCalendarNewMarker(fragment.getActivity(), getTargetId(fragment), DateFormats.getDefault().format(new Date(ManageSetting.getServerTime())));
                        }

                    } else {

                        fragment.eventsById.clear();
                        fragment.eventsByDate.clear();
                    }

                    // Runs after every successful response, including the error-code path.
                    fragment.refreshAdapters();
                }
            }
        });
    }

    /**
     * Indexes each event by id and by every local day from its start date to its end date; an
     * index seen before is first removed so stale days do not remain.
     */
    private void addEvents(List<Event> events) {

        if(events == null) {
            return;
        }

        if(dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        }

        // Reused for every item; calendarCurrent is advanced one day at a time during the walk.
        Calendar calendarCurrent = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();

        for(Event item : events) {

            // Items without CalendarInfo enter neither index.
            if(item.getCalendarInfo() == null) {
                continue;
            }

            try {
                final long idx = item.getCalendarInfo().getCalendarIdx();

                // All-day dates are read in the device zone so their calendar day is kept; timed
                // ones are read as GMT+9. A timed start of 20240501010000 on a UTC device becomes
                // 30 April 16:00 and is indexed under 30 April.
                if(item.getCalendarInfo().getAllDayFlag() == 1) {    // 1: 하루종일
                    dateFormat.setTimeZone(TimeZone.getDefault());
                } else {
                    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0900"));
                }

                calendarCurrent.setTime(dateFormat.parse(item.getCalendarInfo().getStartDate()));
                calendarEnd.setTime(dateFormat.parse(item.getCalendarInfo().getEndDate()));

                final long timeStart = calendarCurrent.getTimeInMillis();
                final long timeEnd = calendarEnd.getTimeInMillis();

                // The old entry's days come from its own stored dates; both dates here are already
                // parsed, so a parse failure above skips the item before either index changes.
                if(eventsById.containsKey(idx)) {
                    List<Long> toBeRemoved = new ArrayList<>();
                    toBeRemoved.add(idx);

                    removeEvents(toBeRemoved);
                }

                eventsById.put(idx, item);

                // When the end is before the start, the event is kept by id but on no day.
                if(timeEnd >= timeStart) {
                    // Compares dates only and keeps the start's time of day; a start of 30 April
                    // 22:00 and end of 2 May 01:00 visits 30 April, 1 May and 2 May.
                    while(true) {

                        final boolean isLastDay = isSameDay(calendarCurrent, calendarEnd);

                        int iYear = calendarCurrent.get(Calendar.YEAR);
                        int iMonth = calendarCurrent.get(Calendar.MONTH) + 1;
                        int iDay = calendarCurrent.get(Calendar.DATE);

                        HashMap<Integer, HashMap<Integer, HashMap<Long, Event>>> area_year = eventsByDate.get(iYear);
                        if(area_year == null) {
                            area_year = new HashMap<>();
                            eventsByDate.put(iYear, area_year);
                        }

                        HashMap<Integer, HashMap<Long, Event>> area_month = area_year.get(iMonth);
                        if(area_month == null) {
                            area_month = new HashMap<>();
                            area_year.put(iMonth, area_month);
                        }

                        HashMap<Long, Event> area_day = area_month.get(iDay);
                        if(area_day == null) {
                            area_day = new HashMap<>();
                            area_month.put(iDay, area_day);
                        }

                        // Keyed by calendar index, so the same event on the same day is stored
                        // once.
                        area_day.put(idx, item);

                        if(isLastDay) {
                            break; // 마지막일

                        } else {
                            calendarCurrent.add(Calendar.DATE, 1);
                        }
                    }
                }

            } catch(Exception ex) {
            }
        }
    }

    /**
     * Re-derives each event's days with the same zone rule as addEvents so the walk reaches the
     * keys it was stored under. Ids of zero or less, and ids not in eventsById, are skipped.
     */
    public final void removeEvents(List<Long> ids) {
        if(ids.size() <= 0) { return; }
        // Returns early before onCreate or when nothing is cached.
        if(eventsById == null || eventsById.size() <= 0) { return; }

        if(dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        }

        final Calendar calendarCurrent = Calendar.getInstance();
        final Calendar calendarEnd = Calendar.getInstance();

        for(final long idx : ids) {
            try {
                if(idx > 0) {
                    Event item = null;
                    if(eventsById.get(idx) != null) { item = eventsById.get(idx); }

                    if(item != null && item.getCalendarInfo() != null) {
                        if(item.getCalendarInfo().getAllDayFlag() == 1) {    // 1: 하루종일
                            dateFormat.setTimeZone(TimeZone.getDefault());
                        } else {
                            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0900"));
                        }

                        calendarCurrent.setTime(dateFormat.parse(item.getCalendarInfo().getStartDate()));
                        calendarEnd.setTime(dateFormat.parse(item.getCalendarInfo().getEndDate()));

                        final long timeStart = calendarCurrent.getTimeInMillis();
                        final long timeEnd = calendarEnd.getTimeInMillis();

                        // Dates are parsed before this removal, so a parse failure leaves the
                        // event in both indexes.
                        if(eventsById.containsKey(idx)) {
                            eventsById.remove(idx);
                        }

                        if(timeEnd >= timeStart) {

                            while(true) {

                                final boolean isLastDay = isSameDay(calendarCurrent, calendarEnd);

                                int iYear = calendarCurrent.get(Calendar.YEAR);
                                int iMonth = calendarCurrent.get(Calendar.MONTH) + 1;
                                int iDay = calendarCurrent.get(Calendar.DATE);

                                HashMap<Integer, HashMap<Integer, HashMap<Long, Event>>> area_year = eventsByDate.get(iYear);
                                if(area_year != null) {

                                    HashMap<Integer, HashMap<Long, Event>> area_month = area_year.get(iMonth);
                                    if(area_month != null) {

                                        HashMap<Long, Event> area_day = area_month.get(iDay);
                                        if(area_day != null) {

                                            if(area_day.containsKey(idx)) {
                                                area_day.remove(idx);
                                            }

                                            // Empty day and month maps are pruned so lookups stop
                                            // at a null level.
                                            if(area_day.size() <= 0) {
                                                area_month.remove(iDay);
                                            }

                                            if(area_month.size() <= 0) {
                                                area_year.remove(iMonth);
                                            }

                                            if(area_year.size() <= 0) {
                                                area_year.remove(iYear);
                                            }
                                        }
                                    }
                                }

                                if(isLastDay) {
                                    break;  // 마지막일

                                } else {
                                    calendarCurrent.add(Calendar.DATE, 1);
                                }
                            }
                        }
                    }
                }

            } catch(Exception ex) {
            }
        }
    }

    /**
     * Compares year, month and day as each Calendar sees them in its own zone, ignoring time of
     * day; a null argument gives false.
     */
    public static boolean isSameDay(Calendar d1, Calendar d2) {
        if(d1 == null || d2 == null) { return false; }

        int y1 = d1.get(Calendar.YEAR);
        int m1 = d1.get(Calendar.MONTH);
        int days1 = d1.get(Calendar.DATE);

        int y2 = d2.get(Calendar.YEAR);
        int m2 = d2.get(Calendar.MONTH);
        int days2 = d2.get(Calendar.DATE);

        if ((y1 == y2) && (m1 == m2) && (days1 == days2)) {
            return true;

        } else {
            return false;
        }
    }
}
