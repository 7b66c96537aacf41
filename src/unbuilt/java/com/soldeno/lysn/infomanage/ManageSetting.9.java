package com.soldeno.lysn.infomanage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import o.AppContextHolder;
import o.DpConverter;

public class ManageSetting {
    private static long friendPushTime;
    private HashMap<String, Object> settingsMap;
    private HashMap<String, Object> syncCache;
    private static int readCounter;
    private static int writeCounter;

    public static final int FIELD_LIMIT = 0;

    /**
     * -1 means no context; the stored height wins over the 180 dp landscape or 240 dp portrait
     * default.
     */
    public static int getKeyboardHeight(Context context, boolean isLandscape) {
        if (context == null) {
            return -1;
        }
        SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);

        String key;
        int defData;
        if (isLandscape) {
            key = "softKeyboardLandscapeHeight";
            defData = DpConverter.dpToPx(context, 180.0f);
        } else {
            key = "softKeyboardHeight";
            defData = DpConverter.dpToPx(context, 240.0f);
        }

        return pref.getInt(key, defData);
    }

    private String mqttTopicsCommon = null;

    public final String getMqttTopicsCommon(Context context) {
        // The first read is kept for the life of this object; the stored "none" marker is returned
        // as null.
        if (mqttTopicsCommon == null) {
            mqttTopicsCommon = context.getSharedPreferences("bubblesports",
                    Context.MODE_PRIVATE).getString("mqtt_topics_common", "none");
        }
        if(!"none".equals(mqttTopicsCommon)) {
            return mqttTopicsCommon;
        }
        return null;
    }


    public final void setAutoSyncFriend(boolean bAutoSyncFriend) {
        if(AppContextHolder.getAppContext() != null ) {
            // The flag is stored as an int, 1 or 0, and isAutoSyncFriend reads it back the same
            // way.
            AppContextHolder.getAppContext().getSharedPreferences("bubblesports",
                    Context.MODE_PRIVATE).edit().putInt("autoSyncFriend", bAutoSyncFriend ? 1 : 0).apply();
            syncCache.put("autoSyncFriend", bAutoSyncFriend ? 1 : 0);
        }
    }

    public final boolean isAutoSyncFriend() {
        if(syncCache.get("autoSyncFriend") != null){

            // The cache holds a boxed Integer, so the cast unboxes it before comparing against 1.
            return (int)syncCache.get("autoSyncFriend")== 1;
        }

        if(AppContextHolder.getAppContext() == null) {
            return false;
        }
        int bAutoSyncFriend = AppContextHolder.getAppContext().getSharedPreferences("bubblesports",
                Context.MODE_PRIVATE).getInt("autoSyncFriend", 0);

        syncCache.put("autoSyncFriend", bAutoSyncFriend);

        return  bAutoSyncFriend == 1;
    }

    public final void setLastAutoSyncTime(long lastAutoSyncTime) {
        if(AppContextHolder.getAppContext() != null ) {
            syncCache.put("lastAutoSyncTime", lastAutoSyncTime);
            AppContextHolder.getAppContext().getSharedPreferences("bubblesports",
                    Context.MODE_PRIVATE).edit().putLong("lastAutoSyncTime", lastAutoSyncTime).apply();
        }
    }



    public final void removeFriendRequests(List<String> userIdxs) {
        if(AppContextHolder.getAppContext() == null || userIdxs == null || userIdxs.size() == 0)
            return;

        SharedPreferences pref = AppContextHolder.getAppContext().getSharedPreferences(
                "bubblesports", Context.MODE_PRIVATE);
        // This key is read and written as spelled by every friend-request method; changing it in
        // one place would orphan the stored list.
        String json = pref.getString("freindRequestReceive", null);
        if(json == null)
            return;

        Type listType = new TypeToken<ArrayList<RequestReceiveItem>>(){}.getType();
        ArrayList<RequestReceiveItem> containers = null;

        Gson gson = new Gson();
        try{
            containers = (ArrayList<RequestReceiveItem>)gson.fromJson(json, listType);
        }catch (Exception e){}

        if(containers != null && containers.size() > 0) {
            for(String userIdx : userIdxs)
            {
                // Removing while iterating is only valid because the loop breaks right after; only
                // the first entry with a matching id is removed.
                for(RequestReceiveItem item : containers) {
                    if (userIdx.equals(item.userIdx)) {
                        containers.remove(item);
                        break;
                    }
                }
            }
        }

        pref.edit().putString("freindRequestReceive", gson.toJson(containers)).apply();
    }

    public static void clearFriendRequests() {
        if(AppContextHolder.getAppContext() == null) return;
        AppContextHolder.getAppContext().getSharedPreferences(
                "bubblesports", Context.MODE_PRIVATE).edit().remove("freindRequestReceive").apply();
    }

    public final void saveFriendRequests(List<String> userIds, boolean isDataChanged) {
        if(AppContextHolder.getAppContext() == null || userIds == null)
            return;

        SharedPreferences pref = AppContextHolder.getAppContext().getSharedPreferences(
                "bubblesports", Context.MODE_PRIVATE);
        String savedData = pref.getString("freindRequestReceive", null);
        ArrayList<RequestReceiveItem> containers = null;
        Type listType = new TypeToken<ArrayList<RequestReceiveItem>>(){}.getType();
        Gson gson = new Gson();
        // When nothing is stored, every entry starts fresh; if the stored JSON fails to parse,
        // containers stays null and every status falls back to false.
        if(savedData == null)
            containers = new ArrayList<>();
        else {
            try{
                containers = (ArrayList<RequestReceiveItem>)gson.fromJson(savedData, listType);
            }catch (Exception e){}
        }

        // The stored list is rebuilt from userIds alone, so ids absent from the new list are
        // dropped, and a duplicate id yields a duplicate entry.
        ArrayList<RequestReceiveItem> newData = new ArrayList<>();
        for(String userIdx : userIds) {
            RequestReceiveItem value = new RequestReceiveItem();
            value.userIdx = userIdx;
            // True marks every entry as seen; otherwise a known id keeps its old status and a new
            // id starts at false, which hasUnconfirmedFriendRequest reports as pending.
            if(isDataChanged)
                value.isChangeStatus = true;
            else {
                // 친구 신청자 목록 갱신시 기존에 있던 데이터면 상태 유지
                if(containers != null) {
                    // No break here, so if the old list holds an id twice, the last match's status
                    // wins.
                    for(RequestReceiveItem oldItem : containers) {
                        if (userIdx.equals(oldItem.userIdx)) {
                            Boolean isChanged = oldItem.isChangeStatus;
                            value.isChangeStatus = isChanged;
                        }
                    }
                }
            }
            newData.add(value);
        }

        pref.edit().putString("freindRequestReceive", gson.toJson(newData)).apply();
    }

    public final ArrayList<String> getFriendRequestUserIds(Context context) {
        if(context == null)
            return null;

        SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        // Null means there is no context or nothing was saved; an empty list means the saved JSON
        // could not be parsed.
        String json = pref.getString("freindRequestReceive", null);
        if(json == null)
            return null;

        Type listType = new TypeToken<ArrayList<RequestReceiveItem>>(){}.getType();
        ArrayList<RequestReceiveItem> containers = null;

        Gson gson = new Gson();
        try{
            containers = (ArrayList<RequestReceiveItem>)gson.fromJson(json, listType);
        }catch (Exception e){}

        ArrayList<String> userIds = new ArrayList<>();
        if(containers == null)
            return userIds;

        for(RequestReceiveItem container : containers)
            userIds.add(container.userIdx);

        return userIds;
    }

    public static void setFriendRequestPushTime(Context context, long time) {
        context.getSharedPreferences(
                "bubblesports", Context.MODE_PRIVATE).edit().putLong("freindRequestReceivePush", time).apply();
    }

    public static long getFriendRequestPushTime(Context context) {

        // -1 means no push time has been recorded.
        return context.getSharedPreferences( "bubblesports", Context.MODE_PRIVATE).
                getLong("freindRequestReceivePush", -1);
    }

    /**
     * Field names are the JSON keys in the stored list, so keeping them stops code shrinking from
     * breaking saved data.
     */
    @Keep
    public class RequestReceiveItem {
        public String userIdx;
        public Boolean isChangeStatus = false;
    }
    private String requestTopic;
    public final boolean hasUnconfirmedFriendRequest(Context appcontext) {
        if(appcontext== null) {
            return false;
        }
        String savedData=appcontext.getSharedPreferences(
                "bubblesports", Context.MODE_PRIVATE).getString("freindRequestReceive", null);
        ArrayList<RequestReceiveItem> containers;

        if(savedData == null) {
            return false;
        }
        // reuse the parsed list while the stored JSON is unchanged
        if( lastRequestJson!= null && lastRequestJson.equals(savedData) && requestList != null) {
            containers = requestList;
        }else{

            Type listType = new TypeToken<ArrayList<RequestReceiveItem>>() {
            }.getType();
            Gson gson = new Gson();
            containers = null;

            try {
                containers = (ArrayList<RequestReceiveItem>) gson.fromJson(savedData, listType);

            } catch (Exception e) {
            }
            lastRequestJson = savedData;

            requestList = containers;

        }
        // Only an item whose status is explicitly false counts as unconfirmed; null items and null
        // statuses are passed over, and a list that fails to parse reports nothing pending.
        if(containers != null){
            for (RequestReceiveItem item : containers) {
                if (item != null) {
                    if (item.isChangeStatus != null) {
                        if (!item.isChangeStatus) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    private String lastRequestJson;

    private ArrayList<RequestReceiveItem> requestList;

    private static HashMap<String, HashMap<String,String>> stringCache;

    private String invite_links;


    private static ManageSetting instance;

}
