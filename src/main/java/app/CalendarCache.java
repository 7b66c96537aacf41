/*
 * Keeps an in-memory copy of calendar events and holidays and talks to the calendar server API to
 * fill it. Each event is indexed twice: by its calendar idx in eventsByIdx, and under every local
 * day it spans in dayEvents, a year → month (1-12) → day → idx map; holidays get the same pair of
 * maps. Successful fetch, create and update responses flow into putEvents, which first drops any
 * cached copy of the same idx through removeEvents so stale day entries do not remain, and deleted
 * or failed idx values from responses are appended to deletedIdxList and failedIdxList. Static
 * helpers parse compact yyyyMMddHHmmss strings through the shared compactDateFormat, whose time
 * zone is set right before each parse, and convert alarm minute offsets to and from option indices
 * and labels.
 */
package app;

import com.soldeno.lysn.data.UserRepository;

import o.CalendarAlarmReceiver;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import common.AppUtils;
import common.GsonHolder;
import common.ServerUrls;
import androidx.core.content.ContextCompat;
import o.ValueChangeEvent;
import runtime.EventDispatcher;
import o.ClassResolver;

public final class CalendarCache {
    /**
     * Events by local calendar day: year, then month as Calendar.MONTH + 1 (so 1-12), then day of
     * month, then calendar idx. A multi-day event sits under every day it spans; removeEvents
     * deletes day, month and year maps as they become empty, so a present key always has at least
     * one event under it.
     */
    public HashMap<Integer, HashMap<Integer, HashMap<Integer,
            HashMap<Long, com.soldeno.lysn.calendar.domains.Event>>>> dayEvents;
    /**
     * One entry per cached event, keyed by calendar idx. removeEvents takes the dates to clear
     * from the entry stored here, so an event's day entries can only be found and removed while it
     * is still in this map.
     */
    public HashMap<Long, com.soldeno.lysn.calendar.domains.Event> eventsByIdx;
    /**
     * Holidays by local day, same shape as dayEvents; only the holiday loop in fetchMonthlyEvents
     * writes it, and the updateAlarms reset there leaves it and holidaysByIdx untouched.
     */
    public HashMap<Integer, HashMap<Integer, HashMap<Integer,
            HashMap<Long, com.soldeno.lysn.calendar.domains.Event>>>> holidaysByDate;
    public HashMap<Long, com.soldeno.lysn.calendar.domains.Event> holidaysByIdx;
    /**
     * Idx values reported deleted, appended from server responses and by
     * CalendarCacheCancelCallback; isDeleted tests membership. add and addAll do not check for
     * duplicates, so an idx may appear more than once.
     */
    public List<Long> deletedIdxList;
    /**
     * Idx values the server reported as failed; putEvents drops an idx from here once that event
     * is stored again.
     */
    public List<Long> failedIdxList;
    /**
     * Built lazily by getTimeFormat from the default locale and cleared by resetCalendars so the
     * next call rebuilds it.
     */
    private static SimpleDateFormat timeFormat = null;
    /**
     * Shared by parseDate, putEvents, removeEvents and the holiday loop. It is built with
     * Locale.KOREA and its time zone is reassigned before every parse, so each parse depends on
     * the zone set just before it.
     */
    public static SimpleDateFormat compactDateFormat;
    /**
     * Instance-wide calendars moved to now by resetCalendars; fetchMonthlyEvents works on its own
     * local calendars instead.
     */
    public Calendar startCalendar;
    public Calendar endCalendar;

    /**
     * Takes the Gson shared through GsonHolder, creating it on first construction, and starts with
     * empty maps and lists and both calendars at the construction time.
     */
    public CalendarCache() {
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }

        this.gson = GsonHolder.gson;

        this.dayEvents = new HashMap<>();
        this.eventsByIdx = new HashMap<>();

        this.holidaysByDate = new HashMap<>();
        this.holidaysByIdx = new HashMap<>();

        this.deletedIdxList = new ArrayList<>();
        this.failedIdxList = new ArrayList<>();

        this.startCalendar = Calendar.getInstance();
        this.endCalendar = Calendar.getInstance();
    }

    /**
     * Holder for the shared instance: INSTANCE is created when this nested class is first loaded,
     * which the JVM does once and on first use; deleteEvent works on it.
     */
    public static final class InstanceHolder {
        public static final CalendarCache INSTANCE = new CalendarCache();
    }

    private Gson gson;

    /**
     * Moves both calendars to the current time in the default zone and drops the cached time
     * format so a locale change is picked up. Only startCalendar is null-checked; the constructor
     * assigns both together.
     */
    public final void resetCalendars() {
        if (this.startCalendar == null) {
            return;
        }

        this.startCalendar.setTimeInMillis(System.currentTimeMillis());
        this.startCalendar.setTimeZone(TimeZone.getDefault());

        this.endCalendar.setTimeInMillis(System.currentTimeMillis());
        this.endCalendar.setTimeZone(TimeZone.getDefault());

        timeFormat = null;
    }

    /**
     * In English-language locales the AM/PM marker follows a 12-hour time (hh:mm aa); other
     * languages put the marker first. The choice is made once and cached until resetCalendars
     * clears it.
     */
    public static SimpleDateFormat getTimeFormat() {
        if (timeFormat == null) {
            if (Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage())) {
                timeFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
            } else {
                timeFormat = new SimpleDateFormat("aa hh:mm", Locale.getDefault());
            }
        }
        return timeFormat;
    }

    /**
     * Parses a 14-digit yyyyMMddHHmmss string: four digits of year, then two each of month, day,
     * hour, minute and second. With isKst the text is read as GMT+09:00, otherwise in the device
     * zone; null input or any parse exception gives null.
     */
    public static Date parseDate(final String dateStr, final boolean isKst) {
        if (dateStr == null) {
            return null;
        }

        if (compactDateFormat == null) {
            compactDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        }

        if (isKst) {
            // The same text maps to different instants per zone: 09:00:00 read as GMT+09:00 is
            // 00:00:00 UTC, while in a UTC device zone it stays 09:00:00 UTC.
            compactDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0900"));
        } else {
            compactDateFormat.setTimeZone(TimeZone.getDefault());
        }

        try {
            return compactDateFormat.parse(dateStr);
        } catch (Exception e) {
            return null;
        }
    }

    // parseDate as epoch milliseconds, 0 where the text does not parse.
    private static long parseMillis(final String dateStr, final boolean isKst) {
        Date date = parseDate(dateStr, isKst);
        return date == null ? 0L : date.getTime();
    }

    /**
     * Built on first request by getTodayPaint and getHolidayPaint and then reused.
     */
    private Paint todayPaint = null;
    private Paint holidayPaint = null;
    public Paint titlePaint = null;
    public Paint subtitlePaint = null;
    public Paint dotPaint = null;
    public Paint linePaint = null;
    public Paint circlePaint = null;
    public Paint borderPaint = null;
    public Paint bgPaint = null;
    private Paint weekdayPaint = null;
    private Paint saturdayPaint = null;

    /**
     * Answers whether idx is in deletedIdxList, false when the list is null; contains boxes idx to
     * a Long, so any stored Long of equal value matches. Every call first runs the reflective
     * check below, and anything it throws, checked or not, leaves through rethrow.
     */
    public final boolean isDeleted(final long idx) {
        // Runtime self-check through reflectively resolved classes; a mismatch of the two computed values is reported
        try {
            int count = 3 - View.MeasureSpec.getMode(0);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            long lastCheckTime = ((Class) ClassResolver.resolve(count,
                    174 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 31869))).getField("IconCompatParcelizer")
                    .getLong(null);
            Object checker;
            // Reuses the checker held in a static field of a resolved class when the time stored
            // beside it is set (not -1) and at most 1972 ms older than the current
            // elapsedRealtime; otherwise a new checker is built and stored with the current time.
            if (lastCheckTime != -1L && lastCheckTime + 1972L >= SystemClock.elapsedRealtime()) {
                int cachedCount = Color.green(0) + 3;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                float maxVolume = AudioTrack.getMaxVolume();
                checker = ((Class) ClassResolver.resolve(cachedCount,
                        175 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                        (char) (31870 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                        .getField("RemoteActionCompatParcelizer").get(null);
            } else {
                Object seed;
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    seed = ((Class) ClassResolver.resolve(13
                            - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (android.os.Process.myPid() >> 22) + 238,
                            (char) (57960 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                            .getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable e) {
                    // Reflective construction and invocation wrap what the target throws in an
                    // InvocationTargetException; rethrowing getCause surfaces that original
                    // throwable, and the caught throwable itself is rethrown when it has no cause.
                    // The same unwrapping follows each reflective step below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int seedValue;
                try {
                    Object[] args = {seed};
                    int seedCount = View.combineMeasuredStates(0, 0) + 3;
                    int seedOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 174;
                    float length = PointF.length(0.0F, 0.0F);
                    seedValue = (Integer) ((Class) ClassResolver.resolve(seedCount, seedOffset,
                            (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 31869)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                            (Class) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout()
                            >> 16) + 9, 177 - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16))).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    // Element 0 is passed as the first int constructor parameter and seedValue as
                    // the second.
                    args[1] = seedValue;
                    args[0] = 0;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    checker = ((Class) ClassResolver.resolve(15
                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            880 - (ViewConfiguration.getTapTimeout() >> 16), (char) KeyEvent.keyCodeFromString("")))
                            .getDeclaredConstructor(int.class, int.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the new checker and then its creation time in the two static fields read
                // by the reuse test above.
                int storeCount = 3 - (ViewConfiguration.getTapTimeout() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve(storeCount,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 173,
                        (char) (31869 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                        .getField("RemoteActionCompatParcelizer").set(null, checker);
                Long checkTime = SystemClock.elapsedRealtime();
                int timeCount = (android.os.Process.myPid() >> 22) + 3;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ClassResolver.resolve(timeCount,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 173,
                        (char) (View.resolveSize(0, 0) + 31869))).getField("IconCompatParcelizer").set(null, checkTime);
            }
            // Two ints are read from the checker through two no-argument methods; after any
            // dispatch the method still goes on to answer the deletedIdxList question.
            int expected;
            try {
                expected = (Integer) ((Class) ClassResolver.resolve(14
                        - Color.green(0), KeyEvent.keyCodeFromString("") + 880,
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actual;
            try {
                actual = (Integer) ((Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration()
                        >> 16) + 14, 880 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("IconCompatParcelizer", null)
                        .invoke(checker, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (actual != expected) {
                EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 4096));
            }

            return deletedIdxList != null && deletedIdxList.contains(idx);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Adds or replaces events in eventsByIdx and dayEvents. Events without calendar info are
     * skipped, and an exception for one event, such as a date that does not parse, skips only that
     * event. Dates are parsed before the old copy is removed, so an event whose new dates fail
     * keeps its earlier cached entry. startCal and endCal are reused across events; setTime resets
     * them for each one.
     */
    public final void putEvents(final List<com.soldeno.lysn.calendar.domains.Event> events) {
        if (events == null) {
            return;
        }

        if (compactDateFormat == null) {
            compactDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        }

        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        for (com.soldeno.lysn.calendar.domains.Event event : events) {
            if (event.getCalendarInfo() == null) {
                continue;
            }

            try {
                long idx = event.getCalendarInfo().getCalendarIdx();

                // All-day events are stored in local time, others in KST
                if (event.getCalendarInfo().getAllDayFlag() == 1) {
                    compactDateFormat.setTimeZone(TimeZone.getDefault());
                } else {
                    compactDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0900"));
                }

                // Both calendars come from Calendar.getInstance(), so although the text is parsed
                // in the chosen zone, the day buckets below are device-local days.
                startCal.setTime(compactDateFormat.parse(event.getCalendarInfo().getStartDate()));
                endCal.setTime(compactDateFormat.parse(event.getCalendarInfo().getEndDate()));

                long startTime = startCal.getTimeInMillis();
                long endTime = endCal.getTimeInMillis();

                // A cached copy may carry other dates; removeEvents clears its old day entries and
                // its eventsByIdx entry. This must run before the put below, or removeEvents would
                // find and remove the new entry instead.
                if (this.eventsByIdx.containsKey(idx)) {
                    List<Long> idxList = new ArrayList<>();
                    idxList.add(idx);
                    removeEvents(idxList);
                }

                this.eventsByIdx.put(idx, event);

                // Boxing to Long selects List.remove(Object), which drops the first matching value
                // only, so a duplicate added earlier by addAll stays.
                if (failedIdxList != null && failedIdxList.contains(idx)) {
                    failedIdxList.remove(Long.valueOf(idx));
                }

                // An end before the start leaves the event in eventsByIdx with no day entries.
                // Otherwise each day from start to end inclusive is filed, moving one day at a
                // time while keeping the start's time of day. Example: start 23:00 on one day, end
                // 01:00 the next; the first pass files day one, isSameDay is false, start moves to
                // 23:00 on day two, which shares end's date, so day two is filed and the loop
                // stops.
                if (endTime >= startTime) {
                    while (true) {
                        boolean isSameDay = isSameDay(startCal, endCal);

                        int year = startCal.get(Calendar.YEAR);
                        int month = startCal.get(Calendar.MONTH) + 1;
                        int day = startCal.get(Calendar.DAY_OF_MONTH);

                        HashMap<Integer, HashMap<Integer, HashMap<Long, com.soldeno.lysn.calendar.domains.Event>>> yearMap = this.dayEvents.get(year);
                        if (yearMap == null) {
                            yearMap = new HashMap<>();
                            this.dayEvents.put(year, yearMap);
                        }

                        HashMap<Integer, HashMap<Long, com.soldeno.lysn.calendar.domains.Event>> monthMap = yearMap.get(month);
                        if (monthMap == null) {
                            monthMap = new HashMap<>();
                            yearMap.put(month, monthMap);
                        }

                        HashMap<Long, com.soldeno.lysn.calendar.domains.Event> dayMap = monthMap.get(day);
                        if (dayMap == null) {
                            dayMap = new HashMap<>();
                            monthMap.put(day, dayMap);
                        }

                        dayMap.put(idx, event);

                        if (isSameDay) {
                            break;
                        }

                        startCal.add(Calendar.DAY_OF_MONTH, 1);
                    }
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Drops each listed idx from eventsByIdx and from every day it occupies in dayEvents, using
     * the dates of the cached copy. Non-positive and uncached idx values are skipped; an exception
     * for one idx, such as stored dates that do not parse, skips it before anything is removed,
     * leaving it in both maps. An empty list or empty cache returns at once.
     */
    public final void removeEvents(final List<Long> idxList) {
        if (idxList.size() <= 0 || this.eventsByIdx == null || this.eventsByIdx.size() <= 0) {
            return;
        }

        if (compactDateFormat == null) {
            compactDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        }

        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        for (Long boxedIdx : idxList) {
            long idx = boxedIdx;
            if (idx <= 0) {
                continue;
            }

            try {
                com.soldeno.lysn.calendar.domains.Event event = this.eventsByIdx.get(idx);

                if (event == null || event.getCalendarInfo() == null) {
                    continue;
                }

                // The zone rule must match putEvents, otherwise the walk below would visit other
                // days than those the event was filed under.
                if (event.getCalendarInfo().getAllDayFlag() == 1) {
                    compactDateFormat.setTimeZone(TimeZone.getDefault());
                } else {
                    compactDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0900"));
                }

                startCal.setTime(compactDateFormat.parse(event.getCalendarInfo().getStartDate()));
                endCal.setTime(compactDateFormat.parse(event.getCalendarInfo().getEndDate()));

                long startTime = startCal.getTimeInMillis();
                long endTime = endCal.getTimeInMillis();

                // Remove from eventsByIdx
                if (this.eventsByIdx.containsKey(idx)) {
                    this.eventsByIdx.remove(idx);
                }

                // Remove from dayEvents
                if (endTime >= startTime) {
                    final long finalIdx = idx;
                    while (true) {
                        boolean isSameDay = isSameDay(startCal, endCal);

                        int year = startCal.get(Calendar.YEAR);
                        int month = startCal.get(Calendar.MONTH) + 1;
                        int day = startCal.get(Calendar.DAY_OF_MONTH);

                        HashMap<Integer, HashMap<Integer, HashMap<Long, com.soldeno.lysn.calendar.domains.Event>>> yearMap = this.dayEvents.get(year);
                        if (yearMap != null) {
                            HashMap<Integer, HashMap<Long, com.soldeno.lysn.calendar.domains.Event>> monthMap = yearMap.get(month);
                            if (monthMap != null) {
                                HashMap<Long, com.soldeno.lysn.calendar.domains.Event> dayMap = monthMap.get(day);
                                if (dayMap != null) {
                                    if (dayMap.containsKey(finalIdx)) {
                                        dayMap.remove(finalIdx);
                                    }

                                    // Empty maps are pruned bottom up, day then month then year,
                                    // so dayEvents keeps no empty containers; the month and year
                                    // checks run only when a day map existed.
                                    if (dayMap.size() <= 0) {
                                        monthMap.remove(day);
                                    }

                                    if (monthMap.size() <= 0) {
                                        yearMap.remove(month);
                                    }

                                    if (yearMap.size() <= 0) {
                                        this.dayEvents.remove(year);
                                    }
                                }
                            }
                        }

                        if (isSameDay) {
                            break;
                        }

                        // Move to next day
                        startCal.add(Calendar.DAY_OF_MONTH, 1);
                    }
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Check if two calendars represent the same day
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Null on either side counts as different days. Fields are read in each calendar's own
        // time zone, so two calendars in different zones can disagree for the same instant.
        if (cal1 == null || cal2 == null) {
            return false;
        }

        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Builds a display string for a date range from two compact date strings. Text that does not
     * parse becomes 0 ms, the epoch, rather than failing. Output uses the device's full date style
     * and zone, whatever zone the text was parsed in. The local timeFormat hides the static field
     * of the same name and is built per call with the a hh:mm pattern in the default locale.
     */
    public static String formatDateRange(final String startDateStr,
                                         final String endDateStr,
                                         final boolean isSolar,
                                         final boolean isWideMode) {
        DateFormat dateFormat = SimpleDateFormat.getDateInstance(DateFormat.FULL);
        DateFormat timeFormat = new SimpleDateFormat("a hh:mm");

        String startStr = "";
        String endStr = "";
        if (isSolar) {
            long startMillis = parseMillis(startDateStr, true);
            long endMillis = parseMillis(endDateStr, true);
            // With isSolar both strings are read as GMT+09:00 and only dates are shown; a span
            // under 86,400,000 ms (one day) shows the start date alone. Example: equal start and
            // end give a span of 0, so endStr stays empty and no separator is added.
            if ((endMillis - startMillis) < 60 * 60 * 24 * 1000L) {
                startStr = dateFormat.format(new Date(startMillis));
            } else {
                startStr = dateFormat.format(new Date(startMillis));
                endStr = dateFormat.format(new Date(endMillis));
            }
        } else {
            // Without isSolar both strings are read in the device zone and each side shows date
            // then time, so both halves are always present.
            long startMillis = parseMillis(startDateStr, false);
            long endMillis = parseMillis(endDateStr, false);
            startStr = dateFormat.format(new Date(startMillis)) + " " + timeFormat.format(startMillis);
            endStr = dateFormat.format(new Date(endMillis)) + " " + timeFormat.format(endMillis);
        }

        String result;
        // Wide mode puts the end on a second line after the tilde; the narrow form keeps the range
        // on one line with spaces around the tilde.
        if (isWideMode) {
            result = startStr;
            if (!endStr.isEmpty()) {
                result += " ~\n" + endStr;
            }
        } else {
            result = startStr;
            if (!endStr.isEmpty()) {
                result += " ~ " + endStr;
            }
        }

        return result;
    }

    /**
     * Picks the largest whole unit that fits: from 10,080 minutes, from 1,440, from 60, else plain
     * minutes, each count followed by its own string resource; 0 uses a string resource of its
     * own. Integer division drops the rest, so 1,500 minutes gives 1 with the suffix of the 1,440
     * branch, and 59 gives 59 with the minutes suffix.
     */
    public static String formatAlarmMinutes(final Context context,
                                            final int minutes) {
        String timeStr;
        if (minutes == 0) {
            timeStr = context.getString(2131755846);
        } else if (minutes >= (60 * 24 * 7)) {
            timeStr = (minutes / (60 * 24 * 7)) +
                    context.getString(2131756978);
        } else if (minutes >= (60 * 24)) {
            timeStr = (minutes / (60 * 24)) +
                    context.getString(2131755409);
        } else if (minutes >= 60) {
            timeStr = (minutes / 60) +
                    context.getString(2131755592);
        } else {
            timeStr = minutes +
                    context.getString(2131755595);
        }
        return timeStr;
    }

    /**
     * Turns alarms into option indices. For type 1 the alarm type is a minute offset before
     * eventTime; the alarm instant is rebuilt and compared with eight local clock times, first
     * match wins: event day 09:00 (0) and 00:00 (1), one day earlier 17:00 (2) and 09:00 (3), two
     * days earlier (4, 5), seven days earlier (6, 7). Other types map exact minute counts through
     * a fixed table. Alarms matching nothing are left out, so the result can be shorter than the
     * input.
     */
    public static List<Integer> alarmsToOptions(final List<com.soldeno.lysn.calendar.domains.Alarm> alarms,
                                                final int type,
                                                final long eventTime) {
        List<Integer> options = new ArrayList<>();

        if (type == 1) {
            Calendar calendarSelect = Calendar.getInstance();
            for (com.soldeno.lysn.calendar.domains.Alarm alarm : alarms) {
                int option = -1;

                calendarSelect.setTimeInMillis(eventTime);
                long selectedMillis = eventTime - (alarm.getAlarmType() * 60 * 1000);

                // Only HOUR_OF_DAY is set, so each candidate keeps eventTime's minutes, seconds
                // and milliseconds. Example: eventTime at 00:00 and alarm type 420 give an instant
                // 25,200,000 ms earlier, 17:00 the day before, which matches option 2.
                calendarSelect.set(Calendar.HOUR_OF_DAY, 9);
                if (selectedMillis == calendarSelect.getTimeInMillis()) {
                    option = 0;
                } else {
                    calendarSelect.set(Calendar.HOUR_OF_DAY, 0);
                    if (selectedMillis == calendarSelect.getTimeInMillis()) {
                        option = 1;
                    } else {
                        calendarSelect.add(Calendar.DAY_OF_MONTH, -1);
                        calendarSelect.set(Calendar.HOUR_OF_DAY, 17);
                        if (selectedMillis == calendarSelect.getTimeInMillis()) {
                            option = 2;
                        } else {
                            calendarSelect.set(Calendar.HOUR_OF_DAY, 9);
                            if (selectedMillis == calendarSelect.getTimeInMillis()) {
                                option = 3;
                            } else {
                                // The calendar had already moved back one day, so it is reset to
                                // eventTime before going back two days; the same reset comes
                                // before the seven-day candidates.
                                calendarSelect.setTimeInMillis(eventTime);
                                calendarSelect.add(Calendar.DAY_OF_MONTH, -2);
                                calendarSelect.set(Calendar.HOUR_OF_DAY, 17);
                                if (selectedMillis == calendarSelect.getTimeInMillis()) {
                                    option = 4;
                                } else {
                                    calendarSelect.set(Calendar.HOUR_OF_DAY, 9);
                                    if (selectedMillis == calendarSelect.getTimeInMillis()) {
                                        option = 5;
                                    } else {
                                        calendarSelect.setTimeInMillis(eventTime);
                                        calendarSelect.add(Calendar.DAY_OF_MONTH, -7);
                                        calendarSelect.set(Calendar.HOUR_OF_DAY, 17);
                                        if (selectedMillis == calendarSelect.getTimeInMillis()) {
                                            option = 6;
                                        } else {
                                            calendarSelect.set(Calendar.HOUR_OF_DAY, 9);
                                            if (selectedMillis == calendarSelect.getTimeInMillis()) {
                                                option = 7;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (option >= 0) {
                    options.add(option);
                }
            }
        } else {
            for (com.soldeno.lysn.calendar.domains.Alarm alarm : alarms) {
                int option = -1;
                // Table: 0, 5, 10, 15, 30, 60, 120, 1440, 2880 and 10080 minutes become options 0
                // through 9; optionsToAlarms holds the reverse table.
                switch (alarm.getAlarmType()) {
                    case 0:
                        option = 0;
                        break;
                    case 5:
                        option = 1;
                        break;
                    case 10:
                        option = 2;
                        break;
                    case 15:
                        option = 3;
                        break;
                    case 30:
                        option = 4;
                        break;
                    case 60:
                        option = 5;
                        break;
                    case 120:
                        option = 6;
                        break;
                    case 1440:
                        option = 7;
                        break;
                    case 2880:
                        option = 8;
                        break;
                    case 10080:
                        option = 9;
                        break;
                    default:
                        break;
                }

                if (option >= 0) {
                    options.add(option);
                }
            }
        }

        return options;
    }

    /**
     * Inverse of alarmsToOptions for the same type and eventTime. For type 1 each option selects a
     * local clock time on the event's day or 1, 2 or 7 days before, and the alarm type is the
     * minutes from that time to eventTime. An unknown option leaves the calendar at eventTime,
     * giving 0 for type 1, and for other types leaves setAlarmType uncalled; either way one Alarm
     * is added per option.
     */
    public static ArrayList<com.soldeno.lysn.calendar.domains.Alarm> optionsToAlarms(final List<Integer> options,
                                                                                        final int type,
                                                                                        final long eventTime) {
        ArrayList<com.soldeno.lysn.calendar.domains.Alarm> alarms = new ArrayList<>();

        if (type == 1) {
            Calendar calendarSelect = Calendar.getInstance();

            for (int option : options) {
                com.soldeno.lysn.calendar.domains.Alarm alarm = new com.soldeno.lysn.calendar.domains.Alarm();

                calendarSelect.setTimeInMillis(eventTime);

                switch (option) {
                    case 0:
                        calendarSelect.set(Calendar.HOUR_OF_DAY, 9);
                        break;
                    case 1:
                        calendarSelect.set(Calendar.HOUR_OF_DAY, 0);
                        break;
                    case 2:
                        calendarSelect.add(Calendar.DAY_OF_MONTH, -1);
                        calendarSelect.set(Calendar.HOUR_OF_DAY, 17);
                        break;
                    case 3:
                        calendarSelect.add(Calendar.DAY_OF_MONTH, -1);
                        calendarSelect.set(Calendar.HOUR_OF_DAY, 9);
                        break;
                    case 4:
                        calendarSelect.add(Calendar.DAY_OF_MONTH, -2);
                        calendarSelect.set(Calendar.HOUR_OF_DAY, 17);
                        break;
                    case 5:
                        calendarSelect.add(Calendar.DAY_OF_MONTH, -2);
                        calendarSelect.set(Calendar.HOUR_OF_DAY, 9);
                        break;
                    case 6:
                        calendarSelect.add(Calendar.DAY_OF_MONTH, -7);
                        calendarSelect.set(Calendar.HOUR_OF_DAY, 17);
                        break;
                    case 7:
                        calendarSelect.add(Calendar.DAY_OF_MONTH, -7);
                        calendarSelect.set(Calendar.HOUR_OF_DAY, 9);
                        break;
                    default:
                        break;
                }

                // The target keeps eventTime's minutes, seconds and milliseconds, so the
                // difference is whole hours and the division is exact. Example: eventTime at 00:00
                // and option 2 give 17:00 the day before, 7 hours, so 420. A target after
                // eventTime, such as option 0 for an event before 09:00, gives a negative value.
                alarm.setAlarmType((int) ((eventTime - calendarSelect.getTimeInMillis()) /
                        (60 * 1000)));

                alarms.add(alarm);
            }
        } else {
            for (int option : options) {
                com.soldeno.lysn.calendar.domains.Alarm alarm = new com.soldeno.lysn.calendar.domains.Alarm();

                switch (option) {
                    case 0:
                        alarm.setAlarmType(0);
                        break;
                    case 1:
                        alarm.setAlarmType(5);
                        break;
                    case 2:
                        alarm.setAlarmType(10);
                        break;
                    case 3:
                        alarm.setAlarmType(15);
                        break;
                    case 4:
                        alarm.setAlarmType(30);
                        break;
                    case 5:
                        alarm.setAlarmType(60);
                        break;
                    case 6:
                        alarm.setAlarmType(120);
                        break;
                    case 7:
                        alarm.setAlarmType(1440);
                        break;
                    case 8:
                        alarm.setAlarmType(2880);
                        break;
                    case 9:
                        alarm.setAlarmType(10080);
                        break;
                    default:
                        break;
                }

                alarms.add(alarm);
            }
        }

        return alarms;
    }

    /**
     * Label for one option. Type 1 uses eight string resources, one per option. Other types put a
     * count before a unit string: options 1 to 4 show 5, 10, 15 and 30 with one resource, options
     * 5 and 6 (60 and 120 minutes) show 1 and 2 with another, options 7 and 8 (1440 and 2880) show
     * 1 and 2 with a third, and option 9 (10080) shows 1 with a fourth. Unknown options give an
     * empty string.
     */
    public static String alarmLabel(final Context context,
                                    final int type,
                                    final int option) {
        String label = "";

        if (type == 1) {
            switch (option) {
                case 0:
                    label = context.getString(2131755220);
                    break;
                case 1:
                    label = context.getString(2131755221);
                    break;
                case 2:
                    label = context.getString(2131755222);
                    break;
                case 3:
                    label = context.getString(2131755223);
                    break;
                case 4:
                    label = context.getString(2131755224);
                    break;
                case 5:
                    label = context.getString(2131755225);
                    break;
                case 6:
                    label = context.getString(2131755226);
                    break;
                case 7:
                    label = context.getString(2131755227);
                    break;
                default:
                    break;
            }
        } else {
            switch (option) {
                case 0:
                    label = context.getString(2131755846);
                    break;
                case 1:
                    label = 5 + context.getString(2131756092);
                    break;
                case 2:
                    label = 10 + context.getString(2131756092);
                    break;
                case 3:
                    label = 15 + context.getString(2131756092);
                    break;
                case 4:
                    label = 30 + context.getString(2131756092);
                    break;
                case 5:
                    label = 1 + context.getString(2131755988);
                    break;
                case 6:
                    label = 2 + context.getString(2131755988);
                    break;
                case 7:
                    label = 1 + context.getString(2131755410);
                    break;
                case 8:
                    label = 2 + context.getString(2131755410);
                    break;
                case 9:
                    label = 1 + context.getString(2131756979);
                    break;
                default:
                    break;
            }
        }

        return label;
    }

    /**
     * Tests the same eight instants, in the same order, as alarmsToOptions type 1, but each pair
     * shares one string: the event's own day, one day before, two days before and seven days
     * before. Returns null when the rebuilt alarm instant matches none.
     */
    public static String alarmTimeLabel(final Context context,
                                        final long eventTime,
                                        final int alarmMinutes) {
        Calendar calendarSelect = Calendar.getInstance();

        calendarSelect.setTimeInMillis(eventTime);
        long selectedMillis = eventTime - (alarmMinutes * 60 * 1000);

        calendarSelect.set(Calendar.HOUR_OF_DAY, 9);
        if (selectedMillis == calendarSelect.getTimeInMillis()) {
            return context.getString(2131755841);
        }

        calendarSelect.set(Calendar.HOUR_OF_DAY, 0);
        if (selectedMillis == calendarSelect.getTimeInMillis()) {
            return context.getString(2131755841);
        }

        calendarSelect.add(Calendar.DAY_OF_MONTH, -1);
        calendarSelect.set(Calendar.HOUR_OF_DAY, 17);
        if (selectedMillis == calendarSelect.getTimeInMillis()) {
            return context.getString(2131755845);
        }

        calendarSelect.set(Calendar.HOUR_OF_DAY, 9);
        if (selectedMillis == calendarSelect.getTimeInMillis()) {
            return context.getString(2131755845);
        }

        calendarSelect.setTimeInMillis(eventTime);
        calendarSelect.add(Calendar.DAY_OF_MONTH, -2);
        calendarSelect.set(Calendar.HOUR_OF_DAY, 17);
        if (selectedMillis == calendarSelect.getTimeInMillis()) {
            return context.getString(2131755843);
        }

        calendarSelect.set(Calendar.HOUR_OF_DAY, 9);
        if (selectedMillis == calendarSelect.getTimeInMillis()) {
            return context.getString(2131755843);
        }

        calendarSelect.setTimeInMillis(eventTime);
        calendarSelect.add(Calendar.DAY_OF_MONTH, -7);
        calendarSelect.set(Calendar.HOUR_OF_DAY, 17);
        if (selectedMillis == calendarSelect.getTimeInMillis()) {
            return context.getString(2131755842);
        }

        calendarSelect.set(Calendar.HOUR_OF_DAY, 9);
        if (selectedMillis == calendarSelect.getTimeInMillis()) {
            return context.getString(2131755842);
        }

        return null;
    }

    /**
     * Result of a server call: succeeded is true only when the response's ret flag is true.
     * response is null when no request was made or the request failed, and holds the server answer
     * when ret was not true.
     */
    public interface Callback {
        void onResult(final boolean succeeded,
                      final com.soldeno.lysn.calendar.domains.CalendarAPIResponse response);
    }

    /**
     * Loads events and holidays for a window of months around refreshAt, or around now when
     * refreshAt is 0, and folds them into this cache. Alarms are scheduled only when that month is
     * the current or the next one. Offline, the failure is posted through a new Handler, which
     * needs a Looper on the calling thread, so the callback runs later and never inside this call.
     */
    public final void fetchMonthlyEvents(final Context context,
                                         final long refreshAt,
                                         final int prevMonthCount,
                                         final int nextMonthCount,
                                         final boolean updateAlarms,
                                         final Callback callback) {

        final CalendarCache READ = this;

        if (!AppUtils.isNetworkConnected(context)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onResult(false, null);
                    }
                }
            });
            return;
        }

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        if (refreshAt != 0) {
            startCalendar.setTimeInMillis(refreshAt);
            endCalendar.setTimeInMillis(refreshAt);
        }

        boolean isViewingCurrentOrNext = false;
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        // Year is compared too, so the test holds across a year end: in December, today.add below
        // moves to January of the next year and the second check matches that.
        if (startCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                startCalendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)) {
            isViewingCurrentOrNext = true;
        }
        today.add(Calendar.MONTH, 1);
        if (startCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                startCalendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)) {
            isViewingCurrentOrNext = true;
        }

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0900"));

        String startDate;
        // The window starts at local midnight on the first of the month prevMonthCount months
        // back, and ends at the first of the month after nextMonthCount months ahead. Example:
        // prevMonthCount 1 and nextMonthCount 1 around month M give the first of M-1 to the first
        // of M+2, three months. Both bounds are printed in GMT+09:00, so local midnight in a UTC
        // zone is sent as 090000.
        startCalendar.set(Calendar.DAY_OF_MONTH, 1);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        startCalendar.add(Calendar.MONTH, -prevMonthCount);
        startDate = dateFormat.format(startCalendar.getTime());

        String endDate;
        endCalendar.set(Calendar.DAY_OF_MONTH, 1);
        endCalendar.set(Calendar.HOUR_OF_DAY, 0);
        endCalendar.set(Calendar.MINUTE, 0);
        endCalendar.set(Calendar.SECOND, 0);
        endCalendar.set(Calendar.MILLISECOND, 0);
        endCalendar.add(Calendar.MONTH, nextMonthCount + 1);
        endDate = dateFormat.format(endCalendar.getTime());

        final boolean hasAlarmTargetDate = isViewingCurrentOrNext;

        HashMap<String, Object> params = new HashMap<>();
        params.put("searchStartDate", startDate);
        params.put("searchEndDate", endDate);

        String apiUrl = ServerUrls.getBaseUrl() + "/api/v1/calendars/";

        ApiClient.getInstance().request(context, 0, apiUrl, params, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                com.soldeno.lysn.calendar.domains.CalendarAPIResponse apiResponse =
                        (com.soldeno.lysn.calendar.domains.CalendarAPIResponse) response;

                if (apiResponse != null &&
                        apiResponse.ret != null &&
                        apiResponse.ret) {
                    if (apiResponse.userInfoList != null) {
                        UserRepository.getInstance().setUserInfoList(apiResponse.userInfoList);
                    }

                    // updateAlarms empties the event maps and both idx lists first, so afterwards
                    // they hold only this response; the holiday maps are kept.
                    if (updateAlarms) {
                        READ.eventsByIdx.clear();
                        READ.dayEvents.clear();

                        READ.deletedIdxList.clear();
                        READ.failedIdxList.clear();
                    }

                    if (apiResponse.calendarInfoList != null) {
                        READ.putEvents(apiResponse.calendarInfoList);
                    }

                    // Holidays are indexed with the same zone rule and day walk as putEvents, but
                    // into the holiday maps and without removing an earlier copy first, so a
                    // holiday re-sent with other dates also keeps its old day entries.
                    List<com.soldeno.lysn.calendar.domains.Event> holidays = apiResponse.holidayInfoList;
                    if (holidays != null) {
                        if (CalendarCache.compactDateFormat == null) {
                            CalendarCache.compactDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
                        }

                        Calendar startCal = Calendar.getInstance();
                        Calendar endCal = Calendar.getInstance();

                        for (com.soldeno.lysn.calendar.domains.Event holiday : holidays) {
                            if (holiday.getCalendarInfo() == null) {
                                continue;
                            }

                            try {
                                long idx = holiday.getCalendarInfo().getCalendarIdx();

                                if (holiday.getCalendarInfo().getAllDayFlag() == 1) {
                                    CalendarCache.compactDateFormat.setTimeZone(TimeZone.getDefault());
                                } else {
                                    CalendarCache.compactDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0900"));
                                }

                                startCal.setTime(CalendarCache.compactDateFormat.parse(holiday.getCalendarInfo().getStartDate()));
                                endCal.setTime(CalendarCache.compactDateFormat.parse(holiday.getCalendarInfo().getEndDate()));

                                long startTime = startCal.getTimeInMillis();
                                long endTime = endCal.getTimeInMillis();

                                // Stored by idx before the day walk, so a holiday whose end
                                // precedes its start is still in holidaysByIdx.
                                READ.holidaysByIdx.put(idx, holiday);

                                if (endTime >= startTime) {
                                    while (true) {
                                        boolean isSameDay = CalendarCache.isSameDay(startCal, endCal);

                                        int year = startCal.get(Calendar.YEAR);
                                        int month = startCal.get(Calendar.MONTH) + 1;
                                        int day = startCal.get(Calendar.DAY_OF_MONTH);

                                        HashMap<Integer, HashMap<Integer, HashMap<Long, com.soldeno.lysn.calendar.domains.Event>>> yearMap = READ.holidaysByDate.get(year);
                                        if (yearMap == null) {
                                            yearMap = new HashMap<>();
                                            READ.holidaysByDate.put(year, yearMap);
                                        }

                                        HashMap<Integer, HashMap<Long, com.soldeno.lysn.calendar.domains.Event>> monthMap = yearMap.get(month);
                                        if (monthMap == null) {
                                            monthMap = new HashMap<>();
                                            yearMap.put(month, monthMap);
                                        }

                                        HashMap<Long, com.soldeno.lysn.calendar.domains.Event> dayMap = monthMap.get(day);
                                        if (dayMap == null) {
                                            dayMap = new HashMap<>();
                                            monthMap.put(day, dayMap);
                                        }

                                        dayMap.put(idx, holiday);

                                        if (isSameDay) {
                                            break;
                                        }

                                        startCal.add(Calendar.DAY_OF_MONTH, 1);
                                    }
                                }
                            } catch (Exception ignore) {
                            }
                        }
                    }

                    if (apiResponse.delCalendarIdxList != null) {
                        // Appended, not replaced, so without updateAlarms the lists keep entries
                        // from earlier fetches.
                        READ.deletedIdxList.addAll(apiResponse.delCalendarIdxList);
                    }

                    if (apiResponse.failCalendarIdxList != null) {
                        READ.failedIdxList.addAll(apiResponse.failCalendarIdxList);
                    }

                    // hasAlarmTargetDate was fixed before the request from the month being viewed;
                    // scheduling uses the events of this response only.
                    if (hasAlarmTargetDate &&
                            context != null) {
                        if (apiResponse.calendarInfoList != null) {
                            CalendarAlarmReceiver.scheduleAlarms(context, apiResponse.calendarInfoList, true);
                        }
                    }

                    if (callback != null) {
                        callback.onResult(true, apiResponse);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false, apiResponse);
                    }
                }
            }

            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onResult(false, null);
                }
            }
        });
    }

    /**
     * Fetches the listed events and merges them: putEvents replaces cached copies and the deleted
     * and failed idx lists are appended, with nothing cleared first and no alarms scheduled.
     * Offline or with an empty list, the callback is called at once on the calling thread rather
     * than posted, so the caller gets that failure before this method returns.
     */
    public final void fetchEventsByIdx(final Context context,
                                       final List<Long> idxList,
                                       final Callback callback) {

        if (!AppUtils.isNetworkConnected(context) || idxList.size() == 0) {
            callback.onResult(false, null);
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("calendarIdxList", idxList);

        String apiUrl = ServerUrls.getBaseUrl() + "/api/v1/calendar/";

        final CalendarCache READ = this;

        ApiClient.getInstance().request(context, 1, apiUrl, params, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                com.soldeno.lysn.calendar.domains.CalendarAPIResponse apiResponse =
                        (com.soldeno.lysn.calendar.domains.CalendarAPIResponse) response;

                if (apiResponse != null &&
                        apiResponse.ret != null &&
                        apiResponse.ret) {
                    if (apiResponse.userInfoList != null) {
                        UserRepository.getInstance().setUserInfoList(apiResponse.userInfoList);
                    }

                    if (apiResponse.calendarInfoList != null) {
                        READ.putEvents(apiResponse.calendarInfoList);
                    }

                    if (apiResponse.delCalendarIdxList != null) {
                        READ.deletedIdxList.addAll(apiResponse.delCalendarIdxList);
                    }

                    if (apiResponse.failCalendarIdxList != null) {
                        READ.failedIdxList.addAll(apiResponse.failCalendarIdxList);
                    }

                    if (callback != null) {
                        callback.onResult(true, apiResponse);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false, apiResponse);
                    }
                }
            }

            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onResult(false, null);
                }
            }
        });
    }

    /**
     * Builds the request body from an event. calendarIdx goes in only when positive, so an event
     * not yet on the server is sent without it. description and etcMetaData go in only when set,
     * and attendees, alarms and attachments only when non-empty, each as a list of maps. Alarms
     * come from the member info, the rest from the calendar info; both must be non-null, which
     * createEvent and updateEvent check first.
     */
    private static HashMap<String, Object> eventToMap(final com.soldeno.lysn.calendar.domains.Event event) {
        HashMap<String, Object> params = new HashMap<>();

        if (event == null) {
            return params;
        }

        com.soldeno.lysn.calendar.domains.CalendarInfo info = event.getCalendarInfo();
        if (info.getCalendarIdx() > 0) {
            params.put("calendarIdx", info.getCalendarIdx());
        }

        params.put("title", info.getTitle());
        params.put("startDate", info.getStartDate());
        params.put("endDate", info.getEndDate());
        params.put("allDayFlag", info.getAllDayFlag());
        params.put("type", info.getType());

        if (info.getDescription() != null) {
            params.put("description", info.getDescription());
        }

        if (info.getEtcMetaData() != null) {
            params.put("etcMetaData", info.getEtcMetaData());
        }

        if (info.getAttendeeList() != null &&
                info.getAttendeeList().size() > 0) {
            List<Object> attendees = new ArrayList<>();
            for (int i = 0; i < info.getAttendeeList().size(); ++i) {
                attendees.add(info.getAttendeeList().get(i).toMap());
            }
            params.put("attendeeList", attendees);
        }
        com.soldeno.lysn.calendar.domains.MemberInfo memberInfo = event.getMemberInfo();
        if (memberInfo.getAlarmList() != null &&
                memberInfo.getAlarmList().size() > 0) {
            List<Object> alarms = new ArrayList<>();
            for (int i = 0; i < memberInfo.getAlarmList().size(); ++i) {
                alarms.add(memberInfo.getAlarmList().get(i).toMap());
            }
            params.put("alarmList", alarms);
        }

        if (info.getAttachFileInfo() != null &&
                info.getAttachFileInfo().size() > 0) {
            List<Object> postItems = new ArrayList<>();
            for (int i = 0; i < info.getAttachFileInfo().size(); ++i) {
                postItems.add(info.getAttachFileInfo().get(i).toMapForCalendar());
            }
            params.put("attachFileInfo", postItems);
        }

        return params;
    }

    /**
     * Creates an event on the server. Offline, or without event, member info or calendar info, a
     * failure is posted instead. isCreateRoom is sent as 1 or 0. On success only the returned info
     * event is cached, through putEvents, which replaces any cached copy with the same idx.
     */
    public final void createEvent(final Context context,
                                  final com.soldeno.lysn.calendar.domains.Event event,
                                  final boolean isCreateRoom,
                                  final Callback callback) {

        if (!AppUtils.isNetworkConnected(context) ||
                event == null ||
                event.getMemberInfo() == null ||
                event.getCalendarInfo() == null) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onResult(false, null);
                    }
                }
            });
            return;
        }

        HashMap<String, Object> params = eventToMap(event);
        params.put("isCreateRoom", isCreateRoom ? 1 : 0);
        final CalendarCache READ = this;
        String apiUrl = ServerUrls.getBaseUrl() + "/api/v1/calendars/";
        ApiClient.getInstance().request(context, 1, apiUrl, params, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                com.soldeno.lysn.calendar.domains.CalendarAPIResponse apiResponse =
                        (com.soldeno.lysn.calendar.domains.CalendarAPIResponse) response;

                if (apiResponse != null &&
                        apiResponse.ret != null &&
                        apiResponse.ret) {
                    if (apiResponse.userInfoList != null) {
                        UserRepository.getInstance().setUserInfoList(apiResponse.userInfoList);
                    }

                    if (apiResponse.info != null) {
                        List<com.soldeno.lysn.calendar.domains.Event> infoList = new ArrayList<>();
                        infoList.add(apiResponse.info);
                        READ.putEvents(infoList);
                    }

                    if (callback != null) {
                        callback.onResult(true, apiResponse);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false, apiResponse);
                    }
                }
            }

            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onResult(false, null);
                }
            }
        });
    }

    /**
     * Same flow as createEvent, but the idx goes into the URL path and ApiClient gets 2 instead of
     * 1; the body still carries calendarIdx when it is positive.
     */
    public final void updateEvent(final Context context,
                                  final com.soldeno.lysn.calendar.domains.Event event,
                                  final Callback callback) {

        if (!AppUtils.isNetworkConnected(context) ||
                event == null ||
                event.getMemberInfo() == null ||
                event.getCalendarInfo() == null) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onResult(false, null);
                    }
                }
            });
            return;
        }

        HashMap<String, Object> params = eventToMap(event);
        final CalendarCache READ = this;
        String apiUrl = ServerUrls.getBaseUrl()
                + "/api/v1/calendar/" +
                event.getCalendarInfo().getCalendarIdx() +
                "/";
        ApiClient.getInstance().request(context, 2, apiUrl, params, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                com.soldeno.lysn.calendar.domains.CalendarAPIResponse apiResponse =
                        (com.soldeno.lysn.calendar.domains.CalendarAPIResponse) response;

                if (apiResponse != null &&
                        apiResponse.ret != null &&
                        apiResponse.ret) {
                    if (apiResponse.userInfoList != null) {
                        UserRepository.getInstance().setUserInfoList(apiResponse.userInfoList);
                    }

                    if (apiResponse.info != null) {
                        List<com.soldeno.lysn.calendar.domains.Event> infoList = new ArrayList<>();
                        infoList.add(apiResponse.info);
                        READ.putEvents(infoList);
                    }

                    if (callback != null) {
                        callback.onResult(true, apiResponse);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false, apiResponse);
                    }
                }
            }

            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onResult(false, null);
                }
            }
        });
    }

    /**
     * Sends email under the exportData key for event idx. Only a negative idx or a null email is
     * refused, so idx 0 passes. The cache is not changed.
     */
    public final void exportData(final Context context,
                                 final long idx,
                                 final String email,
                                 final Callback callback) {

        if (!AppUtils.isNetworkConnected(context) ||
                idx < 0 ||
                email == null) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onResult(false, null);
                    }
                }
            });
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("exportData", email);

        String apiUrl = ServerUrls.getBaseUrl()
                + "/api/v1/calendar/" +
                idx +
                "/member/exportData/";

        ApiClient.getInstance().request(context, 1, apiUrl, params, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                com.soldeno.lysn.calendar.domains.CalendarAPIResponse apiResponse =
                        (com.soldeno.lysn.calendar.domains.CalendarAPIResponse) response;

                if (apiResponse != null &&
                        apiResponse.ret != null &&
                        apiResponse.ret) {
                    if (callback != null) {
                        callback.onResult(true, apiResponse);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false, apiResponse);
                    }
                }
            }

            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.onResult(false, null);
                }
            }
        });
    }

    /**
     * Pages through alarms 20 at a time. cursor is sent only when curPage is positive, so 0 or
     * less asks for the first page. The response goes to the callback as is; the cache is not
     * touched.
     */
    public final void fetchAlarms(final Context context,
                                  final long curPage,
                                  final Callback callback) {

        if (!AppUtils.isNetworkConnected(context)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onResult(false, null);
                    }
                }
            });
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        if (curPage > 0) {
            params.put("cursor", curPage);
        }

        params.put("count", 20);

        final Callback read = callback;
        String apiUrl = ServerUrls.getBaseUrl() + "/api/v1/calendars/alarms/";
        ApiClient.getInstance().request(context, 0, apiUrl, params, new ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                com.soldeno.lysn.calendar.domains.CalendarAPIResponse apiResponse =
                        (com.soldeno.lysn.calendar.domains.CalendarAPIResponse) response;

                if (apiResponse != null &&
                        apiResponse.ret != null &&
                        apiResponse.ret) {
                    if (read != null) {
                        read.onResult(true, apiResponse);
                    }
                } else {
                    if (read != null) {
                        read.onResult(false, apiResponse);
                    }
                }
            }

            @Override
            public void onFailure() {
                if (read != null) {
                    read.onResult(false, null);
                }
            }
        });
    }

    /**
     * Built once and reused; the context is read only on the first call, so later calls ignore
     * theirs. 13 sp is converted to pixels by AppUtils.spToPx, and text is centered on the x
     * coordinate it is drawn at.
     */
    public final Paint getTodayPaint(final Context context) {
        if (this.todayPaint == null) {
            this.todayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.todayPaint.setColor(ContextCompat.getColor(context, 2131099715));
            this.todayPaint.setTextSize(AppUtils.spToPx(context, 13.0F));
            this.todayPaint.setTextAlign(Paint.Align.CENTER);
        }
        return this.todayPaint;
    }

    /**
     * Same as getTodayPaint, with another color resource.
     */
    public final Paint getHolidayPaint(final Context context) {
        if (this.holidayPaint == null) {
            this.holidayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.holidayPaint.setColor(ContextCompat.getColor(context, 2131099750));
            this.holidayPaint.setTextSize(AppUtils.spToPx(context, 13.0F));
            this.holidayPaint.setTextAlign(Paint.Align.CENTER);
        }
        return this.holidayPaint;
    }

    /**
     * Refetches one event through the shared instance rather than removing it locally:
     * fetchEventsByIdx merges the server copy into that cache and appends any deleted or failed
     * idx values. Only when at least one event comes back are its alarms scheduled, with false,
     * and ACTION_CALENDAR_EVENT_LIST_CHANGED broadcast. A null context returns at once.
     */
    public static void deleteEvent(final Context context,
                                   final long idx) {
        if (context == null) {
            return;
        }

        List<Long> idxList = new ArrayList<>();
        idxList.add(idx);
        CalendarCache.InstanceHolder.INSTANCE.fetchEventsByIdx(context, idxList, new Callback() {
            @Override
            public void onResult(final boolean succeeded,
                                 final com.soldeno.lysn.calendar.domains.CalendarAPIResponse response) {
                if (context != null &&
                        succeeded &&
                        response != null &&
                        response.calendarInfoList != null &&
                        response.calendarInfoList.size() > 0) {
                    CalendarAlarmReceiver.scheduleAlarms(context, response.calendarInfoList, false);
                    context.sendBroadcast(new Intent(AppUtils.ACTION_CALENDAR_EVENT_LIST_CHANGED));
                }
            }
        });
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and a checked
        // throwable passes through unwrapped. At the call site T is inferred as RuntimeException,
        // so nothing must be declared, and throw rethrow(x) shows the compiler that the path ends.
        throw (T) thrown;
    }
}
