package com.soldeno.lysn.infomanage;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestGetMoreMenus;
import com.soldeno.lysn.data.model.api.ResponseGetMoreMenus;
import com.soldeno.lysn.domains.MoreInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.ApiClient;
import common.Callbacks;
import common.DateFormats;
import common.GsonHolder;

/**
 * Every setting here lives in the one private SharedPreferences file "bubblesports", so all keys
 * below share a namespace.
 */
public class ManageSetting {
    private static final String SHAREP_LOCALDB = "bubblesports";

    private static final String moreInfoListKey = "more_info_list";

    private static final String moim_notification_id_map_list_key = "moim_notification_id_map_list";
    private static final String moim_new_notification_flag_key = "moim_new_notification_flag";
    private static final String read_moim_new_notification_idx_key = "read_moim_new_notification_idx";

    private static final String SHAREP_NO_MORE_VIEW_VIDW = "no_more_view_invite_view";

    private static final String NO_MORE_VIEW_JOIN_TO_ACE = "no_more_view_join_to_ace";

    private static byte stateByte;
    private static int flowCounter;
    private static long stateSeed;
    private static int[] stateTable;
    private static byte[] stateBytes;
    public static final int BASE_VALUE = 0;
    private static HashMap<String, HashMap<String, String>> cache;
    private static int flowState;

    private List<MoreInfo> moreInfoList;

    private String prefsKey;
    private String joinKey;
    private String inviteKey;
    private String pushEnableKey;
    private String pushPreviewKey;
    private String readIdxKey;
    private String newNotificationKey;
    private String notificationMapKey;

    private List<String> stringList;

    /**
     * The list is read from preferences only on the first call and then cached in the field. Later
     * reads see only what saveMoreInfoList put there. Returns null when context is null.
     */
    public final List<MoreInfo> getMoreInfoList(Context context) {
        if (context == null) {
            return null;
        }
        if (moreInfoList == null) {
            SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }
            // With nothing saved, this falls back to a one-item default. Its unquoted field name
            // still parses because Gson reads leniently here.
            String moreInfoListJson = sharedPref.getString(moreInfoListKey, "[{moreId:moreMenuNotice}]");
            moreInfoList = GsonHolder.gson.fromJson(moreInfoListJson, new TypeToken<ArrayList<MoreInfo>>() {
            }.getType());
        }
        return moreInfoList;
    }

    public final void saveMoreInfoList(Context context, List<MoreInfo> moreInfoList) {
        // A null or empty list is ignored, so neither the cache nor the stored value can be
        // cleared through this method.
        if (context != null && moreInfoList != null && moreInfoList.size() > 0) {
            this.moreInfoList = moreInfoList;
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }
            String jsonStr = GsonHolder.gson.toJson(moreInfoList);
            SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);
            // commit writes synchronously, so a following read of the file sees the new list.
            sharedPref.edit().putString(moreInfoListKey, jsonStr).commit();
        }
    }

    /**
     * The lastViewTime argument is used as the preference key, and the current formatted date is
     * stored under it. The callback, which may be null, only learns whether the request succeeded.
     */
    public final void saveDateAndRequestMoreMenus(Context context, String lastViewTime, Callbacks.ResultListener callback) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);
        sharedPref.edit().putString(lastViewTime, DateFormats.getDateFormat().format(new Date())).apply();

        RequestGetMoreMenus requestData = new RequestGetMoreMenus(UserInfoManager.inst().getMyUserIdx());
        ApiClient.Companion.getInstance().requestGetMoreMenus(requestData, ManageSetting.getInstance().getMoreInfoList(context), new IOnRequestListener() {
            @Override
            public void onResult(boolean success, BaseResponse response) {
                ResponseGetMoreMenus json = (ResponseGetMoreMenus) response;
                if (callback != null) {
                    callback.onResult(success);
                }
            }
        });
    }

    /**
     * Keeps a most-recent-first list of single-entry maps from notification id to chat room index,
     * capped at three entries. For example, with [A, B, C] stored, a new D gives [D, A, B], and an
     * existing B gives [B, A, C].
     */
    public final void saveNotificationIdMap(Context context, long notificationId, int chatRoomIdx) {
        if (context == null) {
            return;
        }
        Gson gson = new Gson();
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        String notification_id_list_str = sharedPref.getString(moim_notification_id_map_list_key, null);
        if (notification_id_list_str == null) {
            // 새로 만듬
            List<Map<Long, Integer>> notification_id_list = new ArrayList<>();
            Map notification_id_chatRoom_idx_map = new HashMap();
            notification_id_chatRoom_idx_map.put(notificationId, chatRoomIdx);

            notification_id_list.add(notification_id_chatRoom_idx_map);

            editor.putString(moim_notification_id_map_list_key, gson.toJson(notification_id_list));
            editor.commit();
        } else {
            // Gson writes map keys as JSON strings. The typed TypeToken turns them back into Long,
            // so containsKey with the boxed notificationId can match.
            List<HashMap<Long, Integer>> notification_id_list = gson.fromJson(notification_id_list_str, new com.google.gson.reflect.TypeToken<ArrayList<HashMap<Long, Integer>>>() {}.getType());

            if (notification_id_list != null && notification_id_list.size() > 0) {
                boolean isContain = false;
                int containIndex = 0;

                for (int i = 0; i < notification_id_list.size(); i++) {
                    isContain = notification_id_list.get(i).containsKey(notificationId);
                    if (isContain) {
                        containIndex = i;
                        break;
                    }
                }

                if (isContain) {
                    // 이미 있는 항목은 맨 앞으로 옮긴다
                    notification_id_list.remove(containIndex);
                    HashMap<Long, Integer> notification_id_chatRoom_idx_map = new HashMap();
                    notification_id_chatRoom_idx_map.put(notificationId, chatRoomIdx);

                    notification_id_list.add(0, notification_id_chatRoom_idx_map);

                } else {
                    // A new id evicts the oldest entry (the last one) once three are stored.
                    if (notification_id_list.size() >= 3)
                        notification_id_list.remove(notification_id_list.size() - 1);

                    HashMap<Long, Integer> notification_id_chatRoom_idx_map = new HashMap();
                    notification_id_chatRoom_idx_map.put(notificationId, chatRoomIdx);

                    notification_id_list.add(0, notification_id_chatRoom_idx_map);
                }
                editor.putString(moim_notification_id_map_list_key, gson.toJson(notification_id_list));
                editor.commit();
            }

        }
    }

    /**
     * Returns null when context is null or nothing has been saved yet.
     */
    public final ArrayList<HashMap<Long, Integer>> getNotificationIdMapList(Context context) {
        if (context != null) {
            SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);
            String notification_id_list_str = sharedPref.getString(moim_notification_id_map_list_key, null);
            if (notification_id_list_str != null) {
                return new Gson().fromJson(notification_id_list_str, new com.google.gson.reflect.TypeToken<ArrayList<HashMap<Long, Integer>>>() {}.getType());
            }
        }
        return null;
    }

    /**
     * Context must not be null; unlike its neighbours, this method has no guard.
     */
    public static void clearNotificationIdMapList(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.remove(moim_notification_id_map_list_key);
        editor.commit();
    }

    public static void saveNewNotificationFlag(Context context, long lastIdx) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putLong(moim_new_notification_flag_key, lastIdx);
        editor.commit();
    }

    /**
     * Returns -1 when context is null or no flag has been stored.
     */
    public static long getNewNotificationFlag(Context context) {
        long lastIdx = -1;
        if (context == null) {
            return lastIdx;
        }
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);

        return sharedPref.getLong(moim_new_notification_flag_key, lastIdx);
    }

    public static void saveReadNotificationIdx(Context context, long lastIdx) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putLong(read_moim_new_notification_idx_key, lastIdx);
        editor.commit();
    }

    /**
     * Returns -1 when context is null or no index has been stored.
     */
    public static long getReadNotificationIdx(Context context) {
        long lastIdx = -1;
        if (context == null) {
            return lastIdx;
        }
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);

        return sharedPref.getLong(read_moim_new_notification_idx_key, lastIdx);
    }

    public static void saveMoimPushEnable(Context context, boolean moim_push_enable) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE).edit();
            editor.putBoolean("moim_push_enable", moim_push_enable);
            editor.commit();
        }
    }

    /**
     * Defaults to enabled. Context must not be null here.
     */
    public static boolean isMoimPushEnabled(Context context) {
        return context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE).getBoolean("moim_push_enable", true);
    }

    public static void saveMoimPushPreviewEnable(Context context, boolean moim_push_preview_enable) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE).edit();
            editor.putBoolean("moim_push_preview_enable", moim_push_preview_enable);
            editor.commit();
        }
    }

    /**
     * A null context gives true, matching the stored default.
     */
    public static boolean isMoimPushPreviewEnabled(Context context) {
        if (context == null) {
            return true;
        }
        return context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE).getBoolean("moim_push_preview_enable", true);
    }

    /**
     * Returns null when nothing is stored, because Gson returns null for a null JSON string.
     */
    public final List<Long> getNoMoreViewInviteList(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);
        return new Gson().fromJson(prefs.getString(SHAREP_NO_MORE_VIEW_VIDW, null), new TypeToken<ArrayList<Long>>() {
        }.getType());
    }

    public final void addNoMoreViewInvite(Context context, long userIdx) {
        if (context == null) {
            return;
        }
        List<Long> noMoreViewList = getNoMoreViewInviteList(context);
        if (getNoMoreViewInviteList(context) == null) {
            noMoreViewList = new ArrayList<>();
        }
        // Duplicates are skipped, so each user index appears at most once.
        if (!noMoreViewList.contains(Long.valueOf(userIdx))) {
            noMoreViewList.add(Long.valueOf(userIdx));
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE).edit();
        editor.putString(SHAREP_NO_MORE_VIEW_VIDW, new Gson().toJson(noMoreViewList));
        editor.commit();
    }

    public final List<Long> getNoMoreViewJoinList(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);
        Gson gson2 = new Gson();
        String json = sharedPref.getString(NO_MORE_VIEW_JOIN_TO_ACE, null);
        Type type = new TypeToken<ArrayList<Long>>() {
        }.getType();
        return gson2.fromJson(json, type);
    }

    public final void addNoMoreViewJoin(Context context, long groupIdx) {
        if (context == null) {
            return;
        }
        List<Long> groupList = getNoMoreViewJoinList(context);
        if (groupList == null) {
            groupList = new ArrayList<>();
        }
        // The groupIdx is boxed to Long for the lookup, so an equal value already present is found
        // and not added again.
        if (!groupList.contains(groupIdx)) {
            groupList.add(Long.valueOf(groupIdx));
        }
        // 0 is the value of MODE_PRIVATE, so this opens the same file as the other methods.
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, 0);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(NO_MORE_VIEW_JOIN_TO_ACE, new Gson().toJson(groupList));
        // apply writes asynchronously, unlike the commit calls elsewhere, so the write may not be
        // on disk yet when this method returns.
        editor.apply();
    }
}
