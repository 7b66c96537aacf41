/*
 * Keeps exact wake-up alarms for calendar events in AlarmManager and turns each firing into an
 * event notification. scheduleAlarms runs in the background and turns a list of events into
 * EventSystemAlarmInfo records. These are stored as JSON through ManageSetting, keyed by calendar
 * index, and copied into matching CalendarCache events; only events starting soon are scheduled.
 * setAlarm registers one PendingIntent per record with the record's unique id as request code, and
 * cancelAlarm must rebuild the same action, extra and request code to find it. rescheduleAllAlarms
 * re-registers every stored record through restoreAlarm, and onReceive passes the fired calendar
 * index to NotificationHelper.
 */
package o;

import app.CalendarCache;
import common.AppUtils;
import app.NotificationHelper;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import com.soldeno.lysn.calendar.domains.Event;
import com.soldeno.lysn.calendar.domains.EventSystemAlarmInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.google.gson.Gson;

import java.lang.reflect.Array;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public class CalendarAlarmReceiver extends BroadcastReceiver {
    /**
     * Byte table that rescheduleAllAlarms reads from its fifth entry onward to build a class name
     * at run time.
     */
    private static byte[] encodedName;

    public static final int REQUEST_CODE;

    static {
        CalendarAlarmReceiver.encodedName = new byte[] { 120, 126, 74, -25, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4 };
        REQUEST_CODE = 190; // 0xbe
    }

    /**
     * Returns at once and does the work on AsyncTask's thread pool; a null context does nothing.
     */
    public static void rescheduleAllAlarms(final Context context) {
        try {
            if (context == null) {
                return;
            }
            final AsyncTask task = new AsyncTask() {
                @Override
                protected final Object doInBackground(final Object[] array) {
                    final Context context = ((Context[]) array)[0];
                    // The map's keys are calendar indexes, copied into a list before the loop
                    // because restoreAlarm can remove expired records through ManageSetting while
                    // the loop runs.
                    final AbstractMap alarmMap = ManageSetting.getInstance().getEventSystemAlarmMap(context);
                    final List<Long> calendarIdxList = alarmMap == null ? null : new ArrayList<Long>(alarmMap.keySet());
                    if (calendarIdxList != null && calendarIdxList.size() > 0) {
                        // One AlarmManager is fetched and shared by every restoreAlarm call in the
                        // loop.
                        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        for (final Long calendarIdx : calendarIdxList) {
                            CalendarAlarmReceiver.restoreAlarm(context, alarmManager, calendarIdx.longValue());
                        }
                    }
                    return null;
                }
            };
            final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
            // The task's argument array type is resolved by name from the encoded bytes
            final byte[] encoded = CalendarAlarmReceiver.encodedName;
            // Builds a 23-byte name. The first byte is 97, and each later byte is the previous one
            // plus encoded[index] minus 8, with index running from 4 to 25. The loop ends once all
            // 23 positions are written.
            final byte[] nameBytes = new byte[23];
            int value = 97;
            int index = 3;
            int position;
            if (encoded == null) {
                value = value + index - 8;
                index = 3;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                final int next = position + 1;
                nameBytes[position] = (byte) value;
                if (next == 23) {
                    // A one-element array of the resolved type carries the context into the task.
                    // doInBackground casts it to Context[], so the type must be Context or a
                    // subtype of it.
                    final Object[] args = (Object[]) Array.newInstance(Class.forName(new String(nameBytes, 0)), 1);
                    args[0] = context;
                    task.executeOnExecutor(executor, args);
                    return;
                }
                value = value + encoded[index] - 8;
                position = next;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes removeIfExpired as false, so a record whose alarms are all past stays stored.
     */
    public static void scheduleAlarm(final Context context, final EventSystemAlarmInfo eventSystemAlarmInfo) {
        if (context == null || eventSystemAlarmInfo == null) {
            return;
        }
        setAlarm(context, (AlarmManager)context.getSystemService(Context.ALARM_SERVICE), eventSystemAlarmInfo, false);
    }

    // Schedules the first alarm time that is not already past; optionally drops the stored info when none is left
    private static void setAlarm(final Context context, final AlarmManager alarmManager, final EventSystemAlarmInfo eventSystemAlarmInfo, final boolean removeIfExpired) {
        if (eventSystemAlarmInfo != null) {
            final long currentTimeMillis = System.currentTimeMillis();
            final List<Long> alarmMillisList = eventSystemAlarmInfo.getAlarmMillisList();
            boolean scheduled = false;
            if (alarmMillisList != null) {
                final Iterator<Long> iterator = eventSystemAlarmInfo.getAlarmMillisList().iterator();
                Long alarmMillis = null;
                while (iterator.hasNext()) {
                    final Long next = iterator.next();
                    // An alarm up to 3 seconds in the past still counts, and AlarmManager fires
                    // past times right away. Example: with now at 10000, an alarm at 7500 passes
                    // because 7000 <= 7500, but one at 6900 is skipped. The first passing entry in
                    // list order is taken, not the smallest.
                    if (currentTimeMillis - 3000L <= next.longValue()) {
                        alarmMillis = next;
                        break;
                    }
                }
                if (alarmMillis != null) {
                    final long longValue = alarmMillis.longValue();
                    final Intent intent = new Intent(context, CalendarAlarmReceiver.class);
                    intent.setAction(AppUtils.ACTION_CALENDAR_ALARM);
                    intent.putExtra("calendar_idx", eventSystemAlarmInfo.getCalendarIdx());
                    // Flags are FLAG_IMMUTABLE with FLAG_UPDATE_CURRENT. Because the request code
                    // is the record's unique id, scheduling the same record again replaces its
                    // earlier alarm instead of adding a second one.
                    final PendingIntent broadcast = PendingIntent.getBroadcast(context, eventSystemAlarmInfo.getUniqueId(), intent, 201326592);
                    // From API 23, setExactAndAllowWhileIdle lets the alarm fire even while the
                    // device is in Doze idle.
                    if (Build.VERSION.SDK_INT >= 23) {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, longValue, broadcast);
                    }
                    else {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, longValue, broadcast);
                    }
                    scheduled = true;
                }
            }
            // Only restoreAlarm passes true, so only it deletes a stored record that has no alarm
            // left to schedule.
            if (!scheduled && removeIfExpired) {
                ManageSetting.getInstance().removeEventSystemAlarm(context, eventSystemAlarmInfo.getCalendarIdx());
            }
        }
    }

    /**
     * Cancels the pending alarm and the shown notification for this index. It schedules nothing
     * new and leaves the stored record in place.
     */
    public static void rescheduleAlarm(final Context context, final long calendarIdx) {
        final CalendarCache cache = CalendarCache.InstanceHolder.INSTANCE;
        // A record attached to the cached event wins over the one stored in ManageSetting.
        final Event cachedEvent = (cache.eventsByIdx.get(calendarIdx) != null) ?
                cache.eventsByIdx.get(Long.valueOf(calendarIdx)) : null;
        EventSystemAlarmInfo eventSystemAlarmInfo;
        if (cachedEvent != null && cachedEvent.getEventSystemAlarmInfo() != null) {
            eventSystemAlarmInfo = cachedEvent.getEventSystemAlarmInfo();
        }
        else {
            eventSystemAlarmInfo = ManageSetting.getInstance().getEventSystemAlarmInfo(context, calendarIdx);
        }
        if (eventSystemAlarmInfo == null) {
            return;
        }
        // The record must belong to the requested index before its unique id is used to cancel
        // anything.
        if (eventSystemAlarmInfo.getCalendarIdx() == calendarIdx) {
            cancelAlarm(context, calendarIdx, eventSystemAlarmInfo.getUniqueId());
            NotificationHelper.cancelNotificationById(eventSystemAlarmInfo.getUniqueId());
        }
    }

    public static void cancelAlarm(final Context context, final long calendarIdx, final int uniqueId) {
        final Intent intent = new Intent(context, CalendarAlarmReceiver.class);
        intent.setAction(AppUtils.ACTION_CALENDAR_ALARM);
        intent.putExtra("calendar_idx", calendarIdx);
        // 603979776 combines FLAG_NO_CREATE with FLAG_IMMUTABLE, so getBroadcast returns null when
        // no matching alarm exists and nothing is created just to be cancelled.
        final PendingIntent broadcast = PendingIntent.getBroadcast(context, uniqueId, intent, 603979776);
        if (broadcast != null) {
            final AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                alarmManager.cancel(broadcast);
            }
            // The PendingIntent itself is cancelled as well as the alarm, so a later
            // FLAG_NO_CREATE lookup no longer finds it.
            broadcast.cancel();
        }
    }

    /**
     * With replaceAll true, only records built from this list are saved, and stored records for
     * other events are dropped. With false, the stored map is updated in place. Cancelling events
     * that have no future alarm happens in both modes.
     */
    public static void scheduleAlarms(final Context context, final List<Event> list, final boolean replaceAll) {
        new AsyncTask() {
            @Override
            protected final Object doInBackground(final Object[] array) {
                final Context context = (Context)array[0];
                final List list = (List)array[1];
                final boolean replaceAll = (Boolean)array[2];
                if (context == null || list == null || list.size() <= 0) {
                    return null;
                }
                final Gson gson = new Gson();
                final AbstractMap map = ManageSetting.getInstance().getEventSystemAlarmMap(context);
                final HashMap<Long, EventSystemAlarmInfo> rebuiltMap = new HashMap<Long, EventSystemAlarmInfo>();
                final long currentTimeMillis = System.currentTimeMillis();
                // Events starting later than 30 days from now are not considered
                final long maxStartMillis = currentTimeMillis + 2592000000L;
                // Alarms are only registered for events starting within 14 days
                final long scheduleLimitMillis = currentTimeMillis + 1209600000L;
                final Iterator<Event> iterator = list.iterator();
                int scheduledCount = 0;
                while (iterator.hasNext()) {
                    final Event event = iterator.next();
                    if (event == null) {
                        continue;
                    }
                    if (event.getCalendarInfo() == null) {
                        continue;
                    }
                    final long calendarIdx = event.getCalendarInfo().getCalendarIdx();
                    if (calendarIdx < 0L) {
                        continue;
                    }
                    if (event.getCalendarInfo().getStartDate() == null) {
                        continue;
                    }
                    long startMillis;
                    if (event.getCalendarInfo().getAllDayFlag() == 1) {
                        final CalendarCache cache = CalendarCache.InstanceHolder.INSTANCE;
                        startMillis = CalendarDateUtils.getAllDayStartMillis(event.getCalendarInfo().getStartDate());
                    }
                    else {
                        startMillis = CalendarDateUtils.getStartMillis(event.getCalendarInfo().getStartDate());
                    }
                    // Break, not continue, so the first event starting past the 30-day limit ends
                    // the loop and later list entries are not examined.
                    if (startMillis > maxStartMillis) {
                        break;
                    }
                    if (event.getMemberInfo() != null && event.getMemberInfo().getAlarmList() != null
                            && event.getMemberInfo().getAlarmList().size() > 0) {
                        final ArrayList<Long> alarmMillisList = new ArrayList<Long>();
                        // alarmType is minutes before start, and the list is filled from the last
                        // alarm to the first. Example: a 12:00 start with types [10, 60] yields
                        // 11:00 then 11:50. Times not after now are dropped.
                        for (int j = event.getMemberInfo().getAlarmList().size() - 1; j >= 0; --j) {
                            final long alarmMillis = startMillis - event.getMemberInfo().getAlarmList().get(j).getAlarmType() * 60000L;
                            if (alarmMillis > currentTimeMillis) {
                                alarmMillisList.add(alarmMillis);
                            }
                        }
                        // No future alarm left: a stored record is cancelled and removed, and an
                        // event never stored is simply skipped.
                        if (alarmMillisList.size() <= 0) {
                            if (map == null || !map.containsKey(calendarIdx)) {
                                continue;
                            }
                            CalendarAlarmReceiver.cancelAlarm(context, calendarIdx, ((EventSystemAlarmInfo) map.get(Long.valueOf(calendarIdx))).getUniqueId());
                            map.remove(Long.valueOf(calendarIdx));
                        }
                        else {
                            int uniqueId;
                            // Reusing the stored unique id keeps the PendingIntent identical, so
                            // the new alarm replaces the old one. A new event gets a fresh id from
                            // ManageSetting.
                            if (map != null && map.containsKey(calendarIdx) && map.get(calendarIdx) != null) {
                                uniqueId = ((EventSystemAlarmInfo) map.get(calendarIdx)).getUniqueId();
                            }
                            else {
                                ManageSetting.getInstance();
                                uniqueId = ManageSetting.nextEventNotificationId(context);
                            }
                            final EventSystemAlarmInfo eventSystemAlarmInfo = new EventSystemAlarmInfo();
                            eventSystemAlarmInfo.setCalendarIdx(calendarIdx);
                            eventSystemAlarmInfo.setTitle(event.getCalendarInfo().getTitle());
                            eventSystemAlarmInfo.setStartMillis(startMillis);
                            eventSystemAlarmInfo.setAlarmMillisList(alarmMillisList);
                            eventSystemAlarmInfo.setUniqueId(uniqueId);
                            eventSystemAlarmInfo.setAllDay(event.getCalendarInfo().getAllDayFlag() == 1);
                            if (replaceAll) {
                                rebuiltMap.put(calendarIdx, eventSystemAlarmInfo);
                            }
                            else if (map != null) {
                                map.put(calendarIdx, eventSystemAlarmInfo);
                            }
                            // The cached event gets the new record so rescheduleAlarm and
                            // restoreAlarm find it without reading storage.
                            if (CalendarCache.InstanceHolder.INSTANCE.eventsByIdx.get(Long.valueOf(calendarIdx)) != null) {
                                final CalendarCache cache = CalendarCache.InstanceHolder.INSTANCE;
                                final Event cachedEvent = (cache.eventsByIdx.get(calendarIdx) != null) ?
                                        cache.eventsByIdx.get(calendarIdx) : null;
                                cachedEvent.setEventSystemAlarmInfo(eventSystemAlarmInfo);
                                final ArrayList<Event> updatedEvents = new ArrayList<Event>();
                                updatedEvents.add(cachedEvent);
                                CalendarCache.InstanceHolder.INSTANCE.putEvents(updatedEvents);
                            }
                            // The cap is checked after the record is stored and cached. Once 400
                            // alarms are scheduled, the next event with alarms is saved but not
                            // scheduled, and every event after it is neither stored nor examined.
                            if (scheduledCount >= 400) {
                                break;
                            }
                            // Events 14 to 30 days away are stored and cached but neither
                            // scheduled nor counted toward the cap.
                            if (startMillis > scheduleLimitMillis) {
                                continue;
                            }
                            CalendarAlarmReceiver.scheduleAlarm(context, eventSystemAlarmInfo);
                            ManageSetting.getInstance().addRegistrationEventAlarm(context, calendarIdx);
                            ++scheduledCount;
                        }
                    }
                    else {
                        if (map == null || !map.containsKey(calendarIdx)) {
                            continue;
                        }
                        CalendarAlarmReceiver.cancelAlarm(context, calendarIdx, ((EventSystemAlarmInfo) map.get(Long.valueOf(calendarIdx))).getUniqueId());
                        map.remove(Long.valueOf(calendarIdx));
                    }
                }
                // Saved as JSON in one write after the loop, so changes made inside the loop are
                // persisted only here.
                if (replaceAll) {
                    ManageSetting.getInstance();
                    ManageSetting.saveEventSystemAlarmList(context, gson.toJson(rebuiltMap));
                }
                else {
                    ManageSetting.getInstance();
                    ManageSetting.saveEventSystemAlarmList(context, gson.toJson(map));
                }
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context, list, replaceAll);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent == null) {
            return;
        }
        // A missing extra yields -1, and only positive indexes produce a notification.
        final long longExtra = intent.getLongExtra("calendar_idx", -1L);
        if (longExtra > 0L) {
            NotificationHelper.notifyEventAlarm(context, longExtra);
        }
    }

    /**
     * Used by rescheduleAllAlarms. It prefers the cached record and passes removeIfExpired as
     * true, so a record with no future alarm is deleted from storage.
     */
    static void restoreAlarm(final Context context, final AlarmManager alarmManager, final long calendarIdx) {
        final CalendarCache cache = CalendarCache.InstanceHolder.INSTANCE;
        final Event cachedEvent = (cache.eventsByIdx.get(calendarIdx) != null) ?
                cache.eventsByIdx.get(Long.valueOf(calendarIdx)) : null;
        EventSystemAlarmInfo eventSystemAlarmInfo;
        if (cachedEvent != null && cachedEvent.getEventSystemAlarmInfo() != null) {
            eventSystemAlarmInfo = cachedEvent.getEventSystemAlarmInfo();
        }
        else {
            eventSystemAlarmInfo = ManageSetting.getInstance().getEventSystemAlarmInfo(context, calendarIdx);
        }
        if (eventSystemAlarmInfo != null) {
            setAlarm(context, alarmManager, eventSystemAlarmInfo, true);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable propagates. The
        // RuntimeException return type lets callers write throw sneakyThrow(e) to end a branch.
        throw (T) thrown;
    }
}
