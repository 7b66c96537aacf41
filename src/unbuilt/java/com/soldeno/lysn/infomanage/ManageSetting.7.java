package com.soldeno.lysn.infomanage;

import android.content.Context;
import android.content.SharedPreferences;
import com.soldeno.lysn.domains.MoreInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.AppContextProvider;

/**
 * Persists per-user UI flags, timestamps and small maps as entries of the "bubblesports"
 * preference file. Every key string here is also the stored key, so renaming one (typos included)
 * makes earlier saved values unreachable.
 */
public class ManageSetting {
    /**
     * Cap on the recent event-to-notification-id entries kept by putEventNotificationId. The
     * oldest entry is dropped once a fourth distinct event arrives.
     */
    private static final int MAX_EVENT_NOTIFICATION_IDS = 3;

    private static ManageSetting instance;
    public static final int DEFAULT_SETTING = 0;

    private static HashMap<String,HashMap<String, String>> cache;
    private List<MoreInfo> moreInfoList;
    private boolean fullyDrawn;

    // call counters; every method updates one from the other and checks its parity
    private static int seedA, seedB;
    private String customActionKey;
    private String contentViewKey;
    private String viewModelKey;
    private String itemReceiverKey;
    private String searchResultKey;
    private String viewModelStoreKey;
    private String lifecycleKey;
    private String activityResultKey;
    private String queueItemKey;
    private String saveStateKey;
    private String backPressedKey;
    private String backPressedDispatcherKey;

    /**
     * Returns null both when the context is null and when no marker map has been saved yet.
     * Callers must handle null rather than expect an empty map.
     */
    public final HashMap<Long,String> getMarkers(Context mContext){
        int counter = seedA + 91;
        seedB = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (mContext == null) {
            counter = seedB + 57;
            seedA = counter % 128;
            if (counter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }
        SharedPreferences pref = mContext.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = pref.getString("moim_new_marker", null);
        // The TypeToken gives Gson the Long key type, so the JSON object keys, stored as strings,
        // come back as Long.
        return (json != null) ? gson.fromJson(json, new TypeToken<HashMap<Long, String>>() {}.getType()) : null;
    }

    /**
     * Read-modify-write of the whole marker map: it loads the map, changes one entry, then writes
     * the full map back as JSON.
     */
    public final void putMarker(Context context,long chatIdx,String imgPath) {
        int counter = seedB + 41;
        seedA = counter % 128;
        if (context == null)
            return;
        HashMap<Long,String> markers = getMarkers(context);
        if (getMarkers(context) == null) {
            markers = new HashMap<>();
            counter = seedA + 63;
            seedB = counter % 128;
        }
        // A second put for the same chatIdx replaces the earlier image path.
        markers.put(chatIdx,imgPath);

        SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(markers);
        editor.putString("moim_new_marker", json);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getMarkers call right after this sees the new entry.
        editor.apply();
    }

    /**
     * Defaults to true, so the guide shows until setImageEditGuideVisible stores false. The
     * context must be non-null.
     */
    public static boolean isImageEditGuideVisible(Context context) {
        int counter = seedB + 15;
        seedA = counter % 128;
        boolean visible;
        if (counter % 2 != 0) {
            visible = context.getSharedPreferences("bubblesports", Context.MODE_WORLD_READABLE).getBoolean("moim_image_eidt_guide_visible", true);
        } else {
            visible = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getBoolean("moim_image_eidt_guide_visible", true);
        }
        counter = seedB + 13;
        seedA = counter % 128;
        return visible;
    }

    public static void setImageEditGuideVisible(Context context, Boolean visible) {
        int counter = seedA + 5;
        seedB = counter % 128;
        SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
        editor.putBoolean("moim_image_eidt_guide_visible", visible);
        // commit() writes synchronously and blocks the calling thread until the write finishes.
        editor.commit();
        counter = seedA + 75;
        seedB = counter % 128;
    }

    /**
     * One-shot popup flag. It is true until closeGifAlertPopup runs. A null context gives false,
     * so nothing is shown without one.
     */
    public static boolean isGifAlertPopupOpen(Context context) {
        int counter = seedB + 121;
        seedA = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (context == null) {
            counter = seedB + 121;
            seedA = counter % 128;
            return false;
        }
        return context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getBoolean("gif_alert_popup_open", true);
    }

    public static void closeGifAlertPopup(Context context) {
        int counter = seedB + 69;
        seedA = counter % 128;
        if (context == null) {
            counter = seedA + 115;
            seedB = counter % 128;
            if (counter % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
        editor.putBoolean("gif_alert_popup_open", false);
        editor.commit();
    }

    /**
     * Same one-shot pattern: true by default, false after closeEditOriginalSizeAlert. It returns
     * false for a null context.
     */
    public static boolean isEditOriginalSizeAlertOpen(Context context) {
        boolean visible;
        int counter = seedA + 115;
        seedB = counter % 128;
        if (context == null) {
            counter = seedB + 29;
            seedA = counter % 128;
            return false;
        }
        visible = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getBoolean("edit_original_size_image_alert_popup_open", true);
        counter = seedA + 79;
        seedB = counter % 128;
        if (counter % 2 != 0) {
            return visible;
        }
        int quotient = 66 / 0;
        return visible;
    }

    public static void closeEditOriginalSizeAlert(Context context) {
        int counter = seedA + 105;
        seedB = counter % 128;
        if (counter % 2 == 0) {
            ((ManageSetting) null).superHashCode();
        }
        if (context == null) { return; }
        SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
        editor.putBoolean("edit_original_size_image_alert_popup_open", false);
        editor.commit();
        counter = seedB + 91;
        seedA = counter % 128;
    }

    /**
     * True until clearMoimPostingTryEditGif stores false. It returns false for a null context.
     */
    public static boolean isMoimPostingTryEditGif(Context context) {
        int counter = seedB + 49;
        seedA = counter % 128;
        if (counter % 2 != 0) {
            int quotient = 47 / 0;
        }
        if (context == null) {
            counter = seedA + 121;
            seedB = counter % 128;
            counter = seedA + 89;
            seedB = counter % 128;
            if (counter % 2 != 0) {
                return false;
            }
            int length = ((Object[]) null).length;
            return false;
        }
        return context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getBoolean("moim_posting_try_edit_gif", true);
    }

    public static void clearMoimPostingTryEditGif(Context context) {
        if (context == null) {
            int counter = seedA + 65;
            seedB = counter % 128;
            if (counter % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
        editor.putBoolean("moim_posting_try_edit_gif", false);
        editor.commit();
        int counter = seedA + 13;
        seedB = counter % 128;
    }

    public static void setCheckNewMoimAlarmLastTime(Context context, long time) {
        int counter = seedB + 103;
        seedA = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (context == null) { return; }
        SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
        editor.putLong("check_new_moim_alarm_last_time", time);
        editor.commit();
        counter = seedB + 117;
        seedA = counter % 128;
    }

    /**
     * No null check: the context must be non-null. Returns 0 if no time was ever saved.
     */
    public static long getCheckNewMoimAlarmLastTime(Context context) {
        int counter = seedA + 21;
        seedB = counter % 128;
        long time = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getLong("check_new_moim_alarm_last_time", 0L);
        counter = seedB + 65;
        seedA = counter % 128;
        return time;
    }

    /**
     * With Android preferences, putString with a null token behaves like removing the key.
     */
    public static void setFirebaseToken(Context context, String firebaseToken) {
        int counter = seedA + 37;
        seedB = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
            editor.putString("firebaseToken", firebaseToken);
            editor.commit();
            return;
        }
        counter = seedA + 15;
        seedB = counter % 128;
        if (counter % 2 != 0) { return; }
        int length = ((Object[]) null).length;
    }

    /**
     * Returns null for a null context or when no token is stored.
     */
    public static String getFirebaseToken(Context context) {
        int counter = seedB + 113;
        seedA = counter % 128;
        if (context != null) {
            String token = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getString("firebaseToken", null);
            counter = seedB + 93;
            seedA = counter % 128;
            if (counter % 2 == 0) {
                return token;
            }
            int quotient = 78 / 0;
            return token;
        }
        return null;
    }

    /**
     * Takes no argument and uses the application context from AppContextProvider, so it can run
     * where no other context is at hand.
     */
    public static void clearFirebaseToken() {
        int counter = seedB + 17;
        seedA = counter % 128;
        Context context = AppContextProvider.getContext();
        if (counter % 2 != 0) {
            ((ManageSetting) null).superHashCode();
        }
        if (context != null) {
            SharedPreferences.Editor editor = AppContextProvider.getContext().getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
            editor.remove("firebaseToken");
            editor.commit();
            return;
        }
        counter = seedB + 85;
        seedA = counter % 128;
        if (counter % 2 != 0) {
            ((ManageSetting) null).superHashCode();
        }
    }

    /**
     * Keeps a most-recent-first list of single-entry maps {eventIdx -> notificationId}, at most
     * MAX_EVENT_NOTIFICATION_IDS long. For example, [C, B, A] plus new D gives [D, C, B], and [C,
     * B, A] plus an update for A gives [A, C, B].
     */
    public final void putEventNotificationId(Context context, long eventIdx, Integer notificationId) {
        if (context == null)
            return;
        Gson gson = new Gson();

        SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        String json = pref.getString("event_notification_id_map_list", null);
        // First save: no stored list exists, so it starts one holding just this entry.
        if (json == null) {
            ArrayList<HashMap<Long, Integer>> idMapList = new ArrayList<>();
            HashMap<Long, Integer> map = new HashMap<>();
            map.put(eventIdx, notificationId);
            idMapList.add(map);
            String newJson = gson.toJson(idMapList);
            editor.putString("event_notification_id_map_list", newJson);
            editor.commit();
            return;
        }

        ArrayList<HashMap<Long, Integer>> idMapList = gson.fromJson(json, new TypeToken<ArrayList<HashMap<Long, Integer>>>() {}.getType());
        // A stored list that parses to null or to an empty list ends the call without writing, so
        // this entry is not saved.
        if (idMapList == null || idMapList.size() <= 0)
            return;

        boolean hasKey = false;
        int i = 0;
        // After the loop, i is the index of the entry for eventIdx when hasKey is true.
        for (; i < idMapList.size(); i++) {
            int counter = seedB + 47;
            seedA = counter % 128;
            if (idMapList.get(i).containsKey(eventIdx)) {
                hasKey = true;
                break;
            }
        }
        if (!hasKey) {
            int counter = seedB + 103;
            seedA = counter % 128;
        }

        // An event already in the list is moved to the front with its new id, and the list length
        // stays the same, so nothing is evicted.
        if (hasKey) {
            idMapList.remove(i);
            HashMap<Long, Integer> map = new HashMap<>();
            map.put(eventIdx, notificationId);
            idMapList.add(0, map);
        } else {
            // A new event on a full list evicts the last, oldest entry before it is inserted at
            // the front.
            if (idMapList.size() >= MAX_EVENT_NOTIFICATION_IDS) {
                int counter = seedA + 47;
                seedB = counter % 128;
                idMapList.remove(idMapList.size() - 1);
            }
            HashMap<Long, Integer> map = new HashMap<>();
            map.put(eventIdx, notificationId);
            idMapList.add(0, map);
        }
        String newJson = gson.toJson(idMapList);
        editor.putString("event_notification_id_map_list", newJson);
        editor.commit();
    }

    /**
     * Returns null for a null context or when nothing is stored. Otherwise it returns the list
     * newest first, in the order putEventNotificationId keeps.
     */
    public final ArrayList<HashMap<Long, Integer>> getEventNotificationIdMapList(Context context) {
        int counter = seedA + 23;
        seedB = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 42 / 0;
        }
        if (context == null) {
            counter = seedB + 39;
            seedA = counter % 128;
            return null;
        }
        SharedPreferences pref =  context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        String json = pref.getString("event_notification_id_map_list", null);
        return (json != null) ? (new Gson()).fromJson(json, new TypeToken<ArrayList<HashMap<Long, Integer>>>() {}.getType()) : null;
    }

    /**
     * The context must be non-null. Removing the key makes the next putEventNotificationId start a
     * new list.
     */
    public static void clearEventNotificationIdMapList(Context context) {
        int counter = seedA + 121;
        seedB = counter % 128;
        context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit().remove("event_notification_id_map_list").commit();
        counter = seedA + 47;
        seedB = counter % 128;
        if (counter % 2 != 0) { return; }
        ((ManageSetting) null).superHashCode();
    }

    public static void setEventNewNotificationFlag(Context context, long flag) {
        int counter = seedB + 61;
        seedA = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (context == null) {
            counter = seedA + 35;
            seedB = counter % 128;
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
        editor.putLong("event_new_notification_flag", flag);
        editor.commit();
    }

    /**
     * Returns -1 when no flag was stored or the context is null, so -1 means "unset".
     */
    public static long getEventNewNotificationFlag(Context context) {
        if (context != null) {
            return context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getLong("event_new_notification_flag", -1L);
        }
        int counter = seedB + 99;
        seedA = counter % 128;
        counter = seedA + 123;
        seedB = counter % 128;
        return -1L;
    }

    public static void setCheckNewEventAlarmLastTime(Context context, long time) {
        int counter = seedA + 35;
        seedB = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 78 / 0;
        }
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
            editor.putLong("check_new_event_alarm_last_time", time);
            editor.commit();
            return;
        }
        counter = seedB + 99;
        seedA = counter % 128;
        if (counter % 2 == 0) { return; }
        int length = ((Object[]) null).length;
    }

    /**
     * The context must be non-null. Returns 0 if no time was ever saved.
     */
    public static long getCheckNewEventAlarmLastTime(Context context) {
        int counter = seedB + 93;
        seedA = counter % 128;
        long time = (counter % 2 != 0) ? context.getSharedPreferences("bubblesports", Context.MODE_WORLD_READABLE).getLong("check_new_event_alarm_last_time", 0L) : context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getLong("check_new_event_alarm_last_time", 0L);
        return time;
    }
}
