/*
 * Holds subscription settings: subscribe date and flag, a pause message, star users, anniversary
 * days, a table from day counts to input lengths, a reply reset day count, a web cache, star talk
 * entries, personal messages and a subscribe topic. putAll fills the fields from a loosely typed
 * map. The two String setters parse JSON through the shared GsonHolder.gson, and onAddToDatabase
 * writes the fields into ContentValues under the same keys. getSubscriptionDays turns subscribeDT
 * and the ManageSetting server time into a day count, and getMaxInputLength uses that count to
 * choose an entry from maxInputLengthMap.
 */
package com.soldeno.lysn.domains;

import android.content.ContentValues;

import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import common.DataUtils;
import common.GsonHolder;
import common.AppUtils;

public class BubbleTalk {
    /**
     * Same value as the literal 30 that getMaxInputLength returns when no table entry applies.
     */
    public static final int DEFAULT_MAX_INPUT_LENGTH = 30;
    public static final int DEFAULT_RESET_REPLY_DAY = 7;
    /**
     * subscribeFlag holds one of these four codes and starts at SUBSCRIBE_FLAG_OFF.
     */
    public static final int SUBSCRIBE_FLAG_OFF = 0;
    public static final int SUBSCRIBE_FLAG_ON = 1;
    public static final int SUBSCRIBE_FLAG_PAUSE = 2;
    public static final int SUBSCRIBE_FLAG_POSTPONE = 3;
    /**
     * 24 h × 60 min × 60 s × 1000 ms; getSubscriptionDays divides by the same amount written as a
     * literal.
     */
    static final long MILLISECS_PER_DAY = 86400000;
    private List<Integer> anniversaryDays = null;
    private String artistPauseMsg;
    private String IOT_BUBBLE_SUB_TOPIC = null;
    private Map<Integer, Integer> maxInputLengthMap = null;
    private List<TalkInfo> personalMsgList = null;
    private int resetReplyDay = 7;
    private List<StarTalkData> starTalkData = null;
    private List<String> starUser;
    private String subscribeDT;
    private int subscribeFlag = 0;
    private String webCache = null;

    public List<String> getStarUser() {
        return this.starUser;
    }

    public void setStarUser(List<String> list) {
        this.starUser = list;
    }

    public String getSubscribeDT() {
        return this.subscribeDT;
    }

    public void setSubscribeDT(String str) {
        this.subscribeDT = str;
    }

    public int getSubscribeFlag() {
        return this.subscribeFlag;
    }

    public void setSubscribeFlag(int i) {
        this.subscribeFlag = i;
    }

    public String getArtistPauseMsg() {
        return this.artistPauseMsg;
    }

    public void setArtistPauseMsg(String str) {
        this.artistPauseMsg = str;
    }

    public List<Integer> getAnniversaryDays() {
        return this.anniversaryDays;
    }

    public void setAnniversaryDays(List<Integer> list) {
        this.anniversaryDays = list;
    }

    public void setMaxInputLengthMap(Map<Integer, Integer> map) {
        this.maxInputLengthMap = map;
    }

    /**
     * Parses a JSON object such as {"1":30,"30":60} into Integer keys and values; null or empty
     * text, or text Gson rejects, leaves the current map in place.
     */
    public void setMaxInputLengthMap(String str) {
        if (str != null && !str.isEmpty()) {
            Type type = new TypeToken<HashMap<Integer, Integer>>() {
            }.getType();
            try {
                if (GsonHolder.gson == null) {
                    GsonHolder.gson = new Gson();
                }
                this.maxInputLengthMap = GsonHolder.gson.fromJson(str, type);
            } catch (Exception unused) {
            }
        }
    }

    public int getResetReplyDay() {
        return this.resetReplyDay;
    }

    public void setResetReplyDay(int i) {
        this.resetReplyDay = i;
    }

    public String getWebCache() {
        return this.webCache;
    }

    public void setWebCache(String str) {
        this.webCache = str;
    }

    public List<StarTalkData> getStarTalkData() {
        return this.starTalkData;
    }

    /**
     * Uses GsonHolder.gson without creating it, so an earlier call must have set it up; null or
     * empty text and any exception leave the list unchanged.
     */
    public void setStarTalkData(String str) {
        if (str != null && !str.isEmpty()) {
            Type type = new TypeToken<List<StarTalkData>>() {
            }.getType();
            try {
                this.starTalkData = GsonHolder.gson.fromJson(str, type);
            } catch (Exception unused) {
            }
        }
    }

    public List<TalkInfo> getPersonalMsgList() {
        return this.personalMsgList;
    }

    public String getSubscribeTopic() {
        return this.IOT_BUBBLE_SUB_TOPIC;
    }

    public void setSubscribeTopic(String str) {
        this.IOT_BUBBLE_SUB_TOPIC = str;
    }

    /**
     * Requires every field to match, and subscribeDT, artistPauseMsg, webCache and the subscribe
     * topic to be non-null on this object; lists and the map go through DataUtils, and a null
     * argument gives false.
     */
    public boolean isEqual(BubbleTalk bubbleTalk) {
        String str;
        String str2;
        if (bubbleTalk != null && (str = this.subscribeDT) != null && str.equals(bubbleTalk.subscribeDT) && this.subscribeFlag == bubbleTalk.subscribeFlag && (str2 = this.artistPauseMsg) != null && str2.equals(bubbleTalk.artistPauseMsg) && DataUtils.equalsList(this.starUser, bubbleTalk.starUser) && DataUtils.equalsList(this.anniversaryDays, bubbleTalk.anniversaryDays) && DataUtils.equalsMap(this.maxInputLengthMap, bubbleTalk.maxInputLengthMap) && this.resetReplyDay == bubbleTalk.resetReplyDay) {
            String str3 = this.webCache;
            if (str3 != null && str3.equals(bubbleTalk.webCache) && DataUtils.equalsList(this.starTalkData, bubbleTalk.starTalkData) && DataUtils.equalsList(this.personalMsgList, bubbleTalk.personalMsgList)) {
                String str4 = this.IOT_BUBBLE_SUB_TOPIC;
                if (str4 != null) {
                    return str4.equals(bubbleTalk.IOT_BUBBLE_SUB_TOPIC);
                }
            }
        }
        return false;
    }

    public void putAll(Map<String, Object> map) {
        // The map must be non-null; string and starUser values are cast directly, so a value of
        // another type throws ClassCastException.
        setSubscribeDT((String) map.get("subscribeDT"));
        setSubscribeFlag(AppUtils.toInt(map.get("subscribeFlag")));
        setArtistPauseMsg((String) map.get("artistPauseMsg"));
        setStarUser((List) map.get("starUser"));
        // anniversaryDays always becomes a new list, empty when the key is missing or not a list;
        // entries whose AppUtils.toInt result is 0 or less are dropped.
        ArrayList arrayList = new ArrayList();
        Object obj = map.get("anniversaryDays");
        if (obj != null && (obj instanceof List)) {
            for (Object obj2 : (List) obj) {
                int i = AppUtils.toInt(obj2);
                if (i > 0) {
                    arrayList.add(Integer.valueOf(i));
                }
            }
        }
        setAnniversaryDays(arrayList);
        // Keys and values both pass through AppUtils.toInt, so keys given as strings or other
        // number types become Integer; a missing entry yields an empty map, and getMaxInputLength
        // then returns 30.
        HashMap hashMap = new HashMap();
        Object obj3 = map.get("maxInputLengthMap");
        if (obj3 != null && (obj3 instanceof Map)) {
            Map map2 = (Map) obj3;
            for (Object next : map2.keySet()) {
                hashMap.put(Integer.valueOf(AppUtils.toInt(next)), Integer.valueOf(AppUtils.toInt(map2.get(next))));
            }
        }
        setMaxInputLengthMap((Map<Integer, Integer>) hashMap);
        setResetReplyDay(AppUtils.toInt(map.get("resetReplyDay")));
        setWebCache((String) map.get("webCache"));
        Object obj4 = map.get("starTalkData");
        // starTalkData and personalMsgList are replaced only when their key holds a List, and
        // entries that are not maps are skipped; otherwise the previous values stay.
        if (obj4 != null && (obj4 instanceof List)) {
            ArrayList arrayList2 = new ArrayList();
            for (Object next2 : (List) obj4) {
                if (next2 != null && (next2 instanceof Map)) {
                    StarTalkData starTalkData2 = new StarTalkData();
                    starTalkData2.putAll((Map<String, Object>) (Map) next2);
                    arrayList2.add(starTalkData2);
                }
            }
            this.starTalkData = arrayList2;
        }
        setSubscribeTopic((String) map.get("IOT_BUBBLE_SUB_TOPIC"));
        Object obj5 = map.get("personalMsgList");
        if (obj5 != null && (obj5 instanceof List)) {
            ArrayList arrayList3 = new ArrayList();
            for (Object next3 : (List) obj5) {
                if (next3 != null && (next3 instanceof Map)) {
                    // A TalkInfo that fails to build is dropped, and the remaining entries are
                    // still read.
                    try {
                        arrayList3.add(new TalkInfo((Map<String, Object>) (Map) next3));
                    } catch (Exception unused) {
                    }
                }
            }
            this.personalMsgList = arrayList3;
        }
    }

    /**
     * Writes each field under the key putAll reads, except personalMsgList, which is not stored.
     */
    public void onAddToDatabase(ContentValues contentValues) {
        contentValues.put("subscribeDT", getSubscribeDT() == null ? "" : getSubscribeDT());
        contentValues.put("subscribeFlag", Integer.valueOf(getSubscribeFlag()));
        contentValues.put("artistPauseMsg", getArtistPauseMsg());
        List<String> starUser2 = getStarUser();
        String str = ",";
        if (starUser2 == null) {
            starUser2 = new ArrayList<>();
        }
        // Lists are stored as comma-joined text, with null written as an empty join, unlike the
        // JSON used for the map and starTalkData.
        contentValues.put("starUser", DataUtils.join((List<?>) starUser2, str));
        List<Integer> anniversaryDays2 = getAnniversaryDays();
        if (anniversaryDays2 == null) {
            anniversaryDays2 = new ArrayList<>();
        }
        contentValues.put("anniversaryDays", DataUtils.join((List<?>) anniversaryDays2, str));
        Map<Integer, Integer> map = this.maxInputLengthMap;
        if (map == null) {
            map = new HashMap<>();
        }
        // Creating the shared Gson here also covers the starTalkData write below, which uses it
        // without a check.
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }
        contentValues.put("maxInputLengthMap", GsonHolder.gson.toJson((Object) map));
        contentValues.put("resetReplyDay", Integer.valueOf(getResetReplyDay()));
        contentValues.put("webCache", getWebCache());
        // When the list is null, the column is left out of the ContentValues instead of being set
        // to null.
        if (this.starTalkData != null) {
            contentValues.put("starTalkData", this.starTalkData == null ? null : GsonHolder.gson.toJson((Object) this.starTalkData));
        }
        contentValues.put("IOT_BUBBLE_SUB_TOPIC", getSubscribeTopic() != null ? getSubscribeTopic() : "");
    }

    /**
     * Calendar days from subscribeDT to the time from ManageSetting.getServerTime(), counting the start
     * day as day 1. Returns 0 when no date is set. Example: subscribed yesterday at 23:00, and now
     * it is 01:00: 1 day apart + 1 = 2.
     */
    public int getSubscriptionDays() {
        String str = this.subscribeDT;
        if (str == null || str.isEmpty()) {
            return 0;
        }
        Calendar instance = Calendar.getInstance(TimeZone.getDefault());
        instance.setTimeInMillis(ManageSetting.getServerTime());
        // Clearing HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND
        // moves both ends to local midnight, so the time of day does not affect the count.
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        // DataUtils.parseDate turns the stored date text into milliseconds; both calendars use the
        // device's default time zone.
        long parseDate = DataUtils.parseDate(this.subscribeDT);
        Calendar instance2 = Calendar.getInstance(TimeZone.getDefault());
        instance2.setTimeInMillis(parseDate);
        instance2.set(Calendar.HOUR_OF_DAY, 0);
        instance2.set(Calendar.MINUTE, 0);
        instance2.set(Calendar.SECOND, 0);
        instance2.set(Calendar.MILLISECOND, 0);
        // Example: midnights two days apart differ by 172800000 ms, which divides to 2, and adding
        // 1 gives 3; a subscribeDT later than the server date gives 0 or less.
        return ((int) ((instance.getTimeInMillis() - instance2.getTimeInMillis()) / 86400000)) + 1;
    }

    /**
     * Returns the value of the largest key that does not exceed getSubscriptionDays(), or 30 when
     * none does. Example: {1:30, 30:60, 100:100} on day 45 picks key 30 and returns 60; on day 0
     * only a key of 0 could match.
     */
    public int getMaxInputLength() {
        Map<Integer, Integer> map = this.maxInputLengthMap;
        if (map == null || map.isEmpty()) {
            return 30;
        }
        int subscriptionDays = getSubscriptionDays();
        // Starting at -1 lets key 0 be chosen and keeps negative keys from ever being picked.
        int i = -1;
        for (Integer intValue : this.maxInputLengthMap.keySet()) {
            int intValue2 = intValue.intValue();
            if (intValue2 > i && intValue2 <= subscriptionDays) {
                i = intValue2;
            }
        }
        if (i >= 0) {
            return this.maxInputLengthMap.get(Integer.valueOf(i)).intValue();
        }
        return 30;
    }
}
