package com.soldeno.lysn.infomanage;

import android.content.Context;
import android.content.SharedPreferences;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Per-moim and per-artist alarm settings kept in the "bubblesports" preferences file, each set
 * stored as one JSON object under its own key. Every change rewrites the whole map, and a null
 * context turns each call into a no-op or a default.
 */
public class ManageSetting {

    private static ManageSetting RemoteActionCompatParcelizer;

    // Pair of rotating call counters updated throughout the class.
    private static int getContext;
    public static final int MediaBrowserCompat$CustomActionResultReceiver;
    private static HashMap<String, HashMap<String, String>> write;
    private static int create;

    private String setContentView;
    private String MediaSessionCompat$ResultReceiverWrapper;
    private String RatingCompat;
    private String MediaSessionCompat$QueueItem;
    private String MediaMetadataCompat;
    private List<String> ImmLeaksCleaner;

    /**
     * Drops one artist from the artist alarm map. Nothing is written when the key is missing, the
     * stored text parses to null, or the artist has no entry.
     */
    public final void MediaSessionCompat$ResultReceiverWrapper(Context context, long artistIdx) {
        int i = getContext + 67;
        create = i % 128;
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);

        String values = sharedPreferences.getString("moim_alarm_artist_enable_list", null);
        Gson gson = new Gson();
        if (values != null) {
            // The TypeToken makes Gson turn the JSON object keys, which are always strings, back
            // into Long. Without it the boxed long passed to containsKey would never match.
            Type type = new TypeToken<HashMap<Long, Boolean>>() {
            }.getType();
            HashMap<Long, Boolean> list = gson.fromJson(values, type);
            if (list == null) {
                return;
            }
            if (list.containsKey(artistIdx)) {
                int i3 = create + 55;
                getContext = i3 % 128;

                list.remove(artistIdx);

                SharedPreferences.Editor editor = sharedPreferences.edit();
                String json = gson.toJson(list);

                editor.putString("moim_alarm_artist_enable_list", json);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read right after this call already sees the change.
                editor.apply();

                if (i3 % 2 != 0) {
                    int n = ((Object[]) null).length;
                }
            }
        }
    }

    /**
     * Answers true, meaning enabled, unless an explicit entry for the artist says otherwise. A
     * missing context, missing key, null parse or absent artist all give true.
     */
    public final boolean MediaMetadataCompat(Context context, long artistIdx) {
        boolean b = true;
        if (context == null) {
            return true;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        String values = sharedPreferences.getString("moim_alarm_artist_enable_list", null);

        if (values != null) {
            Type type = new TypeToken<HashMap<Long, Boolean>>() {}.getType();
            HashMap<Long, Boolean> list = new Gson().fromJson(values, type);
            if (list != null) {
                int i1 = create + 27;
                getContext = i1 % 128;
                if (list.containsKey(artistIdx)) {
                    int i3 = getContext + 75;
                    create = i3 % 128;
                    b = list.get(artistIdx);
                    if (i3 % 2 == 0) {
                        int n = ((Object[]) null).length;
                    }
                }
            }
        }

        return b;
    }

    /**
     * Inserts or overwrites the alarm flag for one moim and keeps every other entry.
     */
    public final void MediaBrowserCompat$CustomActionResultReceiver(Context context, long id, boolean alarmEnable) {
        int i = create + 51;
        getContext = i % 128;
        if (context == null) {
            int i2 = getContext + 35;
            create = i2 % 128;
            if (i2 % 2 == 0) {
                int n = 70 / 0;
            }
            return;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        String values = sharedPreferences.getString("moim_alarm_enable_list", null);
        Gson gson = new Gson();
        HashMap<Long, Boolean> list = null;
        if (values != null) {
            Type type = new TypeToken<HashMap<Long, Boolean>>() {
            }.getType();
            list = gson.fromJson(values, type);
        }

        // Gson gives null for a stored JSON null, so start an empty map instead of failing the
        // put.
        if (list == null) {
            list = new HashMap<>();
        }

        list.put(id, alarmEnable);

        String json = gson.toJson(list);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moim_alarm_enable_list", json);
        editor.apply();
    }

    /**
     * Merges alarm flags from a moim list into the stored map. Listed moims overwrite their
     * entries and unlisted ones keep theirs. A null or empty list writes nothing, and items
     * without setting info are skipped.
     */
    public final void RemoteActionCompatParcelizer(Context context, List<MoimInfo> itemList) {
        try {
            if ((context != null) && (itemList != null) && (!itemList.isEmpty())) {

                SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);

                String json = sharedPreferences.getString("moim_alarm_enable_list", null);
                Gson gson = new Gson();
                Map<Long, Boolean> result = null;
                if (json != null) {
                    Type type = new TypeToken<HashMap<Long, Boolean>>() {
                    }.getType();
                    result = gson.fromJson(json, type);
                }

                if (result == null) {
                    result = new HashMap<>();
                }

                for (MoimInfo moimInfo : itemList) {
                    if (moimInfo == null) continue;

                    int i = create + 41;
                    getContext = i % 128;

                    if (moimInfo.getSettingInfo() == null) continue;

                    int i2 = getContext + 47;
                    create = i2 % 128;
                    boolean alarmOn;
                    if (i2 % 2 == 0) {
                        int alarmFlag = moimInfo.getSettingInfo().getAlarmFlag();
                        int n = 71 / 0;
                        alarmOn = alarmFlag != 0;
                    } else {
                        // Any nonzero alarmFlag counts as on. For example, a flag of 1 or 2 stores
                        // true and 0 stores false.
                        alarmOn = moimInfo.getSettingInfo().getAlarmFlag() != 0;
                    }
                    result.put(moimInfo.getMoimIdx(), alarmOn);
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("moim_alarm_enable_list", gson.toJson(result));
                editor.apply();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Removes one moim's alarm flag. A later read of that moim then falls back to the default of
     * true.
     */
    public final void MediaSessionCompat$QueueItem(Context context, long id) {
        int i = getContext + 99;
        create = i % 128;
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
            String json = sharedPreferences.getString("moim_alarm_enable_list", null);
            Gson gson = new Gson();
            if (json == null) {
                return;
            }
            Type type = new TypeToken<HashMap<Long, Boolean>>() {
            }.getType();
            HashMap<Long, Boolean> list = gson.fromJson(json, type);
            if (list == null) {
                int i3 = getContext + 93;
                create = i3 % 128;
                return;
            }
            if (list.containsKey(id)) {
                list.remove(id);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("moim_alarm_enable_list", gson.toJson(list));
                editor.apply();
                int i3 = getContext + 17;
                create = i3 % 128;
            }
        }
    }

    /**
     * Per-moim counterpart of the artist lookup, with the same rule: absent data means enabled.
     */
    public final boolean RemoteActionCompatParcelizer(Context context, long id) {
        try {
            int i = create + 105;
            getContext = i % 128;
            if (context == null) {

                return true;
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
            String values = sharedPreferences.getString("moim_alarm_enable_list", null);

            boolean b = true;
            if (values != null) {

                Gson gson = new Gson();
                Type type = new TypeToken<HashMap<Long, Boolean>>() {}.getType();
                HashMap<Long, Boolean> list = gson.fromJson(values, type);

                if (list != null) {
                    if (list.containsKey(id)) {
                        b = list.get(id);
                        int i4 = getContext + 25;
                        create = i4 % 128;
                    }
                }
            }

            return b;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Stores the post alarm mode for one moim exactly as given, without any range check, under a
     * key separate from the on/off flags.
     */
    public final void MediaBrowserCompat$CustomActionResultReceiver(Context context, long moimIdx, int setMode) {
        int i1 = create + 99;
        getContext = i1 % 128;
        if (context == null) {
            int i2 = getContext + 35;
            create = i2 % 128;
            return;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        String values = sharedPreferences.getString("moim_post_alarm_setting_mode", null);
        Gson gson = new Gson();
        HashMap<Long, Integer> list = null;
        if (values != null) {
            Type type = new TypeToken<HashMap<Long, Integer>>() {}.getType();
            list = gson.fromJson(values, type);
        }

        if (list == null) {
            list = new HashMap<>();
            int i3 = create + 17;
            getContext = i3 % 128;
        }

        list.put(moimIdx, setMode);

        String json = gson.toJson(list);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moim_post_alarm_setting_mode", json);
        editor.apply();
    }

    /**
     * Bulk merge of post alarm modes, following the same rules as the alarm flag merge: listed
     * moims overwrite their entries, others stay, and empty input writes nothing.
     */
    public final void IconCompatParcelizer(Context context, List<MoimInfo> itemList) {
        int i = create + 79;
        getContext = i % 128;
        if (i % 2 != 0) {
            int n = ((Object[]) null).length;
        }
        if (context == null) {
            return;
        }
        if (itemList == null) {
            return;
        }
        int k = getContext + 93;
        create = k % 128;
        if (itemList.isEmpty()) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        String values = sharedPreferences.getString("moim_post_alarm_setting_mode", null);
        Gson gson = new Gson();
        HashMap<Long, Integer> list = null;
        if (values != null) {
            Type type = new TypeToken<HashMap<Long, Integer>>() {}.getType();
            list = gson.fromJson(values, type);
        }

        if (list == null) {
            list = new HashMap<>();
            int i4 = getContext + 117;
            create = i4 % 128;
        }

        for (MoimInfo moimInfo : itemList) {
            if (moimInfo == null || moimInfo.getSettingInfo() == null) {
                continue;
            }
            int i4 = create + 55;
            getContext = i4 % 128;
            int alarmPost = moimInfo.getSettingInfo().getAlarmPost();
            list.put(moimInfo.getMoimIdx(), alarmPost);
            if (i4 % 2 != 0) {
                int n = 23 / 0;
            }
        }

        String json = gson.toJson(list);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moim_post_alarm_setting_mode", json);
        editor.apply();
    }

    /**
     * Removes one moim's post alarm mode, writing only if an entry existed.
     */
    public final void _access$001_2(Context context, long moimIdx) {
        int i = getContext + 53;
        create = i % 128;
        if (i % 2 == 0) {
            int n = 27 / 0;
        }
        if (context == null) {
            return;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        String values = sharedPreferences.getString("moim_post_alarm_setting_mode", null);
        Gson gson = new Gson();
        if (values != null) {
            Type type = new TypeToken<HashMap<Long, Integer>>() {}.getType();
            HashMap<Long, Integer> list = gson.fromJson(values, type);
            if (list != null && list.containsKey(moimIdx)) {
                list.remove(moimIdx);
                String json = gson.toJson(list);

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("moim_post_alarm_setting_mode", json);
                editor.apply();
            }
        }
        int i1 = create + 81;
        getContext = i1 % 128;
    }

    /**
     * Returns the whole post-mode map, or null when there is no context or nothing stored. Callers
     * must handle null, because an empty map is never returned in place of it.
     */
    public final HashMap<Long, Integer> ImmLeaksCleaner(Context context) {
        try {
            if (context == null) {
                int i = getContext + 37;
                create = i % 128;
                return null;
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
            String values = sharedPreferences.getString("moim_post_alarm_setting_mode", null);
            Gson gson = new Gson();
            if (values != null) {
                Type type = new TypeToken<HashMap<Long, Integer>>() {}.getType();
                return gson.fromJson(values, type);
            }
            int i1 = create + 99;
            getContext = i1 % 128;
            if (i1 % 2 != 0) {
                ((ManageSetting) null).super$hashCode();
            }

            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Comment alarm mode per moim, kept under its own key and stored as given.
     */
    public final void RemoteActionCompatParcelizer(Context context, long moimIdx, int setMode) {
        int i1 = create + 119;
        getContext = i1 % 128;
        if (context == null) {
            return;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        String values = sharedPreferences.getString("moim_comment_alarm_setting_mode", null);
        Gson gson = new Gson();
        HashMap<Long, Integer> list = null;
        if (values != null) {
            Type type = new TypeToken<HashMap<Long, Integer>>() {}.getType();
            list = gson.fromJson(values, type);
        }

        if (list == null) {
            list = new HashMap<>();
        }

        list.put(moimIdx, setMode);

        String json = gson.toJson(list);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moim_comment_alarm_setting_mode", json);
        editor.apply();

        int i3 = getContext + 73;
        create = i3 % 128;
        if (i3 % 2 == 0) {
            int n = 75 / 0;
        }
    }

    /**
     * Bulk merge of comment alarm modes from getAlarmComment(), following the same
     * overwrite-and-keep rules as the other merges.
     */
    public final void write(Context context, List<MoimInfo> itemList) {
        if (context == null || itemList == null || itemList.isEmpty()) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        String values = sharedPreferences.getString("moim_comment_alarm_setting_mode", null);
        Gson gson = new Gson();
        Map<Long, Integer> list = null;
        if (values != null) {
            Type type = new TypeToken<HashMap<Long, Integer>>() {
            }.getType();
            list = gson.fromJson(values, type);
        }

        if (list == null) {
            list = new HashMap<>();
        }
        for (MoimInfo moimInfo : itemList) {
            if (moimInfo == null) {
                continue;
            }

            int i = getContext + 19;
            create = i % 128;
            if (moimInfo.getSettingInfo() == null) {
                continue;
            }

            int i2 = create + 69;
            getContext = i2 % 128;
            list.put(moimInfo.getMoimIdx(), (moimInfo.getSettingInfo().getAlarmComment()));
            if (i2 % 2 != 0) {
                ((ManageSetting) null).super$hashCode();
            }
        }


        String json = gson.toJson(list);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moim_comment_alarm_setting_mode", json);
        editor.apply();
    }

    /**
     * Removes one moim's comment alarm mode. Returns early without writing when no map or no entry
     * exists.
     */
    public final void RatingCompat(Context context, long moimIdx) {
        int i = create + 27;
        getContext = i % 128;
        if (context == null) {
            return;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        String values = sharedPreferences.getString("moim_comment_alarm_setting_mode", null);
        Gson gson = new Gson();
        if (values == null) {
            return;
        }
        Type type = new TypeToken<HashMap<Long, Integer>>() {}.getType();
        HashMap<Long, Integer> list = gson.fromJson(values, type);
        if (list == null) {
            return;
        }

        int i3 = getContext + 35;
        create = i3 % 128;

        if (!list.containsKey(moimIdx)) {
            return;
        }

        list.remove(moimIdx);
        values = gson.toJson(list);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moim_comment_alarm_setting_mode", values);
        editor.apply();
    }

    /**
     * Returns the comment-mode map, or null when the context is null or nothing has been stored
     * yet.
     */
    public final HashMap<Long, Integer> setContentView(Context context) {
        int i = getContext + 61;
        create = i % 128;
        if (i % 2 == 0) {
            int n = ((Object[]) null).length;
        }
        if (context == null) {
            int i3 = create + 15;
            getContext = i3 % 128;

            if (i3 % 2 != 0) {
                int n = ((Object[]) null).length;
            }
            return null;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        String values = sharedPreferences.getString("moim_comment_alarm_setting_mode", null);
        Gson gson = new Gson();
        if (values != null) {
            Type type = new TypeToken<HashMap<Long, Integer>>() {
            }.getType();
            return gson.fromJson(values, type);
        }
        return null;
    }

}
