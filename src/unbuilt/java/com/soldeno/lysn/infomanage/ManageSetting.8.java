package com.soldeno.lysn.infomanage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import alarm.EventAlarmStore;
import com.soldeno.lysn.calendar.domains.Event;
import com.soldeno.lysn.calendar.domains.EventSystemAlarmInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All settings here live in the "bubblesports" preferences file, opened with mode 0 (private to
 * the app). The alarm-related instance methods keep two stored values in step: a JSON map of
 * system alarm info by planner id, and a JSON list of registered planner ids.
 */
public class ManageSetting {
    private static ManageSetting instance;
    private static int sequenceRead;
    private static long timeStamp;
    public static final int NOTIFICATION_ID_LIMIT = Integer.MAX_VALUE;
    private static HashMap<String, HashMap<String, String>> cacheConfigMap;
    private static int sequenceWrite;
    private String firstValue;
    private String secondValue;
    private String thirdValue;
    private String fourthValue;
    private String fifthValue;
    private String sixthValue;
    private String seventhValue;
    private String eighthValue;
    private String ninthValue;

    public static void setEventPushEnabled(Context context, boolean enabled) {
        if (context != null) {
            Editor editor = context.getSharedPreferences("bubblesports", 0).edit();
            editor.putBoolean("event_push_enable", enabled);
            editor.commit();
        }
    }

    public static boolean isEventPushEnabled(Context context) {
        if (context != null) {
            return context.getSharedPreferences("bubblesports", 0).getBoolean("event_push_enable", true);
        }
        // This line is reached only with a null context, so it returns true, the same as the
        // stored default.
        return context == null;
    }

    public static void setEventPushPreview(Context context, boolean enabled) {
        if (context != null) {
            Editor editor = context.getSharedPreferences("bubblesports", 0).edit();
            editor.putBoolean("event_push_preview", enabled);
            editor.commit();
        }
    }

    public static boolean isEventPushPreview(Context context) {
        if (context != null) {
            return context.getSharedPreferences("bubblesports", 0).getBoolean("event_push_preview", true);
        }
        // Reached only with a null context, so it returns true, matching the default when nothing
        // is stored.
        return context == null;
    }

    /**
     * Replaces the whole stored alarm map. A null string is ignored rather than clearing the
     * entry.
     */
    public static void saveEventSystemAlarmList(Context context, String jsonData) {
        if (context != null && jsonData != null) {
            Editor editor = context.getSharedPreferences("bubblesports", 0).edit();
            editor.putString("event_system_alarm_list", jsonData);
            editor.apply();
        }
    }

    public final void removeEventSystemAlarm(Context context, long plannerId) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
            String preEventSystemAlarmList = sharedPreferences.getString("event_system_alarm_list", null);
            Gson gson = new Gson();
            HashMap<Long, EventSystemAlarmInfo> eventSystemAlarmHashMap = null;
            if (preEventSystemAlarmList != null) {
                // Gson writes map keys as JSON strings. The TypeToken turns them back into Long
                // keys, so lookups by Long.valueOf(plannerId) match.
                eventSystemAlarmHashMap = (HashMap) gson.fromJson(preEventSystemAlarmList, new TypeToken<HashMap<Long, EventSystemAlarmInfo>>() {
                }.getType());
            }
            // Removing an id also drops it from the registration list and clears the alarm info on
            // the event held in EventAlarmStore. When the id is not in the map, none of this
            // happens and nothing is rewritten.
            if (eventSystemAlarmHashMap != null && eventSystemAlarmHashMap.size() > 0 && eventSystemAlarmHashMap.containsKey(Long.valueOf(plannerId))) {
                eventSystemAlarmHashMap.remove(Long.valueOf(plannerId));
                removeRegistrationEventAlarm(context, plannerId);
                Editor editor = sharedPreferences.edit();
                editor.putString("event_system_alarm_list", gson.toJson(eventSystemAlarmHashMap));
                editor.apply();
            }
        }
    }

    /**
     * Returns a fresh empty map when there is no context or nothing stored. This differs from
     * getRegistrationEventAlarmList, which returns null in that case.
     */
    public final HashMap<Long, EventSystemAlarmInfo> getEventSystemAlarmMap(Context context) {
        HashMap<Long, EventSystemAlarmInfo> eventSystemAlarmHashMap = new HashMap();
        if (context != null) {
            String preEventSystemAlarmList = context.getSharedPreferences("bubblesports", 0).getString("event_system_alarm_list", null);
            Gson gson = new Gson();
            if (preEventSystemAlarmList != null) {
                return (HashMap) gson.fromJson(preEventSystemAlarmList, new TypeToken<HashMap<Long, EventSystemAlarmInfo>>() {
                }.getType());
            }
        }
        return eventSystemAlarmHashMap;
    }

    public final EventSystemAlarmInfo getEventSystemAlarmInfo(Context context, long plannerId) {
        if (context != null) {
            HashMap<Long, EventSystemAlarmInfo> eventSystemAlarmHashMap = null;
            String preEventSystemAlarmList = context.getSharedPreferences("bubblesports", 0).getString("event_system_alarm_list", null);
            Gson gson = new Gson();
            if (preEventSystemAlarmList != null) {
                eventSystemAlarmHashMap = (HashMap) gson.fromJson(preEventSystemAlarmList, new TypeToken<HashMap<Long, EventSystemAlarmInfo>>() {
                }.getType());
            }
            if (eventSystemAlarmHashMap != null && eventSystemAlarmHashMap.containsKey(Long.valueOf(plannerId))) {
                return (EventSystemAlarmInfo) eventSystemAlarmHashMap.get(Long.valueOf(plannerId));
            }
        }
        return null;
    }


    public final void addRegistrationEventAlarm(Context context, long plannerId) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
            String registrationEventAlarmCalendars = sharedPreferences.getString("registration_event_alarm_calendar_list", null);
            Gson gson = new Gson();
            List<Long> plannerIds = null;
            if (registrationEventAlarmCalendars != null) {
                plannerIds = (List) gson.fromJson(registrationEventAlarmCalendars, new TypeToken<List<Long>>() {
                }.getType());
            }
            if (plannerIds == null) {
                plannerIds = new ArrayList();
            }
            // Keeps the stored list free of duplicates. Preferences are rewritten only when the id
            // is new.
            if (!plannerIds.contains(Long.valueOf(plannerId))) {
                plannerIds.add(Long.valueOf(plannerId));
                Editor editor = sharedPreferences.edit();
                editor.putString("registration_event_alarm_calendar_list", gson.toJson((Object) plannerIds));
                editor.apply();
            }
        }
    }

    private void removeRegistrationEventAlarm(Context context, long plannerId) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
            String registrationEventAlarmCalendars = sharedPreferences.getString("registration_event_alarm_calendar_list", null);
            Gson gson = new Gson();
            List<Long> plannerIds = null;
            if (registrationEventAlarmCalendars != null) {
                plannerIds = (List) gson.fromJson(registrationEventAlarmCalendars, new TypeToken<List<Long>>() {
                }.getType());
            }
            // When a list is stored, it is written back even if the id was absent. The event store
            // is only touched when a stored list exists.
            if (plannerIds != null) {
                if (plannerIds.contains(Long.valueOf(plannerId))) {
                    plannerIds.remove(Long.valueOf(plannerId));
                }
                Editor editor = sharedPreferences.edit();
                editor.putString("registration_event_alarm_calendar_list", gson.toJson((Object) plannerIds));
                editor.apply();
                Event tmpEvent = (Event) EventAlarmStore.Holder.INSTANCE.eventAlarmMap.get(Long.valueOf(plannerId));
                if (tmpEvent != null) {
                    tmpEvent = (Event) EventAlarmStore.Holder.INSTANCE.eventAlarmMap.get(Long.valueOf(plannerId));
                } else {
                    tmpEvent = null;
                }
                // The event goes back to setEventAlarm with its system alarm info set to null,
                // wrapped in a one-element list.
                if (tmpEvent != null) {
                    Event copy = (Event) EventAlarmStore.Holder.INSTANCE.eventAlarmMap.get(Long.valueOf(plannerId));
                    copy.setEventSystemAlarmInfo(null);
                    ArrayList<Event> copyList = new ArrayList();
                    copyList.add(copy);
                    EventAlarmStore.Holder.INSTANCE.setEventAlarm(copyList);
                }
            }
        }
    }

    /**
     * Returns null, not an empty list, when there is no context or no stored list, so callers must
     * check for null.
     */
    public final List<Long> getRegistrationEventAlarmList(Context context) {
        if (context != null) {
            String registrationEventAlarmCalendars = context.getSharedPreferences("bubblesports", 0).getString("registration_event_alarm_calendar_list", null);
            Gson gson = new Gson();
            if (registrationEventAlarmCalendars != null) {
                return (List) gson.fromJson(registrationEventAlarmCalendars, new TypeToken<List<Long>>() {
                }.getType());
            }
        }
        return null;
    }

    public static void clearRegistrationEventAlarmList(Context context) {
        if (context != null) {
            Editor editor = context.getSharedPreferences("bubblesports", 0).edit();
            // Removing the key makes getRegistrationEventAlarmList return null afterwards.
            editor.remove("registration_event_alarm_calendar_list");
            editor.commit();
        }
    }

    public static int nextEventNotificationId(Context context) {
        int i = 0;
        if (context == null) {
            return 0;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        // Restart from 0 when no id is stored yet or the counter would overflow
        if (sharedPreferences.getInt("event_notification_unique_id", -1) >= 0
                && sharedPreferences.getInt("event_notification_unique_id", 0) < Integer.MAX_VALUE) {
            i = sharedPreferences.getInt("event_notification_unique_id", 0) + 1;
        }
        Editor editor = sharedPreferences.edit();
        editor.putInt("event_notification_unique_id", i);
        editor.commit();
        return i;
    }

    public static void setReadCalendarNotificationIdx(Context context, long value) {
        // The flag is true only for a null context, so nothing is written in that case.
        boolean i = true;
        if (context != null) {
            i = false;
        }
        if (!i) {
            Editor editor = context.getSharedPreferences("bubblesports", 0).edit();
            editor.putLong("read_calendar_new_notification_idx", value);
            editor.commit();
        }
    }

    public static long getReadCalendarNotificationIdx(Context context) {
        // Returns -1 when no index has been stored yet.
        return context.getSharedPreferences("bubblesports", 0).getLong("read_calendar_new_notification_idx", -1);
    }

    public static void setGalleryImageQualityGuideShown(Context context) {
        if (context != null) {
            Editor editor = context.getSharedPreferences("bubblesports", 0).edit();
            editor.putBoolean("gallery_image_quality_guide", true);
            editor.commit();
        }
    }

    public static boolean isGalleryImageQualityGuideShown(Context context) {
        if (context != null) {
            return context.getSharedPreferences("bubblesports", 0).getBoolean("gallery_image_quality_guide", false);
        }
        return false;
    }

    public static void saveSoftKeyboardHeight(Context context, boolean isPortrait, int keyboardHeight) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("bubblesports", 0);
            // Portrait and landscape heights are kept under separate keys, so saving one never
            // overwrites the other.
            if (isPortrait) {
                preferences.edit().putInt("softKeyboardHeight", keyboardHeight).commit();
            } else {
                preferences.edit().putInt("softKeyboardLandscapeHeight", keyboardHeight).commit();
            }
        }
    }

}
