package com.soldeno.lysn.infomanage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;
import app.ContextProvider;
import com.soldeno.lysn.domains.MoreInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ManageSetting {
    @Keep
    public class RequestReceiveItem {
        public String userIdx;
        public Boolean isChangeStatus = false;
        public RequestReceiveItem() {
        }
    }

    private static byte cipherByte;
    private static String tagName;
    private static ManageSetting instance;
    private static int branchState;
    private static long seedValue;
    private static int[] cipherTable;
    private static byte[] cipherBytes;
    public static final int CHECK_VALUE;
    private static HashMap<String, HashMap<String, String>> cacheMap;
    private static int branchCounter;

    private List<MoreInfo> moreInfoList;
    private String savedText;

    private String awsHostKey;
    private String awsProfileHostKey;
    private String awsS3AccessKeyIdKey;
    private String awsS3SecretKeyKey;
    private String awsProfileBucketKey;
    private String awsProfileCdnKey;
    private String awsFileboxBucketKey;
    private String awsFileboxCdnKey;
    private String awsMoimPostsBucketKey;
    private String awsMoimPostsCdnKey;
    private String awsCalendarBucketKey;
    private String awsCalendarCdnKey;

    private String alarmMsgKey;
    private String alarmMsgPrevKey;
    private String alarmSoundKey;
    private String soundFileKey;
    private String soundFileUriKey;
    private String alarmPauseTimeKey;
    private String popupWhenLcdOffKey;
    private String popupAlarmKey;
    private String vibrationKey;
	private String iconBadgeKey;
    private String videoProfileAutoPlayKey;
    private String videoProfileModeKey;
    private String keyboardEnterKeyModeKey;
    private String recommendFriendRequestLastTimeKey;
    private String checkNewMoimAlarmLastTimeKey;

    private String firebaseTokenKey;
    private String mqttTopicsCommonKey;
	private String userFeaturesKey;
	private String eventCreateAllTargetKey;
	private String chatExportPopupKey;

    private HashMap<String, String> stringCache;
    private HashMap<String, Object> valueCache;
    private HashMap<String, Object> extraValues;
    private HashMap<String, Object> extraCache;

    private String lastValue;
    private ArrayList<RequestReceiveItem> requestReceiveItems;
    private List<String> cachedList;
    private List<String> extraList;
    private boolean isLoaded;
    private Set<String> stringSet;

    static {
        branchCounter = 1;
        initCipherTable();
        cipherBytes = new byte[]{54, 111, -4, -39, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53,
                -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
        CHECK_VALUE = 162;
        initCipherState();
        cacheMap = new HashMap<>();
    }

    /**
     * These strings are the preference names. clearPreferences repeats several of them as
     * literals, so renaming one here needs the same change there.
     */
    public ManageSetting() {
        awsHostKey = "AWS_HOST";
        awsProfileHostKey = "AWS_PROFILE_HOST";
        awsS3AccessKeyIdKey = "AWS_S3_ACCESS_KEY_ID";
        awsS3SecretKeyKey = "AWS_S3_SECRET_KEY";
        awsProfileBucketKey = "AWS_PROFILE_BUCKET";
        awsProfileCdnKey = "AWS_PROFILE_CDN";
        awsFileboxBucketKey = "AWS_FILEBOX_BUCKET";
        awsFileboxCdnKey = "AWS_FILEBOX_CDN";
        awsMoimPostsBucketKey = "AWS_MOIM_POSTS_BUCKET";
        awsMoimPostsCdnKey = "AWS_MOIM_POSTS_CDN";
        awsCalendarBucketKey = "AWS_CALENDAR_BUCKET";
        awsCalendarCdnKey = "AWS_CALENDAR_CDN";

        alarmMsgKey = "alarmMsg";
        alarmMsgPrevKey = "alarmMsgPrev";
        alarmSoundKey = "alarmSound";
        soundFileKey = "soundFile";
        soundFileUriKey = "soundFile_uri";
        alarmPauseTimeKey = "alarmPauseTime";
        popupWhenLcdOffKey = "popupWhenLcdOff";
        popupAlarmKey = "popupAlarm";
        vibrationKey = "vibration";
		iconBadgeKey = "icon_badge";
        videoProfileAutoPlayKey = "videoProfileAutoPlay";
        videoProfileModeKey = "videoProfileMode";
        keyboardEnterKeyModeKey = "keyboardEnterKeyMode";
        recommendFriendRequestLastTimeKey = "recommendFriendRequestLastTime";
        checkNewMoimAlarmLastTimeKey = "checkNewMoimAlarmLastTime";

        firebaseTokenKey = "firebaseToken";
        mqttTopicsCommonKey = "mqtt_topics_common";
        userFeaturesKey = "user_features";
		eventCreateAllTargetKey = "event_create_all_target";
        chatExportPopupKey = "chat_export_popup";

		stringCache = new HashMap<>();
		valueCache = new HashMap<>();
		extraValues = new HashMap<>();
        extraCache = new HashMap<>();

        lastValue = null;
        requestReceiveItems = null;
        cachedList = null;
        extraList = null;
        isLoaded = false;
        stringSet = null;
    }
    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static ManageSetting getInstance() {
        if (instance == null) {
            instance = new ManageSetting();
        }
        return instance;
    }
    /**
     * The new instance starts with empty caches, so the next reads load values from preferences
     * again.
     */
    public static void resetInstance() {
        instance = new ManageSetting();
    }

    /**
     * A null context stores nothing and leaves the cache as it was. Mode 0 is MODE_PRIVATE.
     * commit() writes synchronously, so the value is on disk before this returns.
     */
    public final void setAlarmMsg(final Context context, final boolean val) {
        if (context == null) return;

        valueCache.put(alarmMsgKey, val);
        SharedPreferences.Editor myPref = context.getSharedPreferences("bubblesports", 0).edit();
        myPref.putBoolean(alarmMsgKey, val);
        myPref.commit();
    }

    public final void setAlarmSound(final Context context, final boolean val) {
        if (context != null) {
            valueCache.put(alarmSoundKey, val);
            SharedPreferences.Editor myPref = context.getSharedPreferences("bubblesports", 0).edit();
            myPref.putBoolean(alarmSoundKey, val);
            myPref.commit();
        }
    }
    /**
     * The name and the URI go into a single commit, so they are stored together.
     */
    public final void setSoundFile(Context context, final String val, final String val1) {
        if(context == null) return;

        valueCache.put(soundFileKey, val);
        valueCache.put(soundFileUriKey, val1);
        SharedPreferences.Editor myPref = context.getSharedPreferences("bubblesports", 0).edit();
        myPref.putString(soundFileKey, val);
        myPref.putString(soundFileUriKey, val1);
        myPref.commit();
    }
    /**
     * Returns true when the context is null or nothing is stored. The first read is cached, so
     * later reads skip preferences until the setter or a new instance changes it.
     */
    public final boolean isAlarmMsg(Context context) {
        boolean ret = true;
        if (context != null) {
            if (valueCache.get(alarmMsgKey) != null) {
                // The cast holds only because this key is only ever given Boolean values.
                ret = (Boolean)valueCache.get(alarmMsgKey);
            }
            else {
                ret = context.getSharedPreferences("bubblesports", 0).getBoolean(alarmMsgKey, true);
                valueCache.put(alarmMsgKey, ret);
            }
        }
        return ret;
    }

    /**
     * Reads alarmMsgPrev with the same defaults and caching as isAlarmMsg. This class has no
     * setter for it.
     */
    public final boolean isAlarmMsgPrev(Context context) {
        if (context == null) {
            return true;
        }
        if (valueCache.get(alarmMsgPrevKey) != null) {
            return (Boolean)valueCache.get(alarmMsgPrevKey);
        }
        boolean ret = context.getSharedPreferences("bubblesports", 0).getBoolean(alarmMsgPrevKey, true);
        valueCache.put(alarmMsgPrevKey, ret);
        return ret;
    }

    public final boolean isAlarmSound(Context context) {
        boolean ret = true;
        if(context != null) {
            if(valueCache.get(alarmSoundKey) != null) {
                return (Boolean)valueCache.get(alarmSoundKey);
            }
            SharedPreferences pref = context.getSharedPreferences("bubblesports", 0);
            ret = pref.getBoolean(alarmSoundKey, true);
            valueCache.put(alarmSoundKey, ret);
        }
        return ret;
    }

	/**
	 * The cache is checked before the context, so a cached name is returned even when no app
	 * context is available.
	 */
	public final String getSoundFile(){
		if (valueCache.get(soundFileKey) != null)
			return valueCache.get(soundFileKey).toString();
		if (ContextProvider.getAppContext() != null) {
			SharedPreferences pref = ContextProvider.getAppContext().getSharedPreferences("bubblesports", 0);
			// A missing value is cached as "", so later calls return "" without reading
			// preferences again.
			String val = pref.getString(soundFileKey, "");
			valueCache.put(soundFileKey, val);
			return val;
		}
		return "";
	}
    /**
     * Returns "" for a null context. Unlike getSoundFile, it does not use the app context.
     */
    public final String getSoundFileUri(Context context) {
        String ret = "";
        if(context != null) {

            if(valueCache.get(soundFileUriKey) == null) {
                SharedPreferences pref = context.getSharedPreferences("bubblesports", 0);
                ret = pref.getString(soundFileUriKey, "");
                valueCache.put(soundFileUriKey, ret);
                return ret;
            }
            else {
                ret = valueCache.get(soundFileUriKey).toString();
            }
        }
        return ret;
    }

	/**
	 * Only the keys listed here are removed, and apply() writes in the background. Values already
	 * in an instance's valueCache stay there until resetInstance replaces it.
	 */
	public static void clearPreferences() {
		if (ContextProvider.getAppContext() == null)
			return;
		SharedPreferences.Editor myPref = ContextProvider.getAppContext().getSharedPreferences("bubblesports", 0).edit();
		myPref.remove("def_chatFontSize");
        myPref.remove("AWS_S3_ACCESS_KEY_ID");
        myPref.remove("AWS_S3_SECRET_KEY");
        myPref.remove("AWS_PROFILE_BUCKET");
        myPref.remove("AWS_PROFILE_HOST");
        myPref.remove("AWS_PROFILE_CDN");
        myPref.remove("AWS_MOIM_POSTS_BUCKET");
        myPref.remove("AWS_MOIM_POSTS_CDN");
        myPref.remove("AWS_HOST");
        myPref.remove("alarmMsg");
        myPref.remove("alarmMsgPrev");
        myPref.remove("alarmSound");
        myPref.remove("soundFile");
		myPref.apply();
	}

}
