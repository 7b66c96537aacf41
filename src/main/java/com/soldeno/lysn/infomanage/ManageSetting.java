/*
 * Keeps the app's local settings in one shared preferences file and offers typed get and set pairs
 * for them: alarm and popup switches, storage bucket and CDN addresses sent by the server,
 * per-room translation choices, per-moim alarm maps, notification id lists, new-content markers,
 * coach marks and view options. Most callers reach the instance methods through getInstance, and
 * several getters keep an in-memory HashMap in front of the file, so only the first read touches
 * disk. Collections are stored as Gson JSON strings, and each update reads, changes and rewrites
 * the whole string. Groups of static int counters are stepped on many calls, and their parity
 * picks between branches. A few methods also run a reflective check through ClassResolver and post
 * a ValueChangeEvent when two reported values differ.
 */
package com.soldeno.lysn.infomanage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import app.CalendarCache;
import app.NotificationHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soldeno.lysn.calendar.domains.Event;
import com.soldeno.lysn.calendar.domains.EventSystemAlarmInfo;
import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;
import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestGetMoreMenus;
import com.soldeno.lysn.data.model.api.ResponseGetMoreMenus;
import com.soldeno.lysn.domains.MoreInfo;
import com.soldeno.lysn.domains.SettingsInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.PostsViewOptions;
import com.soldeno.lysn.userobject.UserInfoManager;
import common.AppContextHolder;
import common.AppUtils;
import common.DateFormats;
import common.GsonHolder;
import common.TranslateLanguageManager;
import o.ChatRoomManager;
import o.ClassResolver;
import o.ValueChangeEvent;
import runtime.EventDispatcher;
import support.CipherState;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instance state is limited to caches and lists; resetInstance swaps the singleton, which drops
 * every instance cache, while static maps, counters and the server time survive.
 */
public class ManageSetting {
    /**
     * One entry of the stored received friend-request list under freindRequestReceive, converted
     * to and from JSON by Gson in saveFriendRequests, removeFriendRequests,
     * getFriendRequestUserIds and hasUnconfirmedFriendRequest.
     */
    @Keep
    public class RequestReceiveItem {
        /**
         * Compared with equals against the id strings the friend-request methods receive, so the
         * stored text must match the caller's text exactly.
         */
        public String userIdx;
        /**
         * false marks a request the user has not confirmed yet, and hasUnconfirmedFriendRequest
         * looks for it; the type is a boxed Boolean, so a parsed entry can hold null, which that
         * method skips.
         */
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

    /**
     * In-memory copy of the more-menu list: getMoreInfoList fills it once from the file and
     * saveMoreInfoList replaces it, so later reads need no JSON parsing.
     */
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

    /**
     * Cache used only by the calendar bucket and CDN getters; it is separate from settingsCache,
     * which saveSettings fills.
     */
    private HashMap<String, String> stringCache;
    /**
     * Cache for the alarm, popup, vibration, badge, sound file and pause time values, holding
     * Boolean, String or Long objects that the getters cast back; a missing or null entry makes
     * the getter read the file again.
     */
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
        // decryptBlock clones keys, so initKeys has to run here in the static block before any
        // decryption can happen.
        initKeys();
        cipherBytes = new byte[]{54, 111, -4, -39, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53,
                -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
        CHECK_VALUE = 162;
        // Static initializers run in textual order, so this call sees sequence before its own
        // initializer further down assigns 1: sequence is 0, i is 43, counter takes 43, and xorKey
        // gets the odd-branch value.
        initXorKey();
        cacheMap = new HashMap<>();
    }

    /**
     * Each new instance, whether from the first getInstance or from resetInstance, starts with
     * empty caches, so the next read of every cached value goes back to the file.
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

		// These maps start empty and are filled lazily by the getters, so nothing is read from
		// disk when the object is built.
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
     * Creates the shared instance on the first call; later calls return the same object until
     * resetInstance replaces it.
     */
    public static ManageSetting getInstance() {
        if (instance == null) {
            instance = new ManageSetting();
        }
        return instance;
    }
    /**
     * The fresh object has empty caches (valueCache, settingsCache, syncCache, moreInfoList,
     * banWords, mqttTopicsCommon and the rest), so values changed in the file by other code show
     * up again; the static translate cache in the field named cache is not cleared.
     */
    public static void resetInstance() {
        instance = new ManageSetting();
    }

    /**
     * The cache is updated before the commit, so isAlarmMsg returns the new value at once; commit
     * then writes synchronously on the calling thread. A null context changes neither the cache
     * nor the file.
     */
    public final void setAlarmMsg(final Context context, final boolean val) {
        if (context == null) return;

        valueCache.put(alarmMsgKey, val);
        // Mode 0 is Context.MODE_PRIVATE, and the file name is the same one every other accessor
        // here opens, so all values share one store.
        SharedPreferences.Editor myPref = context.getSharedPreferences("bubblesports", 0).edit();
        myPref.putBoolean(alarmMsgKey, val);
        myPref.commit();
    }

    /**
     * Same cache-then-commit order as setAlarmMsg, for the alarmMsgPrev flag that isAlarmMsgPrev
     * reads.
     */
    public final void setAlarmMsgPrev(final Context context, final boolean val) {
        if (context == null) return;

        valueCache.put(alarmMsgPrevKey, val);
        SharedPreferences.Editor myPref = context.getSharedPreferences("bubblesports", 0).edit();
        myPref.putBoolean(alarmMsgPrevKey, val);
        myPref.commit();
    }

    /**
     * Same pattern for the alarm sound flag; isAlarmSound reads it back with a default of true.
     */
    public final void setAlarmSound(final Context context, final boolean val) {
        if (context != null) {
            valueCache.put(alarmSoundKey, val);
            SharedPreferences.Editor myPref = context.getSharedPreferences("bubblesports", 0).edit();
            myPref.putBoolean(alarmSoundKey, val);
            myPref.commit();
        }
    }
    /**
     * Stores the sound file and its uri together so getSoundFile and getSoundFileUri stay in step.
     * A null value goes into the cache as null, which makes the getter read the file, and
     * putString with null removes the key there, so the getter then answers "".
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
     * The default is true: a null context, or a key that was never written, reads as on. The first
     * read with a context caches the file value, so later calls return that value even if the file
     * is changed later without going through the setters.
     */
    public final boolean isAlarmMsg(Context context) {
        boolean ret = true;
        if (context != null) {
            if (valueCache.get(alarmMsgKey) != null) {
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
     * Reads alarmMsgPrev with the same defaults and caching as isAlarmMsg.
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

    /**
     * Same cache-first read as isAlarmMsg: the file value is cached on the first call, and true is
     * returned for a null context or a missing key.
     */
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
	 * Takes no context: a cached value is returned first, and only a cache miss needs
	 * AppContextHolder. When that holder is empty it returns "" without caching, so a later call
	 * tries the file again.
	 */
	public final String getSoundFile(){
		if (valueCache.get(soundFileKey) != null)
			return valueCache.get(soundFileKey).toString();
		if (AppContextHolder.getContext() != null) {
			SharedPreferences pref = AppContextHolder.getContext().getSharedPreferences("bubblesports", 0);
			String val = pref.getString(soundFileKey, "");
			valueCache.put(soundFileKey, val);
			return val;
		}
		return "";
	}
    /**
     * A null context returns "" and leaves the cache alone. The value read from the file, even "",
     * is cached, and because that entry is non-null it stops later file reads.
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
	 * Removes a fixed list of keys with apply, so the removal reaches disk asynchronously. It
	 * edits only the file: the current instance's valueCache and settingsCache keep the old values
	 * until resetInstance gives a fresh instance. The filebox and calendar keys, HELP_EMAIL and
	 * the translate-way values are not in the list and stay stored.
	 */
	public static void clearPreferences() {
		if (AppContextHolder.getContext() == null)
			return;
		SharedPreferences.Editor myPref = AppContextHolder.getContext().getSharedPreferences("bubblesports", 0).edit();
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

    /**
     * Name of the preferences file; the literal used throughout the class, SHAREP_LOCALDB and
     * prevFileName all name the same file, so every accessor shares one store.
     */
    private static final String SETTING_PREF = "bubblesports";

    /**
     * Cache for the server-sent storage values: saveSettings fills it, and each getter fills its
     * own entry on its first read from the file.
     */
    private HashMap<String, String> settingsCache = new HashMap<>();




    private String awsS3SecretKey;
    private String awsMoimPostsBucket;
    private String awsS3AccessKeyId;
    private String awsProfileHost;
    private String awsProfileCdn;
    private String awsFileboxBucket;
    private String awsProfileBucket;



    /////////////////////
    //
    // SETTING
    // 설정 관련 저장 부분.
    //
    ////////////////////


    public final void saveSettings(SettingsInfo settingsInfo){
        // Copies each non-null field of settingsInfo into both settingsCache and the file, so a
        // partial update leaves earlier values in place, and a null field never clears a stored
        // one. Without an application context in AppContextHolder nothing is saved.
        if(AppContextHolder.getContext() == null){
            return;
        }
        SharedPreferences sharedPreferences = AppContextHolder.getContext().getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if(settingsInfo.AWS_S3_ACCESS_KEY_ID != null){
            settingsCache.put("AWS_S3_ACCESS_KEY_ID", settingsInfo.AWS_S3_ACCESS_KEY_ID);
            editor.putString("AWS_S3_ACCESS_KEY_ID", settingsInfo.AWS_S3_ACCESS_KEY_ID);
        }
        if(settingsInfo.AWS_S3_SECRET_KEY != null){
            settingsCache.put("AWS_S3_SECRET_KEY", settingsInfo.AWS_S3_SECRET_KEY);
            editor.putString("AWS_S3_SECRET_KEY", settingsInfo.AWS_S3_SECRET_KEY);
        }
        if(settingsInfo.AWS_PROFILE_BUCKET != null){
            settingsCache.put("AWS_PROFILE_BUCKET", settingsInfo.AWS_PROFILE_BUCKET);
            editor.putString("AWS_PROFILE_BUCKET", settingsInfo.AWS_PROFILE_BUCKET);
        }
        if(settingsInfo.AWS_PROFILE_HOST != null){
            settingsCache.put("AWS_PROFILE_HOST", settingsInfo.AWS_PROFILE_HOST);
            editor.putString("AWS_PROFILE_HOST", settingsInfo.AWS_PROFILE_HOST);
        }
        // The CDN fields arrive under other names and are stored under the AWS_*_CDN keys that the
        // CDN getters and clearPreferences use, so renaming either side breaks the lookup.
        if(settingsInfo.DONTALK_CDN != null){
            settingsCache.put("AWS_PROFILE_CDN", settingsInfo.DONTALK_CDN);
            editor.putString("AWS_PROFILE_CDN", settingsInfo.DONTALK_CDN);
        }

        if(settingsInfo.AWS_FILEBOX_BUCKET != null){
            settingsCache.put("AWS_FILEBOX_BUCKET", settingsInfo.AWS_FILEBOX_BUCKET);
            editor.putString("AWS_FILEBOX_BUCKET", settingsInfo.AWS_FILEBOX_BUCKET);
        }
        if(settingsInfo.DONTALK_FILEBOX_CDN != null){
            settingsCache.put("AWS_FILEBOX_CDN", settingsInfo.DONTALK_FILEBOX_CDN);
            editor.putString("AWS_FILEBOX_CDN", settingsInfo.DONTALK_FILEBOX_CDN);
        }

        // The moim posts values are mapped the same way; the bucket field AWS_MOIMPOSTS_BUCKET is
        // stored under AWS_MOIM_POSTS_BUCKET, the key getAwsMoimPostsBucket reads.
        if(settingsInfo.WIBEE_MOIM_POSTS_CDN != null){
            settingsCache.put("AWS_MOIM_POSTS_CDN", settingsInfo.WIBEE_MOIM_POSTS_CDN);
            editor.putString("AWS_MOIM_POSTS_CDN", settingsInfo.WIBEE_MOIM_POSTS_CDN);
        }
        if(settingsInfo.AWS_MOIMPOSTS_BUCKET != null){
            settingsCache.put("AWS_MOIM_POSTS_BUCKET", settingsInfo.AWS_MOIMPOSTS_BUCKET);
            editor.putString("AWS_MOIM_POSTS_BUCKET", settingsInfo.AWS_MOIMPOSTS_BUCKET);
        }

        if(settingsInfo.AWS_HOST != null){
            settingsCache.put("AWS_HOST", settingsInfo.AWS_HOST);
            editor.putString("AWS_HOST", settingsInfo.AWS_HOST);
        }

        // The calendar values also go into settingsCache, but getAwsCalendarBucket and
        // getAwsCalendarCdn look in stringCache, so those two getters reach these values through
        // the file on their first read.
        if(settingsInfo.AWS_CALENDAR_BUCKET != null){
            settingsCache.put("AWS_CALENDAR_BUCKET", settingsInfo.AWS_CALENDAR_BUCKET);
            editor.putString("AWS_CALENDAR_BUCKET", settingsInfo.AWS_CALENDAR_BUCKET);
        }
        if(settingsInfo.CALENDAR_CDN != null){
            settingsCache.put("AWS_CALENDAR_CDN", settingsInfo.CALENDAR_CDN);
            editor.putString("AWS_CALENDAR_CDN", settingsInfo.CALENDAR_CDN);
        }

        // The help address goes only to the file; getHelpEmail reads it on every
        // getLocalizedString call.
        if(settingsInfo.HELP_EMAIL != null){
            editor.putString("HELP_EMAIL", settingsInfo.HELP_EMAIL);
        }

        // The three translate-way ints are written on every save, so each save replaces the
        // previous choices with the values in settingsInfo.
        editor.putInt("TRANSLATE_WAY_CUSTOM", settingsInfo.transChatSetting);
        editor.putInt("TRANSLATE_WAY_MOIM", settingsInfo.transMoimSetting);
        editor.putInt("TRANSLATE_WAY_BUBBLE", settingsInfo.transBubbleSetting);

        // apply updates the in-memory preferences at once and writes to disk later, so getters
        // called right after this see the new values.
        editor.apply();
    }



    /**
     * Cache-first read: a missing key gives "", and that "" is cached, so later calls keep
     * returning "" until saveSettings stores a value or a new instance is made.
     */
    public final String getAwsS3AccessKeyId(Context context) {
        if(context == null){
            return "";
        }
        String value;
        if (settingsCache.get("AWS_S3_ACCESS_KEY_ID") == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
            value = sharedPreferences.getString("AWS_S3_ACCESS_KEY_ID", "");
            settingsCache.put("AWS_S3_ACCESS_KEY_ID", value);
        } else {
            value = settingsCache.get("AWS_S3_ACCESS_KEY_ID");
        }
        return value;
    }


    /**
     * Same cache-first read and "" default as getAwsS3AccessKeyId, for the secret key entry.
     */
    public final String getAwsS3SecretKey(Context context) {
        if(context == null){
            return "";
        }
        String value;
        if (settingsCache.get("AWS_S3_SECRET_KEY") == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
            value = sharedPreferences.getString("AWS_S3_SECRET_KEY", "");
            settingsCache.put("AWS_S3_SECRET_KEY", value);
        } else {
            value = settingsCache.get("AWS_S3_SECRET_KEY");
        }
        return value;
    }



    /**
     * getSettingByKey compares a bucket name against the value returned here first, before the
     * filebox, moim posts and calendar buckets.
     */
    public final String getAwsProfileBucket() {
        if(settingsCache.get("AWS_PROFILE_BUCKET") != null) {
            return settingsCache.get("AWS_PROFILE_BUCKET");
        }
        if(AppContextHolder.getContext() == null){
            return "";
        }
        SharedPreferences sharedPreferences = AppContextHolder.getContext().getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
        String value = sharedPreferences.getString("AWS_PROFILE_BUCKET", "");
        settingsCache.put("AWS_PROFILE_BUCKET", value);
        return value;
    }


    /**
     * Same cache-first read and "" default as the other bucket getters; a null context returns ""
     * without caching.
     */
    public final String getAwsProfileHost(Context context) {
        if(context == null){
            return "";
        }
        String value;
        if (settingsCache.get("AWS_PROFILE_HOST") == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
            value = sharedPreferences.getString("AWS_PROFILE_HOST", "");
            settingsCache.put("AWS_PROFILE_HOST", value);
        } else {
            value = settingsCache.get("AWS_PROFILE_HOST");
        }
        return value;
    }

    /**
     * Unlike the bucket getters, a missing CDN comes back as null: the file default is null, a
     * null read is not cached so the next call reads the file again, and an empty string, cached
     * or stored, also turns into null.
     */
    public final String getAwsProfileCdn(Context context) {
        if(context == null){
            return null;
        }
        String value;
        if (settingsCache.get("AWS_PROFILE_CDN") == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
            value = sharedPreferences.getString("AWS_PROFILE_CDN", null);
            if(value != null) {
                settingsCache.put("AWS_PROFILE_CDN", value);
            }
        } else {
            value = settingsCache.get("AWS_PROFILE_CDN");
        }
        if(value != null && value.length() > 0){
            return value;
        } else {
            return null;
        }
    }



    /**
     * Cache-first read with a "" default; getSettingByKey compares its key against this second.
     */
    public final String getAwsFileboxBucket(Context context) {
        if(context == null){
            return "";
        }
        String value;
        if (settingsCache.get("AWS_FILEBOX_BUCKET") == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
            value = sharedPreferences.getString("AWS_FILEBOX_BUCKET", "");
            settingsCache.put("AWS_FILEBOX_BUCKET", value);
        } else {
            value = settingsCache.get("AWS_FILEBOX_BUCKET");
        }
        return value;
    }


    /**
     * Private, and reached only through getSettingByKey; it follows the same null rules as
     * getAwsProfileCdn.
     */
    private String getAwsFileboxCdn(Context context) {
        if(context == null){
            return null;
        }
        String value;
        if (settingsCache.get("AWS_FILEBOX_CDN") == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
            value = sharedPreferences.getString("AWS_FILEBOX_CDN", null);
            if(value != null) {
                settingsCache.put("AWS_FILEBOX_CDN", value);
            }
        } else {
            value = settingsCache.get("AWS_FILEBOX_CDN");
        }
        if(value != null && value.length() > 0){
            return value;
        } else {
            return null;
        }
    }



    /**
     * Cache-first read with a "" default; getSettingByKey compares its key against this third.
     */
    public final String getAwsMoimPostsBucket(Context context) {
        if(context == null) {
            return "";
        }
        String value;
        if (settingsCache.get("AWS_MOIM_POSTS_BUCKET") == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
            value = sharedPreferences.getString("AWS_MOIM_POSTS_BUCKET", "");
            settingsCache.put("AWS_MOIM_POSTS_BUCKET", value);
        } else {
            value = settingsCache.get("AWS_MOIM_POSTS_BUCKET");
        }
        return value;
    }




    /**
     * Same null rules as getAwsProfileCdn; buildSecondaryPath joins its result with a path.
     */
    public final String getAwsMoimPostsCdn(Context context) {
        if(context == null){
            return null;
        }
        String value;
        if (settingsCache.get("AWS_MOIM_POSTS_CDN") == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
            value = sharedPreferences.getString("AWS_MOIM_POSTS_CDN", null);
            if(value != null) {
                settingsCache.put("AWS_MOIM_POSTS_CDN", value);
            }
        } else {
            value = settingsCache.get("AWS_MOIM_POSTS_CDN");
        }
        if(value != null && value.length() > 0){
            return value;
        } else {
            return null;
        }
    }

    public static int FLAG;
    private static String cachedHelpEmail;
    private static int sequenceCounter;
    private static int sequenceState;
    private static long lastWriteTime;
    private static HashMap<String, HashMap<String, String>> stringMapCache;
    private String secondaryBucket;
    private String infoText;
    private String calendarBucket;
    private String fileCdn;
    private String extraSetting;
    private String auxiliaryBucket;
    private String fileBucket;

    /**
     * Uses stringCache, not settingsCache; a null context returns "" without touching the cache.
     */
    public final String getAwsCalendarBucket(Context context) {
        if (context == null) {
            return "";
        }
        if (stringCache.get("AWS_CALENDAR_BUCKET") != null) {
            return stringCache.get("AWS_CALENDAR_BUCKET");
        }
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        String value = prefs.getString("AWS_CALENDAR_BUCKET", "");
        stringCache.put("AWS_CALENDAR_BUCKET", value);
        return value;
    }

    /**
     * Returns "" for a missing value rather than null as the other CDN getters do, so
     * getSettingByKey yields "" for a matched calendar bucket that has no CDN.
     */
    private String getAwsCalendarCdn(Context context) {
        if (context == null) {
            return "";
        }
        if (!(stringCache.get("AWS_CALENDAR_CDN") == null)) {
            return stringCache.get("AWS_CALENDAR_CDN");
        }
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        String value = prefs.getString("AWS_CALENDAR_CDN", "");
        stringCache.put("AWS_CALENDAR_CDN", value);
        return value;
    }

    /**
     * Reads the file on each call with no cache, and dereferences the holder's context without a
     * check, so AppContextHolder must hold a context whenever getLocalizedString runs.
     */
    private static String getHelpEmail() {
        SharedPreferences prefs = AppContextHolder.getContext().getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        String ret = prefs.getString("HELP_EMAIL", "");
        return ret;
    }

    //TRANSLATE_WAY_CUSTOM
    public static int getTranslateWayCustom(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        // Default 0 until saveSettings stores the server's value; the context must not be null.
        int ret = prefs.getInt("TRANSLATE_WAY_CUSTOM", 0);
        return ret;
    }

    //TRANSLATE_WAY_MOIM
    public static int getTranslateWayMoim(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        // The default here is 1, unlike the custom and bubble settings, which default to 0.
        int ret = prefs.getInt("TRANSLATE_WAY_MOIM", 1);
        return ret;
    }

    //TRANSLATE_WAY_BUBBLE
    public static int getTranslateWayBubble(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        // Default 0, read fresh from the file on every call.
        int ret = prefs.getInt("TRANSLATE_WAY_BUBBLE", 0);
        return ret;
    }

    // Load string by key. A string with the "#'%" heading is encoded, so the heading is stripped
    // and the rest decoded. The result is formatted with the help e-mail.
    public static String getLocalizedString(Context context, int stringKey) {
        // A null context returns null before any resource lookup.
        if (context == null) {
            return null;
        }
        // getString throws Resources.NotFoundException for an unknown id, so stringKey must be a
        // valid string resource.
        String result = context.getString(stringKey);
        if (result.startsWith("#'%")) {
            String encoded = result.substring("#'%".length());
            Object[] decoded = new Object[1];
            decodeString(encoded, decoded);
            // intern makes equal decoded texts share a single String instance.
            result = ((String) decoded[0]).intern();
        }
        if (result == null) {
            return null;
        }
        // The text is used as a format string with the help e-mail as its only argument, so a
        // literal percent sign must be written as %% or format throws; a text with no specifier
        // comes back unchanged.
        return String.format(result, getHelpEmail());
    }

    // Joins the file CDN address with the given path.
    public static String buildFilePath(Context context, String path) {
        // File.separator is "/" on Android, so the profile CDN address and the path are joined
        // with one slash.
        return getInstance().getAwsProfileCdn(context) + File.separator + path;
    }

    public static String buildSecondaryPath(Context context, String path) {
        // Same join, against the moim posts CDN.
        return getInstance().getAwsMoimPostsCdn(context) + File.separator + path;
    }

    // Returns the CDN address that belongs to the given bucket name, or null if none does.
    @Nullable
    /**
     * The save option that o.AlbumDetailFragment hands its save popup with the picked items (the
     * popup's download key). Nothing in the tree stores one, so there is none: null, as the other
     * download starters pass.
     */
    public final String getSaveOption(Context context) {
        return null;
    }

    /**
     * Maps a bucket name to its CDN by comparing key with each stored bucket in order: profile,
     * filebox, moim posts, calendar; the first match wins. Example: with the filebox bucket stored
     * as "files", key "files" returns getAwsFileboxCdn's result. A key matching none returns null,
     * and so do a null key and a null context.
     */
    public static String getSettingByKey(Context context, @Nullable String key) {
        String ret = null;
        if (key == null || context == null) {
            return ret;
        }
        if (key.equals(getInstance().getAwsProfileBucket())) {
            return getInstance().getAwsProfileCdn(context);
        }
        if (key.equals(getInstance().getAwsFileboxBucket(context))) {
            return getInstance().getAwsFileboxCdn(context);
        }
        if (key.equals(getInstance().getAwsMoimPostsBucket(context))) {
            return getInstance().getAwsMoimPostsCdn(context);
        }
        if (key.equals(getInstance().getAwsCalendarBucket(context))) {
            ret = getInstance().getAwsCalendarCdn(context);
        }
        return ret;
    }

    //CONFIGS
    //
    // @return true if vibration mode is on
    public final boolean isVibrationEnabled(Context context) {
        // Cached in valueCache under the literal "vibration"; true is returned for a null context
        // and for a key never written.
        if (context == null) {
            return true;
        }
        if (!(valueCache.get("vibration") == null)) {
            boolean booleanValue = (boolean) valueCache.get("vibration");
            return booleanValue;
        }
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        Boolean value = prefs.getBoolean("vibration", true);
        valueCache.put("vibration", value);
        return value;
    }

    /**
     * Flips the value read from the file, not the cached one, then updates the cache and commits.
     * Example: with nothing stored the file reads true, so the first toggle stores false.
     */
    @SuppressLint("ApplySharedPref")
    public final void toggleVibration(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        Boolean newState = !prefs.getBoolean("vibration", true);
        valueCache.put("vibration", newState);
        edit.putBoolean("vibration", newState);
        edit.commit();
    }

    // @return true if the pop-up window when a message is received is on
    public final boolean isPopupAlarmEnabled(Context context) {
        // Same cache-first read with a true default as isVibrationEnabled, for the popup on
        // message arrival.
        if (context == null) {
            return true;
        } else if (!((valueCache.get("popupAlarm") != null))) {
            Boolean value = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getBoolean("popupAlarm", true);
            valueCache.put("popupAlarm", value);
            return value;
        }
        return (boolean) valueCache.get("popupAlarm");
    }

    /**
     * Same flip-from-file and commit as toggleVibration, for the popupAlarm key.
     */
    @SuppressLint("ApplySharedPref")
    public final void togglePopupAlarm(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        Boolean newState = !prefs.getBoolean("popupAlarm", true);
        valueCache.put("popupAlarm", newState);
        edit.putBoolean("popupAlarm", newState);
        edit.commit();
    }

    // @return true if the pop-up window will be shown when receiving a chat message when the phone screen is off
    public final boolean isPopupWhenLcdOffEnabled(Context context) {
        // Cache-first read, true for a null context and for a missing key.
        if (context == null) {
            return true;
        }
        if (valueCache.get("popupWhenLcdOff") != null) {
            boolean ret = (boolean) valueCache.get("popupWhenLcdOff");
            return ret;
        }
        Boolean ret = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getBoolean("popupWhenLcdOff", true);
        valueCache.put("popupWhenLcdOff", ret);
        return ret;
    }

    /**
     * The flip is read from the file, so a stale cache entry cannot invert the result; both the
     * cache and the file get the new value.
     */
    @SuppressLint("ApplySharedPref")
    public final void togglePopupWhenLcdOff(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        Boolean newState = !prefs.getBoolean("popupWhenLcdOff", true);
        valueCache.put("popupWhenLcdOff", newState);
        edit.putBoolean("popupWhenLcdOff", newState).commit();
    }

    // @return true if the the badge icon on the home screen is enabled
    public final boolean isIconBadgeEnabled() {
        // The cache is checked before the context, so a cached value is returned even when
        // AppContextHolder is empty; with no cache and no context it answers true and caches
        // nothing.
        Object o = valueCache.get("icon_badge");
        if (o != null) {
            boolean val = (boolean) o;
            return val;
        }
        if (AppContextHolder.getContext() == null) {
            return true;
        }
        Boolean ret = AppContextHolder.getContext()
                .getSharedPreferences("bubblesports", Context.MODE_PRIVATE)
                .getBoolean("icon_badge", true);
        valueCache.put("icon_badge", ret);
        return ret;
    }

    /**
     * The cache and the file are updated before the badge refresh below, so the new state is
     * stored before the count is sent.
     */
    @SuppressLint("ApplySharedPref")
    public final void toggleIconBadge(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        Boolean newState = !prefs.getBoolean("icon_badge", true);
        valueCache.put("icon_badge", newState);
        edit.putBoolean("icon_badge", newState).commit();
        // Refresh the launcher badge with the current count
        ChatRoomManager provider = ChatRoomManager.getInstance(context);
        NotificationHelper.updateBadge(provider.getUnreadCount(context));
    }

    /**
     * -1 means no pause time is stored and is also the answer for a null context; the cached value
     * is a Long that the cast unboxes.
     */
    public final long getAlarmPauseTime(Context context) {
        if (context == null) {
            return -1;
        }
        if (valueCache.get("alarmPauseTime") != null) {
            return (long) valueCache.get("alarmPauseTime");
        }
        long ret = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getLong("alarmPauseTime", -1);
        valueCache.put("alarmPauseTime", ret);
        return ret;
    }

    /**
     * Here the file is committed before the cache is updated, the reverse of setAlarmMsg's order;
     * both hold onTime when the call returns.
     */
    @SuppressLint("ApplySharedPref")
    public final void setAlarmPauseTime(final Context context, final long onTime) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong("alarmPauseTime", onTime).commit();
        valueCache.put("alarmPauseTime", onTime);
    }

    public static boolean hasCachedHelpEmail() {
        return cachedHelpEmail != null;
    }

    public static int DEFAULT_MODE;

    private String title;
    private String subtitle;
    private HashMap<String, Object> extras;

    private static long serverTimeMillis;
    private static String serverTimeText;

    private static HashMap<String, HashMap<String, String>> cache = new HashMap<>();

    private static int controlFlowCounter;
    private static int controlFlowState;

    /**
     * Estimates the server's current time as the last server timestamp, parsed with
     * DateFormats.getDefault(), plus the elapsed time since setServerTime stored it. Example: a
     * text parsed as 10:00:00 and stored at elapsed 5,000 ms gives 10:01:00 when called at 65,000
     * ms. It falls back to the device clock when no text was set, when parsing fails, or when the
     * stored origin is 0.
     */
    public static long getServerTime() {
        Date date = null;
        if(serverTimeText != null) {
            try {
                date = DateFormats.getDefault().parse(serverTimeText);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // elapsedRealtime keeps counting through deep sleep and does not change when the user sets
        // the clock, so the difference is a real interval.
        long elapsed = SystemClock.elapsedRealtime();
        long origin = serverTimeMillis;
        long t;
        if(date == null || origin == 0) {
            Date now = new Date();
            t = now.getTime();
        } else {
            t = date.getTime() + (elapsed-origin);
        }
        return t;
    }

    /** Whether the server's clock was set (setServerTime) in this run. */
    public static boolean isServerTimeSet() {
        // Only the text is checked; a text that fails to parse still counts as set here, while
        // getServerTime falls back to the device clock for it.
        return serverTimeText != null;
    }

    /**
     * The text and the moment it arrived are stored together because getServerTime needs both; the
     * text is parsed only when it is read, so a bad format shows up then as a device-clock
     * fallback.
     */
    public static void setServerTime(String serverTime) {
        serverTimeText = serverTime;
        serverTimeMillis = SystemClock.elapsedRealtime();
    }

    /**
     * -1 is the unset marker: the first read with a context stores 1 and returns it, so the
     * default is saved. A null context returns -1, which isAutoPlayEnabled treats as off.
     */
    public static int getVideoProfileAutoPlay(Context context) {
        if(context == null)
            return -1;

        SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        int result = pref.getInt("videoProfileAutoPlay", -1);
        if(result == -1) {
            editor.putInt("videoProfileAutoPlay", 1);
            editor.commit();
            result = 1;
        }
        return result;
    }

    /**
     * No null check, so context must not be null; commit writes synchronously.
     */
    public static void setVideoProfileAutoPlay(Context context, int mode) {
        SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
        editor.putInt("videoProfileAutoPlay", mode);
        editor.commit();
    }

    /**
     * Same unset handling with a default of 0, stored on first read; isSyncAllowed refuses syncing
     * for mode 1 without Wi-Fi.
     */
    public static int getVideoProfileMode(Context context) {
        if(context == null)
            return -1;

        SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        int result = pref.getInt("videoProfileMode", -1);
        if(result == -1) {
            editor.putInt("videoProfileMode", 0);
            editor.commit();
            result = 0;
        }
        return result;
    }

    /**
     * Stores the video profile mode after a reflective check whose result is cached in static
     * fields of a class resolved through ClassResolver; the mode is written only when context is
     * not null.
     */
    public static void setVideoProfileMode(Context context, int mode) {
        // Any checked throwable from the reflective calls escapes unchecked through rethrow.
        try
        {
            // Reflective runtime check; its result is reused while younger than 1910 ms
            long lastCheckTime = ((Class) ClassResolver.resolve(3, 264, (char) 0))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            // Leaving this labelled block with break check skips the comparison when no context is
            // available; the write below still depends on its own null check.
            check: {
                Object checkResult;
                // -1 in the stored time means no result is cached yet. Otherwise the cached result
                // is reused while the stored time plus 1910 is not before now. Example: a result
                // stored at 10,000 ms is reused by a call at 11,500 and rebuilt by a call at
                // 12,000.
                if(lastCheckTime != -1L && lastCheckTime + 1910L >= SystemClock.elapsedRealtime()) {
                    checkResult = ((Class) ClassResolver.resolve(3, 264, (char) 0))
                            .getField("IconCompatParcelizer").get(null);
                } else {
                    // The check is built with the application context; when context is null,
                    // appContext stays null and the block exits.
                    Context appContext = context;
                    if(context != null)
                        appContext = context.getApplicationContext();
                    if(appContext == null)
                        break check;

                    Object checkKey;
                    try {
                        checkKey = ((Class) ClassResolver.resolve(13, 251, (char) 0))
                                .getDeclaredConstructor(int.class).newInstance(1950792993);
                    } catch (Throwable e) {
                        // Reflection wraps failures (InvocationTargetException for invoke); when
                        // there is a cause, that original throwable is rethrown so the caller sees
                        // the real failure.
                        Throwable cause = e.getCause();
                        if(cause != null)
                            throw cause;
                        throw e;
                    }
                    try {
                        checkResult = ((Class) ClassResolver.resolve(3, 264, (char) 0))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                                        (Class) ClassResolver.resolve(49, 338, (char) 0))
                                .invoke(null, appContext, mode, 32, checkKey);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null)
                            throw cause;
                        throw e;
                    }
                    ((Class) ClassResolver.resolve(3, 264, (char) 0))
                            .getField("IconCompatParcelizer").set(null, checkResult);
                    // The new result and its time go into static fields of the resolved class, so
                    // calls within the window skip the work above.
                    Long checkTime = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(3, 264, (char) 0))
                            .getField("RemoteActionCompatParcelizer").set(null, checkTime);
                }

                int expected;
                try {
                    expected = (Integer) ((Class) ClassResolver.resolve(59, 1012, (char) 13791))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(checkResult);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null)
                        throw cause;
                    throw e;
                }
                int actual;
                try {
                    actual = (Integer) ((Class) ClassResolver.resolve(59, 1012, (char) 13791))
                            .getMethod("read").invoke(checkResult);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null)
                        throw cause;
                    throw e;
                }
                // The event carries both values and 2 as its third argument; the mode is written
                // either way.
                if(actual != expected)
                    EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 2));
            }

            if(context == null)
                return;

            // The write comes after the check, so a throw from the check leaves the stored mode
            // unchanged.
            SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
            editor.putInt("videoProfileMode", mode);
            editor.commit();
        } catch (Throwable tr) {
            throw rethrow(tr);
        }
    }

    /**
     * Returns true only when the Wi-Fi network info reports connected; a connection over mobile
     * data counts as not connected here.
     */
    private static boolean isNetworkConnected(Context context) {
        if(context == null)
            return false;

        ConnectivityManager connected = null;
        connected = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connected != null && connected.getNetworkInfo(connected.TYPE_WIFI).isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Allowed unless the video profile mode is 1 and Wi-Fi is down. Example: mode 0 gives true on
     * any network; mode 1 on mobile data gives false.
     */
    public static boolean isSyncAllowed(Context context) {
        if(getInstance().getVideoProfileMode(context) == 1) {
            if(!isNetworkConnected(context))
                return false;
        }
        return true;
    }

    public static boolean isAutoPlayEnabled(Context context) {
        // -1 from a null context and any stored value other than 1 both read as off.
        return getInstance().getVideoProfileAutoPlay(context) == 1;
    }

    /**
     * No null check, so context must not be null; getKeyboardEnterKeyMode reads the value back.
     */
    public static void setKeyboardEnterKeyMode(Context context, int mode) {
        SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
        editor.putInt("keyboardEnterKeyMode", mode);
        editor.commit();
    }

    /**
     * Default 1 both for a null context and for a key never written.
     */
    public static int getKeyboardEnterKeyMode(Context context) {
        if(context == null)
            return 1;
        return context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getInt("keyboardEnterKeyMode", 1);
    }

    /**
     * Keeps a per-moim artist alarm switch in one JSON map under moim_alarm_artist_enable_list:
     * parse, put, rewrite. Gson writes the Long keys as JSON strings, so moimIdx 42 is stored as
     * "42": true and read back as 42L.
     */
    public final void setArtistAlarm(Context context, long moimIdx, boolean bArtistAlarm) {
        if(context != null) {
            SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            String jsonString = pref.getString("moim_alarm_artist_enable_list", null);
            Gson gson = new Gson();
            HashMap<Long, Boolean> alarmList = null;
            if(jsonString != null) {
                java.lang.reflect.Type type = new TypeToken<HashMap<Long, Boolean>>(){}.getType();
                alarmList = gson.fromJson(jsonString, type);
            }
            if(alarmList == null) {
                alarmList = new HashMap<Long, Boolean>();
            }
            alarmList.put(moimIdx, bArtistAlarm);

            SharedPreferences.Editor editor = pref.edit();
            editor.putString("moim_alarm_artist_enable_list", gson.toJson(alarmList));
            editor.apply();
        }
    }

    /**
     * Bulk form of setArtistAlarm: a single read and a single write for the whole list. Null items
     * and items without setting info keep their stored value; artist alarm flag 1 maps to true and
     * any other value to false. A null or empty list returns before the file is touched.
     */
    public final void setArtistAlarms(Context context, List<MoimInfo> moimInfoList) {
        if(context != null) {
            if(moimInfoList == null) {
                return;
            }

            if(moimInfoList.isEmpty())
                return;

            SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            String jsonString = pref.getString("moim_alarm_artist_enable_list", null);
            Gson gson = new Gson();
            HashMap<Long, Boolean> alarmList = null;
            if(jsonString != null) {
                java.lang.reflect.Type type = new TypeToken<HashMap<Long, Boolean>>(){}.getType();
                alarmList = gson.fromJson(jsonString, type);
            }
            if(alarmList == null) {
                alarmList = new HashMap<Long, Boolean>();
            }

            for(MoimInfo moimInfo : moimInfoList) {
                if(moimInfo != null) {
                    if(moimInfo.getSettingInfo() == null) {
                        continue;
                    }

                    boolean bArtistAlarm = moimInfo.getSettingInfo().getArtistAlarmFlag() == 1 ? true : false;
                    alarmList.put(moimInfo.getMoimIdx(), bArtistAlarm);
                }
            }

            SharedPreferences.Editor editor = pref.edit();
            editor.putString("moim_alarm_artist_enable_list", gson.toJson(alarmList));
            editor.apply();
        }
    }

    private static ManageSetting RemoteActionCompatParcelizer;

    // Pair of rotating call counters updated throughout the class: each step sets one from the other plus an odd
    // number, keeping create odd and getContext even, the parity on which no guard takes its trap; the piece's odd
    // start was lost, so it is set here (else ImmLeaksCleaner, read by a moim push's popup check, ends in its trap).
    private static int getContext;
    public static int MediaBrowserCompat$CustomActionResultReceiver;
    private static HashMap<String, HashMap<String, String>> write;
    private static int create = 1;

    private String setContentView;
    private String MediaSessionCompat$ResultReceiverWrapper;
    private String RatingCompat;
    private String MediaSessionCompat$QueueItem;
    private String MediaMetadataCompat;
    private List<String> ImmLeaksCleaner;

    /**
     * Removes one moim's entry from the artist alarm map; the file is rewritten only when the key
     * was present. After removal MediaMetadataCompat falls back to its default of true for that
     * moim.
     */
    public final void MediaSessionCompat$ResultReceiverWrapper(Context context, long artistIdx) {
        // Steps the shared counters, each from the other plus an odd number modulo 128. Example:
        // getContext 0 gives i 67 and create 67.
        int i = getContext + 67;
        create = i % 128;
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);

        String values = sharedPreferences.getString("moim_alarm_artist_enable_list", null);
        Gson gson = new Gson();
        if (values != null) {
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
                editor.apply();

                if (i3 % 2 != 0) {
                    int n = ((Object[]) null).length;
                }
            }
        }
    }

    /**
     * Reads the artist alarm flag for one moim: true when there is no context, no stored map or no
     * entry, so these alarms are on by default. Example: stored {"7": false} gives false for 7 and
     * true for 8.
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
     * Same parse, put and rewrite as setArtistAlarm, but on moim_alarm_enable_list, the per-moim
     * general alarm map that RemoteActionCompatParcelizer(Context, long) reads.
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
     * Bulk fill of moim_alarm_enable_list from server moim info. An alarm flag of 0 means off and
     * any other value means on, unlike the artist flag, where only 1 means on. Items without
     * setting info keep their stored value.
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
                        alarmOn = moimInfo.getSettingInfo().getAlarmFlag() != 0;
                    }
                    result.put(moimInfo.getMoimIdx(), alarmOn);
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("moim_alarm_enable_list", gson.toJson(result));
                editor.apply();
            }
        } catch (Throwable undeclared$) {
            // Every throwable from the body leaves through rethrow unchanged.
            throw rethrow(undeclared$);
        }
    }

    /**
     * Removes one id from moim_alarm_enable_list; nothing is written when the file has no map or
     * the id is absent.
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
     * Per-moim general alarm flag, true in every missing case (no context, no map, no entry),
     * mirroring MediaMetadataCompat for the artist map.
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
            throw rethrow(undeclared$);
        }
    }

    /**
     * The int third argument selects this overload, which stores a post alarm mode per moim under
     * moim_post_alarm_setting_mode; the boolean overload above writes the general alarm map
     * instead, so callers must pass the right type.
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
     * Bulk fill of post alarm modes from each moim's alarm post value; null items and items
     * without setting info keep their stored mode. A null context or a null or empty list writes
     * nothing.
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
     * Drops one moim's post alarm mode; nothing is written when the key is absent or nothing is
     * stored.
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
     * Returns the whole post alarm mode map, or null when there is no context or nothing is
     * stored, so callers must handle null. The map is parsed fresh on each call, so changes made
     * to it are not saved.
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
                ((ManageSetting) null).superHashCode();
            }

            return null;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * The int third argument selects this overload rather than the List one; it stores a comment
     * alarm mode per moim under moim_comment_alarm_setting_mode with the same parse, put and
     * rewrite.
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
     * Bulk fill of comment alarm modes from each moim's alarm comment value; null items and items
     * without setting info are skipped, and a null or empty list writes nothing.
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
                ((ManageSetting) null).superHashCode();
            }
        }


        String json = gson.toJson(list);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moim_comment_alarm_setting_mode", json);
        editor.apply();
    }

    /**
     * Removes one moim's comment alarm mode; nothing is written when the map is missing or the id
     * is absent.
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
     * Returns the stored comment alarm mode map, or null when there is no context or nothing is
     * stored; each call parses a new map.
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

    /**
     * Names the same file as SETTING_PREF, so both constants reach one store.
     */
    private static final String SHAREP_LOCALDB = "bubblesports";

    private static final String moreInfoListKey = "more_info_list";

    /**
     * Keys for the moim notification id list (newest first, at most three entries), the newest
     * notification index and the last read index.
     */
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
    private static int flowState;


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
     * The first call parses the stored JSON, or a built-in default, and keeps the list in
     * moreInfoList; later calls return that same list object, so changes a caller makes to it are
     * seen by later readers but are not saved until saveMoreInfoList.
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
            // The default is JSON with one item whose moreId is moreMenuNotice; its names are
            // unquoted, which Gson's fromJson accepts because it parses leniently.
            String moreInfoListJson = sharedPref.getString(moreInfoListKey, "[{moreId:moreMenuNotice}]");
            moreInfoList = GsonHolder.gson.fromJson(moreInfoListJson, new TypeToken<ArrayList<MoreInfo>>() {
            }.getType());
        }
        return moreInfoList;
    }

    /**
     * A null or empty list is ignored, so this method cannot clear the stored menu; the cache
     * keeps the caller's list object itself, not a copy.
     */
    public final void saveMoreInfoList(Context context, List<MoreInfo> moreInfoList) {
        if (context != null && moreInfoList != null && moreInfoList.size() > 0) {
            this.moreInfoList = moreInfoList;
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }
            String jsonStr = GsonHolder.gson.toJson(moreInfoList);
            SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);
            sharedPref.edit().putString(moreInfoListKey, jsonStr).commit();
        }
    }

    /**
     * lastViewTime is used as the preferences key, not as a value: the current time, formatted by
     * DateFormats.getDefault(), is stored under it. Then the more menus are requested for the
     * current user together with the cached menu list, and only the success flag reaches callback.
     */
    public final void saveDateAndRequestMoreMenus(Context context, String lastViewTime, AppUtils.ResultCallback callback) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);
        sharedPref.edit().putString(lastViewTime, DateFormats.getDefault().format(new Date())).apply();

        RequestGetMoreMenus requestData = new RequestGetMoreMenus(UserInfoManager.inst().getMyUserIdx());
        UserRepository.getInstance().requestGetMoreMenus(requestData, ManageSetting.getInstance().getMoreInfoList(context), new IOnRequestListener() {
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
     * Keeps the newest moim notification ids as a JSON list of one-entry maps from notification id
     * to chat room index, newest first, at most three. A known id moves to the front with the new
     * room index; a new id goes to the front. Example: [A, B, C] plus D gives [D, A, B]; [D, A, B]
     * plus B gives [B, D, A].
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
            List<HashMap<Long, Integer>> notification_id_list = gson.fromJson(notification_id_list_str, new com.google.gson.reflect.TypeToken<ArrayList<HashMap<Long, Integer>>>() {}.getType());

            // A stored list that parses as empty is left as it is, and the id is not recorded.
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
                    // The size is checked before the new entry is added, so a list holding three
                    // stays at three.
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
     * Returns the parsed list, newest first, or null when there is no context or nothing is
     * stored.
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
     * No null check, so context must not be null; commit removes the whole list synchronously.
     */
    public static void clearNotificationIdMapList(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.remove(moim_notification_id_map_list_key);
        editor.commit();
    }

    /**
     * Stored with commit; getNewNotificationFlag reads it back with -1 as the default.
     */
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
     * -1 both when nothing is stored and when context is null.
     */
    public static long getNewNotificationFlag(Context context) {
        long lastIdx = -1;
        if (context == null) {
            return lastIdx;
        }
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);

        return sharedPref.getLong(moim_new_notification_flag_key, lastIdx);
    }

    /**
     * Stored with commit; getReadNotificationIdx reads it back with -1 as the default.
     */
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
     * -1 both when nothing is stored and when context is null.
     */
    public static long getReadNotificationIdx(Context context) {
        long lastIdx = -1;
        if (context == null) {
            return lastIdx;
        }
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);

        return sharedPref.getLong(read_moim_new_notification_idx_key, lastIdx);
    }

    /**
     * A null context writes nothing.
     */
    public static void saveMoimPushEnable(Context context, boolean moim_push_enable) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE).edit();
            editor.putBoolean("moim_push_enable", moim_push_enable);
            editor.commit();
        }
    }

    public static boolean isMoimPushEnabled(Context context) {
        // No null check, so context must not be null; a value never written reads as enabled.
        return context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE).getBoolean("moim_push_enable", true);
    }

    /**
     * A null context writes nothing.
     */
    public static void saveMoimPushPreviewEnable(Context context, boolean moim_push_preview_enable) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE).edit();
            editor.putBoolean("moim_push_preview_enable", moim_push_preview_enable);
            editor.commit();
        }
    }

    /**
     * true for a null context and for a value never written.
     */
    public static boolean isMoimPushPreviewEnabled(Context context) {
        if (context == null) {
            return true;
        }
        return context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE).getBoolean("moim_push_preview_enable", true);
    }

    /**
     * Gson returns null for a null JSON string, so a list that was never saved comes back as null.
     */
    public final List<Long> getNoMoreViewInviteList(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE);
        return new Gson().fromJson(prefs.getString(SHAREP_NO_MORE_VIEW_VIDW, null), new TypeToken<ArrayList<Long>>() {
        }.getType());
    }

    /**
     * Reads the list twice: the second read only decides whether a new list is needed. An id
     * already present is not added again, and the whole list is committed back.
     */
    public final void addNoMoreViewInvite(Context context, long userIdx) {
        if (context == null) {
            return;
        }
        List<Long> noMoreViewList = getNoMoreViewInviteList(context);
        if (getNoMoreViewInviteList(context) == null) {
            noMoreViewList = new ArrayList<>();
        }
        if (!noMoreViewList.contains(Long.valueOf(userIdx))) {
            noMoreViewList.add(Long.valueOf(userIdx));
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(SHAREP_LOCALDB, Context.MODE_PRIVATE).edit();
        editor.putString(SHAREP_NO_MORE_VIEW_VIDW, new Gson().toJson(noMoreViewList));
        editor.commit();
    }

    /**
     * Same null-for-missing rule as getNoMoreViewInviteList, for the join list.
     */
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

    /**
     * Duplicates are skipped as in addNoMoreViewInvite; this one writes with apply instead of
     * commit.
     */
    public final void addNoMoreViewJoin(Context context, long groupIdx) {
        if (context == null) {
            return;
        }
        List<Long> groupList = getNoMoreViewJoinList(context);
        if (groupList == null) {
            groupList = new ArrayList<>();
        }
        if (!groupList.contains(groupIdx)) {
            groupList.add(Long.valueOf(groupIdx));
        }
        SharedPreferences sharedPref = context.getSharedPreferences(SHAREP_LOCALDB, 0);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(NO_MORE_VIEW_JOIN_TO_ACE, new Gson().toJson(groupList));
        editor.apply();
    }

    /**
     * Cap for the event notification id list kept by putEventNotificationId, matching the three
     * used by saveNotificationIdMap.
     */
    private static final int MAX_EVENT_NOTIFICATION_IDS = 3;

    public static final int DEFAULT_SETTING = 0;

    private boolean fullyDrawn;

    // call counters; every method updates one from the other and checks its parity: each step keeps seedA even
    // and seedB odd; the recovery lost the odd start, so it is set here (else getFirebaseToken ends in its trap)
    private static int seedA, seedB = 1;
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
     * The moims' new-post markers (moimIdx -> the newest post time seen).
     * Returns null both when the context is null and when no marker map has been saved yet.
     * Callers must handle null rather than expect an empty map.
     */
    public final HashMap<Long,String> getMarkers(Context mContext){
        // Counter step from seedA plus an odd number. Example: seedA 0 gives 91, so seedB becomes
        // 91 and the branch below is not taken.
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
        return (json != null) ? gson.fromJson(json, new TypeToken<HashMap<Long, String>>() {}.getType()) : null;
    }

    /**
     * Reads the stored map, creating a new one when nothing is stored (the second getMarkers call
     * only decides that), puts the time and rewrites the whole map with apply.
     */
    public final void putMarker(Context context,long moimIdx,String recentPostd) {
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
        // A second put for the same moim replaces its earlier post time.
        markers.put(moimIdx,recentPostd);

        SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(markers);
        editor.putString("moim_new_marker", json);
        editor.apply();
    }

    /**
     * Both branches read the same key with a default of true and differ only in the mode passed to
     * getSharedPreferences; the key's spelling, eidt, must match setImageEditGuideVisible exactly.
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

    /**
     * visible is unboxed by putBoolean, so it must not be null; commit writes synchronously.
     */
    public static void setImageEditGuideVisible(Context context, Boolean visible) {
        int counter = seedA + 5;
        seedB = counter % 128;
        SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
        editor.putBoolean("moim_image_eidt_guide_visible", visible);
        editor.commit();
        counter = seedA + 75;
        seedB = counter % 128;
    }

    /**
     * true until closeGifAlertPopup stores false; a null context answers false.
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

    /**
     * Stores false for the key isGifAlertPopupOpen reads; a null context writes nothing.
     */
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
     * true until closeEditOriginalSizeAlert stores false; a null context answers false.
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

    /**
     * Stores false for the original-size alert key; a null context writes nothing.
     */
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
     * true until clearMoimPostingTryEditGif stores false; a null context answers false.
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

    /**
     * Stores false for moim_posting_try_edit_gif with commit; a null context writes nothing.
     */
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

    /**
     * Stored with commit; getCheckNewMoimAlarmLastTime reads it back.
     */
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
     * No null check, so context must not be null; 0 when nothing is stored.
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
     * Stores the token with commit; a null context leaves the stored token as it is.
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
     * null when there is no context or no token stored.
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
     * Uses the application context from AppContextHolder; without it nothing is removed.
     */
    public static void clearFirebaseToken() {
        int counter = seedB + 17;
        seedA = counter % 128;
        Context context = AppContextHolder.getContext();
        if (counter % 2 != 0) {
            ((ManageSetting) null).superHashCode();
        }
        if (context != null) {
            SharedPreferences.Editor editor = AppContextHolder.getContext().getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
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
     * Same newest-first list with a cap as saveNotificationIdMap, for event ids under
     * event_notification_id_map_list. A stored list that parses as empty is left as it is and
     * nothing is written. Example with the cap of 3: [E1, E2, E3] plus E4 gives [E4, E1, E2].
     */
    public final void putEventNotificationId(Context context, long eventIdx, Integer notificationId) {
        if (context == null)
            return;
        Gson gson = new Gson();

        SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        String json = pref.getString("event_notification_id_map_list", null);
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
        if (idMapList == null || idMapList.size() <= 0)
            return;

        boolean hasKey = false;
        int i = 0;
        // The loop stops at the matching index; without a match i ends at the list size, but i is
        // used only when hasKey is true.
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

        if (hasKey) {
            idMapList.remove(i);
            HashMap<Long, Integer> map = new HashMap<>();
            map.put(eventIdx, notificationId);
            idMapList.add(0, map);
        } else {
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
     * Returns the parsed list, newest first, or null when there is no context or nothing is
     * stored.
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
     * No null check, so context must not be null; commit removes the list synchronously.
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

    /**
     * Stored with commit; getEventNewNotificationFlag reads it back.
     */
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
     * -1 when nothing is stored and when context is null.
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

    /**
     * Stored with commit; a null context writes nothing.
     */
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
     * No null check, so context must not be null; 0 when nothing is stored.
     */
    public static long getCheckNewEventAlarmLastTime(Context context) {
        int counter = seedB + 93;
        seedA = counter % 128;
        long time = (counter % 2 != 0) ? context.getSharedPreferences("bubblesports", Context.MODE_WORLD_READABLE).getLong("check_new_event_alarm_last_time", 0L) : context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getLong("check_new_event_alarm_last_time", 0L);
        return time;
    }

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

    /**
     * A null context writes nothing.
     */
    public static void setEventPushEnabled(Context context, boolean enabled) {
        if (context != null) {
            Editor editor = context.getSharedPreferences("bubblesports", 0).edit();
            editor.putBoolean("event_push_enable", enabled);
            editor.commit();
        }
    }

    /**
     * context == null is true on this path, so a null context reads as enabled, as does a value
     * never written.
     */
    public static boolean isEventPushEnabled(Context context) {
        if (context != null) {
            return context.getSharedPreferences("bubblesports", 0).getBoolean("event_push_enable", true);
        }
        return context == null;
    }

    /**
     * A null context writes nothing.
     */
    public static void setEventPushPreview(Context context, boolean enabled) {
        if (context != null) {
            Editor editor = context.getSharedPreferences("bubblesports", 0).edit();
            editor.putBoolean("event_push_preview", enabled);
            editor.commit();
        }
    }

    /**
     * Like isEventPushEnabled, a null context and a missing value both read as true.
     */
    public static boolean isEventPushPreview(Context context) {
        if (context != null) {
            return context.getSharedPreferences("bubblesports", 0).getBoolean("event_push_preview", true);
        }
        return context == null;
    }

    /**
     * Stores the caller's JSON text as it is; getEventSystemAlarmMap parses it as a map from
     * planner id to EventSystemAlarmInfo, so the text must have that shape. A null context or null
     * text writes nothing.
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
                eventSystemAlarmHashMap = (HashMap) gson.fromJson(preEventSystemAlarmList, new TypeToken<HashMap<Long, EventSystemAlarmInfo>>() {
                }.getType());
            }
            // Removing an id also drops it from the registration list and clears the alarm info on
            // the event held in CalendarCache. When the id is not in the map, none of this
            // happens and nothing is rewritten.
            if (eventSystemAlarmHashMap != null && eventSystemAlarmHashMap.size() > 0 && eventSystemAlarmHashMap.containsKey(Long.valueOf(plannerId))) {
                eventSystemAlarmHashMap.remove(Long.valueOf(plannerId));
                // removeRegistrationEventAlarm writes the registration list and updates the
                // calendar cache before this map is rewritten.
                removeRegistrationEventAlarm(context, plannerId);
                Editor editor = sharedPreferences.edit();
                editor.putString("event_system_alarm_list", gson.toJson(eventSystemAlarmHashMap));
                editor.apply();
            }
        }
    }

    /**
     * Unlike most getters here, a null context or nothing stored yields an empty map rather than
     * null.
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

    /**
     * null when there is no context, nothing stored, or no entry for plannerId.
     */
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


    /**
     * Works like a set: a planner id already in the list is not added again, and nothing is
     * written then.
     */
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
            if (!plannerIds.contains(Long.valueOf(plannerId))) {
                plannerIds.add(Long.valueOf(plannerId));
                Editor editor = sharedPreferences.edit();
                editor.putString("registration_event_alarm_calendar_list", gson.toJson((Object) plannerIds));
                editor.apply();
            }
        }
    }

    /**
     * Rewrites the registration list whenever one is stored, even when the id was absent. When
     * CalendarCache holds an event with that index, its system alarm info is set to null and the
     * event is passed to putEvents.
     */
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
            if (plannerIds != null) {
                if (plannerIds.contains(Long.valueOf(plannerId))) {
                    plannerIds.remove(Long.valueOf(plannerId));
                }
                Editor editor = sharedPreferences.edit();
                editor.putString("registration_event_alarm_calendar_list", gson.toJson((Object) plannerIds));
                editor.apply();
                Event tmpEvent = (Event) CalendarCache.InstanceHolder.INSTANCE.eventsByIdx.get(Long.valueOf(plannerId));
                if (tmpEvent != null) {
                    tmpEvent = (Event) CalendarCache.InstanceHolder.INSTANCE.eventsByIdx.get(Long.valueOf(plannerId));
                } else {
                    tmpEvent = null;
                }
                if (tmpEvent != null) {
                    Event copy = (Event) CalendarCache.InstanceHolder.INSTANCE.eventsByIdx.get(Long.valueOf(plannerId));
                    copy.setEventSystemAlarmInfo(null);
                    ArrayList<Event> copyList = new ArrayList();
                    copyList.add(copy);
                    CalendarCache.InstanceHolder.INSTANCE.putEvents(copyList);
                }
            }
        }
    }

    /**
     * Returns the stored planner ids, or null when there is no context or nothing is stored.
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

    /**
     * A null context writes nothing; commit removes the list synchronously.
     */
    public static void clearRegistrationEventAlarmList(Context context) {
        if (context != null) {
            Editor editor = context.getSharedPreferences("bubblesports", 0).edit();
            editor.remove("registration_event_alarm_calendar_list");
            editor.commit();
        }
    }

    /**
     * Hands out increasing ids that persist across runs. Examples: nothing stored gives 0; stored
     * 5 gives 6; stored Integer.MAX_VALUE gives 0. A null context returns 0 without storing
     * anything.
     */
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

    /**
     * The local flag only mirrors context == null; the value is stored only with a context.
     */
    public static void setReadCalendarNotificationIdx(Context context, long value) {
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

    /**
     * No null check, so context must not be null; -1 when nothing is stored.
     */
    public static long getReadCalendarNotificationIdx(Context context) {
        return context.getSharedPreferences("bubblesports", 0).getLong("read_calendar_new_notification_idx", -1);
    }

    /**
     * The gallery's notice on a tapped file that is sent as it is (o.PhotoQualityFragment): shown until
     * disableKeepOriginalNotice; false for a null context.
     */
    public static boolean isKeepOriginalNoticeEnabled(Context context) {
        return context != null && context.getSharedPreferences("bubblesports", 0).getBoolean("keep_original_notice", true);
    }

    /**
     * Stores false with apply; isKeepOriginalNoticeEnabled then answers false.
     */
    public static void disableKeepOriginalNotice(Context context) {
        if (context != null) {
            context.getSharedPreferences("bubblesports", 0).edit().putBoolean("keep_original_notice", false).apply();
        }
    }

    /**
     * Stores true with commit; a null context writes nothing.
     */
    public static void setGalleryImageQualityGuideShown(Context context) {
        if (context != null) {
            Editor editor = context.getSharedPreferences("bubblesports", 0).edit();
            editor.putBoolean("gallery_image_quality_guide", true);
            editor.commit();
        }
    }

    /**
     * false until setGalleryImageQualityGuideShown stores true, and false for a null context.
     */
    public static boolean isGalleryImageQualityGuideShown(Context context) {
        if (context != null) {
            return context.getSharedPreferences("bubblesports", 0).getBoolean("gallery_image_quality_guide", false);
        }
        return false;
    }

    /**
     * Portrait and landscape heights go to separate keys. getKeyboardHeight takes isLandscape, the
     * opposite sense of isPortrait here, so a height saved with isPortrait false is read back with
     * isLandscape true.
     */
    public static void saveSoftKeyboardHeight(Context context, boolean isPortrait, int keyboardHeight) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("bubblesports", 0);
            if (isPortrait) {
                preferences.edit().putInt("softKeyboardHeight", keyboardHeight).commit();
            } else {
                preferences.edit().putInt("softKeyboardLandscapeHeight", keyboardHeight).commit();
            }
        }
    }

    private static long friendPushTime;
    private HashMap<String, Object> settingsMap;
    /**
     * Cache for the auto-sync values: an Integer 1 or 0 for autoSyncFriend and a Long for
     * lastAutoSyncTime.
     */
    private HashMap<String, Object> syncCache = new HashMap<>();
    private static int readCounter;
    private static int writeCounter;

    public static final int FIELD_LIMIT = 0;

    /**
     * Defaults when nothing is saved are 180 dp for landscape and 240 dp for portrait, converted
     * to pixels for this device; -1 for a null context. Example: at density 3, 240 dp is about 720
     * px.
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
            defData = AppUtils.dpToPx(context, 180.0f);
        } else {
            key = "softKeyboardHeight";
            defData = AppUtils.dpToPx(context, 240.0f);
        }

        return pref.getInt(key, defData);
    }

    /**
     * Cached topics text; the string "none" stands for nothing stored.
     */
    private String mqttTopicsCommon = null;

    /**
     * Reads once per instance and caches even the "none" default, so a value stored later is not
     * seen until resetInstance; the context must not be null on the first call.
     */
    public final String getMqttTopicsCommon(Context context) {
        if (mqttTopicsCommon == null) {
            mqttTopicsCommon = context.getSharedPreferences("bubblesports",
                    Context.MODE_PRIVATE).getString("mqtt_topics_common", "none");
        }
        if(!"none".equals(mqttTopicsCommon)) {
            return mqttTopicsCommon;
        }
        return null;
    }


    /**
     * Stored as an int (1 or 0) rather than a boolean; the cache gets the same Integer, so
     * isAutoSyncFriend's int cast works on both paths.
     */
    public final void setAutoSyncFriend(boolean bAutoSyncFriend) {
        if(AppContextHolder.getContext() != null ) {
            AppContextHolder.getContext().getSharedPreferences("bubblesports",
                    Context.MODE_PRIVATE).edit().putInt("autoSyncFriend", bAutoSyncFriend ? 1 : 0).apply();
            syncCache.put("autoSyncFriend", bAutoSyncFriend ? 1 : 0);
        }
    }

    /**
     * The cache is checked before the context; with neither, it answers false without caching. A
     * stored 0 or a missing key reads as off.
     */
    public final boolean isAutoSyncFriend() {
        if(syncCache.get("autoSyncFriend") != null){

            return (int)syncCache.get("autoSyncFriend")== 1;
        }

        if(AppContextHolder.getContext() == null) {
            return false;
        }
        int bAutoSyncFriend = AppContextHolder.getContext().getSharedPreferences("bubblesports",
                Context.MODE_PRIVATE).getInt("autoSyncFriend", 0);

        syncCache.put("autoSyncFriend", bAutoSyncFriend);

        return  bAutoSyncFriend == 1;
    }

    /**
     * Without a context in AppContextHolder neither the cache nor the file is written.
     */
    public final void setLastAutoSyncTime(long lastAutoSyncTime) {
        if(AppContextHolder.getContext() != null ) {
            syncCache.put("lastAutoSyncTime", lastAutoSyncTime);
            AppContextHolder.getContext().getSharedPreferences("bubblesports",
                    Context.MODE_PRIVATE).edit().putLong("lastAutoSyncTime", lastAutoSyncTime).apply();
        }
    }



    /**
     * For each given id, removes the first stored item with that userIdx. The inner loop breaks
     * right after remove, so the for-each iterator is not advanced over the changed list. A parse
     * failure is swallowed, and the rewrite below still runs.
     */
    public final void removeFriendRequests(List<String> userIdxs) {
        if(AppContextHolder.getContext() == null || userIdxs == null || userIdxs.size() == 0)
            return;

        SharedPreferences pref = AppContextHolder.getContext().getSharedPreferences(
                "bubblesports", Context.MODE_PRIVATE);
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

    /**
     * Uses AppContextHolder; without a context nothing is removed.
     */
    public static void clearFriendRequests() {
        if(AppContextHolder.getContext() == null) return;
        AppContextHolder.getContext().getSharedPreferences(
                "bubblesports", Context.MODE_PRIVATE).edit().remove("freindRequestReceive").apply();
    }

    /**
     * Replaces the stored list with exactly userIds, in their order; stored ids not in userIds are
     * dropped. With isDataChanged every item is marked changed; otherwise each keeps the flag of a
     * stored item with the same id, and new ids start false, meaning unconfirmed. Example: stored
     * [a:true, b:false], userIds [b, c], isDataChanged false gives [b:false, c:false].
     */
    public final void saveFriendRequests(List<String> userIds, boolean isDataChanged) {
        if(AppContextHolder.getContext() == null || userIds == null)
            return;

        SharedPreferences pref = AppContextHolder.getContext().getSharedPreferences(
                "bubblesports", Context.MODE_PRIVATE);
        String savedData = pref.getString("freindRequestReceive", null);
        ArrayList<RequestReceiveItem> containers = null;
        Type listType = new TypeToken<ArrayList<RequestReceiveItem>>(){}.getType();
        Gson gson = new Gson();
        if(savedData == null)
            containers = new ArrayList<>();
        else {
            try{
                containers = (ArrayList<RequestReceiveItem>)gson.fromJson(savedData, listType);
            }catch (Exception e){}
        }

        ArrayList<RequestReceiveItem> newData = new ArrayList<>();
        for(String userIdx : userIds) {
            RequestReceiveItem value = new RequestReceiveItem();
            value.userIdx = userIdx;
            if(isDataChanged)
                value.isChangeStatus = true;
            else {
                // 친구 신청자 목록 갱신시 기존에 있던 데이터면 상태 유지
                if(containers != null) {
                    // There is no break, so when the stored list holds the same id twice, the last
                    // match decides the flag.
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

    /**
     * null when there is no context or nothing is stored; an empty list when the stored text
     * cannot be parsed.
     */
    public final ArrayList<String> getFriendRequestUserIds(Context context) {
        if(context == null)
            return null;

        SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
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

    /**
     * No null check, so context must not be null; written with apply.
     */
    public static void setFriendRequestPushTime(Context context, long time) {
        context.getSharedPreferences(
                "bubblesports", Context.MODE_PRIVATE).edit().putLong("freindRequestReceivePush", time).apply();
    }

    /**
     * -1 when no push time is stored; the context must not be null.
     */
    public static long getFriendRequestPushTime(Context context) {

        return context.getSharedPreferences( "bubblesports", Context.MODE_PRIVATE).
                getLong("freindRequestReceivePush", -1);
    }

    private String requestTopic;
    /**
     * True when any stored item has isChangeStatus false. Example: [x:true, y:false] gives true;
     * all true, or an empty list, gives false. A failed parse caches null, so the next call with
     * the same text parses again.
     */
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

    /**
     * Stored text and parsed list used as a pair by hasUnconfirmedFriendRequest; they are instance
     * fields, so resetInstance empties them.
     */
    private String lastRequestJson;

    private ArrayList<RequestReceiveItem> requestList;


    private String invite_links;

    private static int seedOut;
    private static long storedTime;
    public static int MAX_QUEUE_SIZE;
    // The control-flow counters keep seedIn odd and seedOut even on every real path (each step adds an odd
    // number); the recovery lost the odd start, so it is set here (else saveChatRoomBackground ends in its trap).
    private static int seedIn = 1;

    private String pendingUrl;
    private String moimMenu;
    private String moimAlbum;
    private String moimCalendar;
    private String menuCache;
    private String chatRoomBackground;
    private String friendCount;
    private String menuUrl;
    private HashMap<String, Object> attributes;
    // URLs waiting to be opened through the app's deep link
    private List<String> urlQueue;
    /**
     * Read front-first by peekPendingId and openPendingId; null counts the same as empty.
     */
    private List<String> pendingIds;

    /**
     * Stored as text; "" when unset. No null check, so context must not be null.
     */
    public static String getFriendCount(Context context) {
        int i = seedIn + 19;
        seedOut = i % 128;
        String string = context.getSharedPreferences("bubblesports", 0).getString("KEY_FRIEND_COUNT", "");
        int j = seedIn + 21;
        seedOut = j % 128;
        if (j % 2 == 0) {
            return string;
        }
        ((Object) null).hashCode();
        return string;
    }

    /**
     * Writes only when both context and count are non-null.
     */
    public static void setFriendCount(Context context, String count) {
        if (context != null && count != null) {
            context.getSharedPreferences("bubblesports", 0).edit().putString("KEY_FRIEND_COUNT", count).apply();
            int i = seedIn + 57;
            seedOut = i % 128;
        }
        int i = seedOut + 45;
        seedIn = i % 128;
    }

    /**
     * Returns the head without removing it; null when the queue is null or empty.
     */
    public final String peekUrl() {
        List<String> list = urlQueue;
        if (list != null) {
            int i = seedOut + 117;
            seedIn = i % 128;
            if (list.size() <= 0) {
                return null;
            }
            int j = seedOut + 65;
            seedIn = j % 128;
            return urlQueue.get(0);
        }
        return null;
    }

    /**
     * Removes the head when there is one; a null or empty queue is left as it is.
     */
    private void removeFirstUrl() {
        List<String> list = urlQueue;
        if (list != null && list.size() > 0) {
            int i = seedOut + 41;
            seedIn = i % 128;
            urlQueue.remove(0);
            int j = seedOut + 125;
            seedIn = j % 128;
        }
    }

    /**
     * Drops the list itself, so peekUrl returns null until a new list is assigned to urlQueue.
     */
    public final void clearUrlQueue() {
        int i = seedIn + 25;
        seedOut = i % 128;
        urlQueue = null;
        int j = seedIn + 87;
        seedOut = j % 128;
    }

    /**
     * Takes the head URL off the queue and opens it through a VIEW intent on the app's own details
     * link, with moveTo=11 and the encoded URL as the url parameter. The URL is removed before
     * startActivity, so a failed start drops it and shows a toast instead. Returns false only when
     * the queue is empty.
     */
    public final boolean openQueuedUrl(Context context) {
        int i = seedIn + 1;
        seedOut = i % 128;
        if (i % 2 == 0) {
            if (peekUrl() == null) {
                return false;
            }
        } else {
            String url = peekUrl();
            int length = ((Object[]) null).length;
            if (url == null) {
                return false;
            }
        }
        String url = peekUrl();
        removeFirstUrl();
        StringBuffer buffer = new StringBuffer("bubblesports://details?moveTo=");
        buffer.append("11");
        buffer.append("&url=");
        try {
            int[] encoded = {-1888669155, 1398822799, 888030946, -490516460};
            // The fade duration is far below 65,536 ms, so the shift gives 0 and length is 5:
            // decryptBlock produces the charset name passed to URLEncoder.encode, cut to that many
            // characters.
            int length = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] result = new Object[1];
            decryptBlock(encoded, length, result);
            buffer.append(URLEncoder.encode(url, ((String) result[0]).intern()));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(buffer.toString()));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            AppUtils.showToast(context, context.getString(2131756430), 0);
        }
        int j = seedIn + 93;
        seedOut = j % 128;
        return true;
    }

    /**
     * Returns the head of pendingIds without removing it, or null when there is none.
     */
    public final String peekPendingId() {
        int i = seedIn + 39;
        seedOut = i % 128;
        List<String> list = pendingIds;
        if (list != null && list.size() > 0) {
            return pendingIds.get(0);
        }
        int j = seedIn + 117;
        seedOut = j % 128;
        if (j % 2 == 0) {
            return null;
        }
        int zero = 0 / 0;
        return null;
    }

    /**
     * Removes the head of pendingIds when the list is non-empty.
     */
    private void removeFirstPendingId() {
        List<String> list = pendingIds;
        if (list != null) {
            int i = seedOut + 117;
            seedIn = i % 128;
            if (i % 2 == 0) {
                int size = list.size();
                int length = ((Object[]) null).length;
                if (size > 0) {
                    pendingIds.remove(0);
                }
            } else if (list.size() > 0) {
                pendingIds.remove(0);
            }
        }
        int i = seedOut + 79;
        seedIn = i % 128;
    }

    /**
     * Builds the same link as openQueuedUrl for the head of pendingIds.
     * View.MeasureSpec.getMode(0) is 0 (UNSPECIFIED), so length is 5 here as well.
     */
    public final boolean openPendingId(Context context) {
        if (peekPendingId() != null) {
            String url = peekPendingId();
            removeFirstPendingId();
            StringBuffer buffer = new StringBuffer("bubblesports://details?moveTo=");
            buffer.append("11");
            buffer.append("&url=");
            try {
                int[] encoded = {-1888669155, 1398822799, 888030946, -490516460};
                int length = 5 - View.MeasureSpec.getMode(0);
                Object[] result = new Object[1];
                decryptBlock(encoded, length, result);
                buffer.append(URLEncoder.encode(url, ((String) result[0]).intern()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(buffer.toString()));
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                AppUtils.showToast(context, context.getString(2131756430), 0);
            }
            int i = seedOut + 75;
            seedIn = i % 128;
            return true;
        }
        int i = seedIn + 57;
        seedOut = i % 128;
        return false;
    }

    /**
     * Stores backgrounds per room in one JSON map keyed by room id, replacing any earlier item for
     * that room. It uses the shared GsonHolder instance and creates it on first use. A null
     * context or roomId writes nothing.
     */
    public final void saveChatRoomBackground(Context context, String roomId, ChatRoomBackgroundItem item) {
        if (context != null && roomId != null) {
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }
            Gson gson;
            if (GsonHolder.gson != null) {
                int i = seedIn + 19;
                seedOut = i % 128;
                if (GsonHolder.gson == null) {
                    GsonHolder.gson = new Gson();
                }
                gson = GsonHolder.gson;
            } else {
                gson = new Gson();
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
            String string = sharedPreferences.getString("chat_room_background_item", null);
            HashMap<String, ChatRoomBackgroundItem> map;
            if (string != null) {
                map = gson.fromJson(string,
                        new TypeToken<HashMap<String, ChatRoomBackgroundItem>>() {}.getType());
            } else {
                map = null;
            }
            if (map == null) {
                map = new HashMap<>();
            }
            map.put(roomId, item);
            String json = gson.toJson(map);
            sharedPreferences.edit().putString("chat_room_background_item", json).apply();
        }
        int i = seedOut + 11;
        seedIn = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Rewrites the map even when the room had no entry. When nothing was stored, map stays null
     * and Gson writes the text null, which getChatRoomBackground parses back as a null map.
     */
    public final void removeChatRoomBackground(Context context, String roomId) {
        if (context != null && roomId != null) {
            int i = seedOut + 115;
            seedIn = i % 128;
            if (i % 2 != 0) {
                if (GsonHolder.gson == null) {
                    GsonHolder.gson = new Gson();
                }
            } else {
                Gson current = GsonHolder.gson;
                int zero = 37 / 0;
                if (current == null) {
                    GsonHolder.gson = new Gson();
                }
            }
            Gson gson;
            if (GsonHolder.gson != null) {
                int j = seedIn + 25;
                seedOut = j % 128;
                if (j % 2 != 0) {
                    Gson current = GsonHolder.gson;
                    int zero = 42 / 0;
                    if (current == null) {
                        GsonHolder.gson = new Gson();
                    }
                } else if (GsonHolder.gson == null) {
                    GsonHolder.gson = new Gson();
                }
                gson = GsonHolder.gson;
            } else {
                gson = new Gson();
                int j = seedIn + 65;
                seedOut = j % 128;
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
            HashMap<String, ChatRoomBackgroundItem> map = null;
            String string = sharedPreferences.getString("chat_room_background_item", null);
            if (string != null) {
                map = gson.fromJson(string,
                        new TypeToken<HashMap<String, ChatRoomBackgroundItem>>() {}.getType());
            }
            if (map != null && map.containsKey(roomId)) {
                map.remove(roomId);
            }
            String json = gson.toJson(map);
            sharedPreferences.edit().putString("chat_room_background_item", json).apply();
        }
    }

    /**
     * null for a null context or roomId, no stored map, or no entry for the room.
     */
    public final ChatRoomBackgroundItem getChatRoomBackground(Context context, String roomId) {
        if (context != null && roomId != null) {
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }
            Gson gson;
            if (GsonHolder.gson != null) {
                if (GsonHolder.gson == null) {
                    GsonHolder.gson = new Gson();
                    int i = seedOut + 47;
                    seedIn = i % 128;
                }
                gson = GsonHolder.gson;
            } else {
                gson = new Gson();
            }
            String string = context.getSharedPreferences("bubblesports", 0).getString("chat_room_background_item", null);
            HashMap<String, ChatRoomBackgroundItem> map;
            if (string != null) {
                map = gson.fromJson(string,
                        new TypeToken<HashMap<String, ChatRoomBackgroundItem>>() {}.getType());
            } else {
                map = null;
            }
            if (map != null) {
                int i = seedOut + 115;
                seedIn = i % 128;
                if (map.containsKey(roomId)) {
                    return map.get(roomId);
                }
            }
        }
        return null;
    }

    /**
     * Returns the calendar new-marker map, or null when there is no context or nothing is stored.
     */
    public final HashMap<Long, String> getMoimCalendarNewMarkers(Context context) {
        int i = seedOut + 31;
        seedIn = i % 128;
        HashMap<Long, String> map = null;
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
            Gson gson = new Gson();
            String string = sharedPreferences.getString("moim_calendar_new_marker", null);
            if (string != null) {
                TypeToken<HashMap<Long, String>> token = new TypeToken<HashMap<Long, String>>() {};
                map = gson.fromJson(string, token.getType());
            }
            int j = seedIn + 81;
            seedOut = j % 128;
        }
        return map;
    }

    /**
     * Reads the map (the second read only decides whether a new one is needed), puts the text for
     * the moim and rewrites with apply.
     */
    public final void putMoimCalendarNewMarker(Context context, long moimId, String value) {
        int i = seedIn + 85;
        seedOut = i % 128;
        if (i % 2 != 0) {
            int zero = 86 / 0;
        }
        if (context == null) {
            int j = seedIn + 61;
            seedOut = j % 128;
            return;
        }
        HashMap<Long, String> map = getMoimCalendarNewMarkers(context);
        if (getMoimCalendarNewMarkers(context) == null) {
            map = new HashMap<>();
            int j = seedOut + 109;
            seedIn = j % 128;
        }
        map.put(moimId, value);
        SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", 0).edit();
        editor.putString("moim_calendar_new_marker", new Gson().toJson(map));
        editor.apply();
    }

    /**
     * No null check, so context must not be null; null when nothing is stored.
     */
    public final HashMap<Long, String> getMoimAlbumNewMarkers(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        Gson gson = new Gson();
        String string = sharedPreferences.getString("moim_album_new_marker", null);
        HashMap<Long, String> map;
        if (string != null) {
            TypeToken<HashMap<Long, String>> token = new TypeToken<HashMap<Long, String>>() {};
            map = gson.fromJson(string, token.getType());
        } else {
            map = null;
        }
        int i = seedIn + 111;
        seedOut = i % 128;
        if (i % 2 == 0) {
            return map;
        }
        int length = ((Object[]) null).length;
        return map;
    }

    /**
     * Checks the context before reading, then puts the moim's marker text and rewrites the whole
     * map.
     */
    public final void putMoimAlbumNewMarker(Context context, long moimId, String value) {
        int i = seedIn + 43;
        seedOut = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (context == null) {
            return;
        }
        HashMap<Long, String> map = getMoimAlbumNewMarkers(context);
        if (getMoimAlbumNewMarkers(context) == null) {
            map = new HashMap<>();
            int j = seedOut + 93;
            seedIn = j % 128;
        }
        map.put(moimId, value);
        SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", 0).edit();
        editor.putString("moim_album_new_marker", new Gson().toJson(map));
        editor.apply();
    }

    /**
     * The map has two levels, moim id to (menu id to marker text); this returns the inner map for
     * one moim, or null when the moim has none or nothing is stored.
     */
    public final Map<Long, String> getMoimMenuNewMarkers(Context context, long moimId) {
        int i = seedOut + 69;
        seedIn = i % 128;
        if (context == null) {
            int j = seedOut + 77;
            seedIn = j % 128;
            if (j % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int k = seedOut + 17;
            seedIn = k % 128;
            if (k % 2 == 0) {
                ((Object) null).hashCode();
            }
            return null;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        Map<Long, Map<Long, String>> map = new Gson()
                .fromJson(sharedPreferences.getString("moim_menu_new_marker", null),
                new TypeToken<Map<Long, Map<Long, String>>>() {}.getType());
        if (map == null || !map.containsKey(moimId)) {
            return null;
        }
        int j = seedOut + 105;
        seedIn = j % 128;
        return map.get(moimId);
    }

    /**
     * Creates the inner map the first time a moim is seen; a later put for the same menu replaces
     * its text. Example: on an empty store, put(5, 2, "t") stores {"5": {"2": "t"}}.
     */
    public final void putMoimMenuNewMarker(Context context, long moimId, long menuId, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        Gson gson = new Gson();
        Map<Long, Map<Long, String>> map = null;
        String string = sharedPreferences.getString("moim_menu_new_marker", null);
        if (string != null) {
            map = gson.fromJson(string, new TypeToken<Map<Long, Map<Long, String>>>() {}.getType());
        }
        if (map == null) {
            map = new HashMap<>();
            int i = seedOut + 13;
            seedIn = i % 128;
        }
        Map<Long, String> markers;
        if (map.containsKey(Long.valueOf(moimId))) {
            int i = seedIn + 51;
            seedOut = i % 128;
            markers = map.get(moimId);
        } else {
            markers = new HashMap<>();
            int i = seedIn + 123;
            seedOut = i % 128;
        }
        markers.put(menuId, value);
        map.put(moimId, markers);
        String json = gson.toJson(map);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moim_menu_new_marker", json);
        editor.apply();
    }

    public static final int SETTING_MODE = 0;


    private static int callCounter;

    private String cachedText;
    private String pendingText;
    private String currentText;
    private String defaultText;
    private String lastText;
    private Set<String> savedKeys;

    /**
     * Builds a fresh two-entry map for the key: IS_TRANSLATE_ON as "true" or "false", and
     * SET_TRANSLATE_LANG, where a non-empty setTranslateLang replaces the stored language and a
     * null or empty one keeps it ("" when none is stored). It commits, then puts the map into the
     * static cache, so loadSetting returns it without reading the file.
     */
    private void saveTranslate(Context context, String key, boolean isTranslate, String setTranslateLang, String originalLang) {
        // The assignment inside the condition creates GsonHolder.gson when missing; new never
        // yields null, so that part only initializes it.
        if (context == null || key == null || (GsonHolder.gson == null && (GsonHolder.gson = new Gson()) == null)) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        HashMap<String, String> settingHashMap = null;

        if (sp.contains("translate_info_" + key)) {
            // The stored settings are read only when the new-format key exists, and are copied
            // into a new HashMap, so the cached map is not changed by this method.
            settingHashMap = new HashMap<>(loadSetting(context, key));
        }

        HashMap<String, String> valueHashMap = new HashMap<>();

        valueHashMap.put("IS_TRANSLATE_ON", String.valueOf(isTranslate));

        String translateLang = (settingHashMap != null && settingHashMap.get("SET_TRANSLATE_LANG") != null) ? settingHashMap.get("SET_TRANSLATE_LANG") : "";
        translateLang = (setTranslateLang == null || setTranslateLang.isEmpty()) ? translateLang : setTranslateLang;

        valueHashMap.put("SET_TRANSLATE_LANG", translateLang);

        // The language pair is saved only when originalLang is given; of the public setters, only
        // setRoomTranslateWithLang passes one.
        if (translateLang != null && originalLang != null) {
            TranslateLanguageManager.instance.getLanguageStore().saveLanguagePair(translateLang, originalLang);
        }

        SharedPreferences.Editor editor = sp.edit();
        editor.putString("translate_info_" + key, GsonHolder.gson.toJson(valueHashMap));
        editor.commit();
        // cache is static, so translation settings outlive resetInstance.
        cache.put(key, valueHashMap);
    }

    private static long lastRead;

    /**
     * return 할 hashMap data
     *
     * @param key room_, comm_, calendar
     * @return key/value
     */
    private HashMap<String, String> loadSetting(Context context, String key) {
        // Returns null for a null context or key. On a cache miss it looks for an old boolean
        // entry first, then for the JSON entry, and caches whatever it finds.
        if (context == null || key == null) {
            return null;
        }

        // Same as !cache.containsKey(key).
        if(cache.containsKey(key) ^ true) {
            if(GsonHolder.gson == null && (GsonHolder.gson = new Gson()) == null) {
                return null;
            }

            SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            // An older boolean entry takes precedence over translate_info_. It is removed and
            // then passed to saveTranslate under the same key, so this conversion runs once.
            if(sp.contains("translate_state_" + key)) {
                //번역 데이터 변경
                boolean isTranslate = sp.getBoolean("translate_state_" + key, false);
                SharedPreferences.Editor editor = sp.edit();
                editor.remove("translate_state_" + key);
                editor.commit();
                saveTranslate(context, key, isTranslate, null, null);

                // saveTranslate has just put the converted map into cache, so this returns that
                // map.
                return cache.get(key);
            } else if(sp.contains("translate_info_" + key)) {
                String data = sp.getString("translate_info_" + key, null);
                HashMap<String, String> data2 = GsonHolder.gson.fromJson(data, new TypeToken<HashMap<String, String>>() {
                }.getType());
                // A parsed null is cached too; containsKey then finds the key, and later calls
                // return null from the cache without rereading the file.
                cache.put(key, data2);

                return data2;
            }

            return null;
        }

        //cache 읽음 return
        return cache.get(key);
    }

    /**
     * 방 번역 setting
     */
    public final void setRoomTranslate(Context context, String roomIdx, boolean isTranslate) {
        if (context == null || roomIdx == null) {
            return;
        }

        // Keys carry a prefix so room and comm ids do not collide: room "12" becomes room_12 and
        // comm 12 becomes comm_12.
        saveTranslate(context, "room_" + roomIdx, isTranslate, null, null);
    }

    /**
     * 정보공유방 번역 setting
     */
    public final void setCommTranslate(Context context, long commIdx, boolean isTranslate) {
        // A commIdx of 0 or below is ignored and nothing is saved.
        if (context == null || commIdx <= 0) {
            return;
        }

        saveTranslate(context, "comm_" + commIdx, isTranslate, null, null);
    }

    /**
     * 캘린더방 번역 setting
     */
    public final void setCalendarTranslate(Context context, boolean isTranslate) {
        if (context == null) {
            return;
        }

        // The calendar uses the single key calendar, so there is one calendar setting per app.
        saveTranslate(context, "calendar", isTranslate, null, null);
    }

    /**
     * 방 번역 setting, 언어 저장정보도 같이 받음
     */
    public final void setRoomTranslateWithLang(Context context, String roomIdx, boolean isTranslate, String setTranslateLang, String originalLang) {
        if (context == null || roomIdx == null) {
            return;
        }

        // Both languages are passed on, so saveTranslate also records the pair through
        // TranslateLanguageManager.
        saveTranslate(context, "room_" + roomIdx, isTranslate, setTranslateLang, originalLang);
    }

    /**
     * 정보공유방 번역 setting, 언어 저장정보도 같이 받음
     *
     * @param setTranslateLang 번역 언어정보
     */
    public final void setCommTranslateWithLang(Context context, long commIdx, boolean isTranslate, String setTranslateLang) {
        if (context == null || commIdx <= 0) {
            return;
        }

        // originalLang is null here, so no language pair is recorded.
        saveTranslate(context, "comm_" + commIdx, isTranslate, setTranslateLang, null);
    }

    /**
     * 캘린더 방 번역 setting
     */
    public final void setCalendarTranslateWithLang(Context context, boolean isTranslate, String setTranslateLang) {
        if (context == null) {
            return;
        }

        saveTranslate(context, "calendar", isTranslate, setTranslateLang, null);
    }

    /**
     * 방 번역 setting 반환
     */
    public final HashMap<String, String> getRoomSetting(Context context, String roomIdx) {
        // Returns the map held in the static cache, not a copy, so a caller should not change it.
        if (context == null || roomIdx == null) {
            return null;
        }

        return loadSetting(context, "room_" + roomIdx);
    }

    /**
     * 정보공유방 번역 setting 반환
     */
    public final HashMap<String, String> getCommSetting(Context context, long commIdx) {
        // A commIdx of 0 or below returns null without a lookup.
        if (context == null || commIdx <= 0) {
            return null;
        }

        return loadSetting(context, "comm_" + commIdx);
    }

    /**
     * 캘린더방 번역 setting 반환
     */
    public final HashMap<String, String> getCalendarSetting(Context context) {
        if (context == null) {
            return null;
        }

        return loadSetting(context, "calendar");
    }

    /**
     * Removes a whole moim from the menu marker map, with all of its menus; nothing is written
     * when the moim is absent or nothing is stored.
     */
    public final void removeNewMarker(Context context, long k) {
        if (context == null) return;
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("moim_menu_new_marker", null);
        if (json != null) {
            Map<Long, Map<Long, String>> jsonHash =  gson.fromJson(json, new TypeToken<Map<Long, Map<Long, String>>>() {
            }.getType());
            if (jsonHash != null && jsonHash.containsKey(k)) {
                jsonHash.remove(k);
            } else {
                return;
            }

            String target = gson.toJson(jsonHash);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("moim_menu_new_marker", target);
            editor.apply();
        }
    }

    /**
     * 방마다 cover의 위치를 pref에 저장
     */

    public final void saveLastPosition(Context context, String chatRoomIdx, float value) {
        // Keeps a float per chat room in one JSON map; no null check, so context must not be null.
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("list_chat_room_overlay_layout_last_position", null);
        HashMap<String, Float> jsonHash = null;
        if (json != null) {
            jsonHash = gson.fromJson(json, new TypeToken<HashMap<String, Float>>() {
            }.getType());
        }

        jsonHash = jsonHash == null ? new HashMap<String, Float>() : jsonHash;
        jsonHash.put(chatRoomIdx, value);

        SharedPreferences.Editor editor = sp.edit();
        editor.putString("list_chat_room_overlay_layout_last_position", gson.toJson(jsonHash));
        editor.apply();
    }

    /**
     * Rewrites the map only when the room had an entry.
     */
    public final void removeLastPosition(Context context, String chatRoomIdx) {
        if (context == null) return;
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("list_chat_room_overlay_layout_last_position", null);
        HashMap<String, Float> jsonHash = null;
        if (json != null) {
            jsonHash = gson.fromJson(json, new TypeToken<HashMap<String, Float>>() {
            }.getType());
        }

        if (jsonHash != null && jsonHash.containsKey(chatRoomIdx)) {
            jsonHash.remove(chatRoomIdx);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("list_chat_room_overlay_layout_last_position", gson.toJson(jsonHash));
            editor.apply();
        }
    }

    /**
     * 0f when there is no entry; Gson reads the values as Float, and the cast unboxes one. No null
     * check, so context must not be null.
     */
    public final float getLastPosition(Context context, String chatRoomIdx) {
        float returnVal = 0f;
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString("list_chat_room_overlay_layout_last_position", null);
        HashMap<String, Float> jsonHash = null;
        if (json != null) {
            jsonHash = gson.fromJson(json, new TypeToken<HashMap<String, Float>>() {
            }.getType());
        }

        if (jsonHash != null && jsonHash.containsKey(chatRoomIdx))
            returnVal = (float) jsonHash.get(chatRoomIdx);
        return returnVal;
    }

    /**
     * 맴버십 닉네임 받는 list
     */
    public static void saveMembershipCardList(Context context, List<Long> cardNicknameList) {
        // No null check, so context must not be null; a null list is stored as the text null.
        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        sp.edit().putString("membershipCardList", gson.toJson(cardNicknameList)).apply();
    }

    /**
     * No null check, so context must not be null; null when nothing is stored or the stored text
     * fails to parse.
     */
    public final ArrayList<Long> getMembershipCardList(Context context) {
        ArrayList<Long> returnVal = null;
        String cardList;

        SharedPreferences sp = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        cardList = sp.getString("membershipCardList", null);
        if (cardList != null) {
            try {
                returnVal = new Gson().fromJson(cardList, new TypeToken<ArrayList<Long>>() {
                }.getType());
            } catch (Exception e) {
                // 파싱 실패 시 null 반환
            }
        }
        return returnVal;
    }

    /**
     * nicknameIdx is boxed to Long, matching the list's Long elements, so contains compares by
     * value; a missing list answers false.
     */
    public final boolean containsMembership(Context context, long nicknameIdx) {
        ArrayList<Long> list = getMembershipCardList(context);
        if (list != null) {
            boolean returnVal = list.contains(nicknameIdx);
            return returnVal;
        } else {
            return false;
        }
    }

    public static int VERSION;
    private static byte[] scrambled;
    private static int counter;
    // The piece's initial value was lost: every step keeps counter even and pending odd (each adds an
    // odd number to the other), the parity that keeps the guard branches (null dereference) from running.
    private static int pending = 1;
    private String stateKey;
    private String playbackKey;
    private String itemKey;
    private String searchKey;
    private String metadataKey;


    /**
     * Parses the moim ids stored under artistAlreadyMoimJoin; null when there is no context,
     * nothing stored, or a parse failure.
     */
    private ArrayList<Long> loadJoinedMoimIds(Context context){
        pending = (counter + 3) % 128;
        int a = pending % 2 == 0 ? 56 : 43;
        if (a != 43) {
            ((ManageSetting) null).superHashCode();
            if (context == null) {
                return null;
            }
        } else if (context == null) {
            return null;
        }
        String json = context.getSharedPreferences("bubblesports", 0).getString("artistAlreadyMoimJoin", null);
        if (json == null) {
            return null;
        }
        ArrayList<Long> idList = null;
        Type type = (new TypeToken<ArrayList<Long>>() {
        }).getType();
        try {
            idList = (ArrayList) (new Gson()).fromJson(json, type);
        } catch (Exception e) {
            return idList;
        }
        counter = (pending + 81) % 128;
        int i = counter;
        int i2 = i % 2;
        return idList;
    }

    /**
     * context must not be null: the load tolerates null, but the write below dereferences it. An
     * id already present returns without writing.
     */
    public final void addJoinedMoimId(Context context, long moimId){
        pending = (counter + 5) % 128;
        int b = pending % 2;
        ArrayList<Long> idList = loadJoinedMoimIds(context);
        if(idList == null)
            idList = new ArrayList<Long>();

        if(idList.contains(moimId))
            return;

        idList.add(moimId);
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(idList);
        prefs.edit().putString("artistAlreadyMoimJoin", json).apply();
        counter = (pending + 55) % 128;
        int i = counter;
        int i2 = i % 2;
    }

    // Runs a reflective check (its result is reused for 1994 ms), posts an event when the two
    // values it reports differ, then marks the timeline coach mark as checked.
    public final void checkTimelineCoachMark(Context context){
        // The flag is written only after the check finishes, and only with a context.
        try {
            Context appContext = context;
            counter = (pending + 101) % 128;
            int i = counter % 2;
            float minVolume = AudioTrack.getMinVolume();
            // Color.red(0) is 0, TextUtils.lastIndexOf("", '0') is -1 and
            // AudioTrack.getMinVolume() is 0.0f, so this lookup resolves with 13, 212 and (char)
            // 5868; the later lookups build their arguments from platform calls in the same
            // manner.
            long lastCheckTimestamp = ((Class) ClassResolver.resolve(Color.red(0) + 13,
                    TextUtils.lastIndexOf("", '0') + 213,
                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5868))).getField("write")
                    .getLong(null);
            coachMark: {
                Object currentVersion;
                compare: {
                    // -1 means no cached result yet. Example: a result stored at 20,000 ms is
                    // reused by a call at 21,900 and rebuilt by a call at 22,100.
                    if (lastCheckTimestamp != -1L) {
                        counter = (pending + 57) % 128;
                        if (lastCheckTimestamp + 1994L >= SystemClock.elapsedRealtime()) {
                            currentVersion = ((Class) ClassResolver.resolve(12 - android.os.Process.getGidForName(""),
                                    212 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (TextUtils.getOffsetAfter("", 0) + 5868))).getField("read").get(null);
                            pending = (counter + 51) % 128;
                            int i5 = pending % 2;
                            break compare;
                        }
                    }
                    // The checker is built with the application context; without any context the
                    // block exits and only the null check below decides.
                    if (context != null) {
                        appContext = context.getApplicationContext();
                    }
                    if (appContext == null) {
                        break coachMark;
                    }
                    Object checker;
                    try {
                        Object[] args = {appContext};
                        int first = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        checker = ((Class) ClassResolver.resolve(first,
                                213 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) (ExpandableListView.getPackedPositionType(0L) + 5868)))
                                .getDeclaredConstructor(Context.class).newInstance(args);
                    } catch (Throwable e) {
                        // The original cause of a reflective failure is rethrown when there is
                        // one, so callers see the real exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pending = (counter + 19) % 128;
                    int i6 = pending % 2;
                    int ownerToken;
                    try {
                        Object[] args = {this};
                        // decodeChunk builds a class name and then a method name from bytes of
                        // scrambled; that method is called with this and must return an Integer,
                        // which is passed on as the token below.
                        byte b = scrambled[5];
                        byte b1 = (byte) (b - 1);
                        Object[] className = new Object[1];
                        decodeChunk(b, b1, b1, className);
                        Class<?> c = Class.forName((String) className[0]);
                        byte b2 = (byte) (scrambled[5] - 1);
                        byte b3 = scrambled[5];
                        Object[] methodName = new Object[1];
                        decodeChunk(b2, b2, b3, methodName);
                        ownerToken = ((Integer) c.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The two asset paths and the token are handed to the checker's method; its
                    // result is then cached in a static field of the resolved class with the
                    // current time.
                    String[] assetPaths = {"assets/available_certi_country_list.xml", "assets/jquery-3.4.1.min.js"};
                    try {
                        Object[] args = new Object[2];
                        args[1] = ownerToken;
                        args[0] = assetPaths;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int first = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 12;
                        int second = Color.alpha(0) + 212;
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        currentVersion = ((Class) ClassResolver.resolve(first, second,
                                (char) ((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 5868)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String[].class, int.class)
                                .invoke(checker, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Class) ClassResolver.resolve(Color.alpha(0) + 13,
                            211 - TextUtils.indexOf("", '0', 0), (char) (View.getDefaultSize(0, 0) + 5868)))
                            .getField("read").set(null, currentVersion);
                    Long now = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 13,
                            ImageFormat.getBitsPerPixel(0) + 213,
                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5868))).getField("write")
                            .set(null, now);
                }

                int memberType;
                try {
                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    memberType = (Integer) ((Class) ClassResolver.resolve(17
                            - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 940, (char) View.combineMeasuredStates(0, 0)))
                            .getMethod("write", null).invoke(currentVersion, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int previousVersion;
                try {
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int first = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 17;
                    int second = 938 - MotionEvent.axisFromString("");
                    long cpuTime1 = android.os.Process.getElapsedCpuTime();
                    previousVersion = (Integer) ((Class) ClassResolver.resolve(first, second,
                            (char) ((cpuTime1 < 0L ? -1 : cpuTime1 == 0L ? 0 : 1) - 1)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(currentVersion, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The two ints are read from the same result object; when they differ, an event
                // with 256 and one extra value read from that object is posted.
                if(previousVersion != memberType){
                    List<Object> valueListByKey = new ArrayList<>();
                    Object value;
                    try {
                        value = ((Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 18,
                                938 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("read", null)
                                .invoke(currentVersion, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    valueListByKey.add(value);

                    EventDispatcher.dispatch(new ValueChangeEvent(previousVersion, memberType, 256, valueListByKey));
                }
            }

            if(context == null)
                return;

            SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            // Written with apply after the check, so a throw from the check leaves the flag unset.
            pref.edit().putBoolean("MoimTimeLineCoachMarkChecked_ver2",true).apply();
        } catch (Throwable t) {
            // Every failure, including checked exceptions from reflection, leaves through
            // rethrow.
            throw rethrow(t);
        }
    }

    /**
     * The parity of pending picks the branch: even opens the file with mode 1 and a default of
     * true, odd uses private mode and a default of false.
     */
    public static boolean isTimelineCoachMarkChecked(Context context){
        SharedPreferences pref = null;
        pending = (counter + 51) % 128;
        int a = pending % 2;
        boolean isChecked;
        if (a == 0) {
            pref = context.getSharedPreferences("bubblesports", 1);
            isChecked = pref.getBoolean("MoimTimeLineCoachMarkChecked_ver2", true);
        } else {
            pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            isChecked = pref.getBoolean("MoimTimeLineCoachMarkChecked_ver2", false);
        }
        pending = (counter + 31) % 128;
        int i = pending;
        int i2 = i % 2;
        return isChecked;
    }

    /**
     * Stores true with apply; a null context writes nothing.
     */
    public static void markPostingCoachMark(Context context){
        counter = (pending + 103) % 128;
        int p = counter % 2;
        if (p != 0) {
            ((ManageSetting) null).superHashCode();
            if (context != null) {
                context.getSharedPreferences("bubblesports", 0).edit().putBoolean("MoimPostingCoachMarkChecked", true).apply();
                return;
            }
        } else if (context != null) {
            context.getSharedPreferences("bubblesports", 0).edit().putBoolean("MoimPostingCoachMarkChecked", true).apply();
            return;
        }
        pending = (counter + 9) % 128;
        int i = pending;
        int c = (i % 2 == 0 ? 1 : 0);
        if (c != 1) {
            return;
        }
        Object[] objArr2 = null;
        objArr2.hashCode();
    }

    /**
     * Both branches read the same key with a default of false; no null check, so context must not
     * be null.
     */
    public static boolean isPostingCoachMarkChecked(Context context){
        boolean isChecked;
        pending = (counter + 95) % 128;
        int b = pending % 2;
        if(b != 1) {
            SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            isChecked = pref.getBoolean("MoimPostingCoachMarkChecked", false);
        }else{
            SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            isChecked = pref.getBoolean("MoimPostingCoachMarkChecked", false);
        }
        return isChecked;
    }

    /**
     * Appends memberId to the stored new-friend list unless it is already there; memberId is boxed
     * to Integer, matching the list's elements.
     */
    public final void addNewFriendId(Context context, int memberId){
        counter = (pending + 111) % 128;
        int i = counter;
        int i2 = i % 2;
        if(context == null)
            return;

        ArrayList<Integer> idList = loadNewFriendIds(context);
        if(idList == null) {
            idList = new ArrayList<Integer>();
            pending = (counter + 17) % 128;
            int i3 = pending;
            int i4 = i3 % 2;
        }

        if(idList.contains(memberId))
            return;

        idList.add(Integer.valueOf(memberId));
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = gson.toJson(idList);
        prefs.edit().putString("KeyNotificationNewFriendList", json).apply();

    }

    /**
     * null when there is no context, nothing stored, or a parse failure.
     */
    public final ArrayList<Integer> loadNewFriendIds(Context context){
        pending = (counter + 57) % 128;
        int i = pending;
        int i2 = i %  2;
        if (i2 == 0) {
            int zero = 68 / 0;
            if (context == null) {
                pending = (counter + 93) % 128;
                int i3 = pending;
                int i4 = i3 % 2;
                return null;
            }
        } else if (context == null) {
            pending = (counter + 93) % 128;
            int i5 = pending;
            int i6 = i5 % 2;
            return null;
        }
        String json = context.getSharedPreferences("bubblesports", 0).getString("KeyNotificationNewFriendList", null);
        int i7 = json == null ? 88 : 62;
        if (i7 != 62) {
            return null;
        }
        ArrayList<Integer> idList = null;
        Type type = (new TypeToken<ArrayList<Integer>>() {
        }).getType();
        try {
            idList = (ArrayList) (new Gson()).fromJson(json, type);
        } catch (Exception e) {
        }
        return idList;
    }

    /**
     * Removes the whole new-friend list with apply; a null context removes nothing.
     */
    public static void clearNewFriendIds(Context context){
        pending = (counter + 51) % 128;
        int e = pending % 2;
        if (e != 0) {
            if(context == null) {
                counter = (pending + 105) % 128;
                int i = counter;
                int i2 = i % 2;
                return;
            }
        } else {
            ((ManageSetting) null).superHashCode();
            if (context == null) {
                counter = (pending + 105) % 128;
                int i = counter;
                int i2 = i % 2;
                return;
            }
        }
        context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit().remove("KeyNotificationNewFriendList").apply();
    }

    /**
     * Stored with apply; loadBanWordVersion reads it back.
     */
    static public void saveBanWordVersion(Context context, int version){
        pending = (counter + 89) % 128;
        int i = pending;
        int f = (i % 2 == 0 ? 1 : 0);
        if (f != 0) {
            ((ManageSetting) null).superHashCode();
            if (context == null) {
                return;
            }
        }else if(context == null){
            return;
        }
        context.getSharedPreferences("bubblesports", 0).edit().putInt("keyCommonBanWordVersion", version).apply();
        counter = (pending + 31) % 128;
        int i2 = counter;
        int i3 = i2 % 2;
    }

    /**
     * Uses AppContextHolder; -1 when there is no context or no stored version.
     */
    static public int loadBanWordVersion(){
        counter = (pending + 65) % 128;
        int i = counter;
        int a = i % 2;
        int x = 1;
        boolean hasContext;
        if(a != 0){
            Context context = AppContextHolder.getContext();
            Object[] objArr = null;
            int length = objArr.length;
            hasContext = context != null;
        }else{
            hasContext = AppContextHolder.getContext() != null;
        }
        if (hasContext) {
            return AppContextHolder.getContext().getSharedPreferences("bubblesports", 0).getInt("keyCommonBanWordVersion", -1);
        }

        counter = (pending + 75) % 128;
        int i3 = counter;
        if (i3 % 2 != 0) {
            ((ManageSetting) null).superHashCode();
        }

        pending = (counter + 61) % 128;
        int a2 = pending;
        int n18 = a2 % 2;
        if ((n18 != 0 ? 0 : x) != 0) {
            Object[] objArr2 = null;
            int length = objArr2.length;
            return -1;
        }
        return -1;
    }

    private boolean wordsLoaded;
    private Set<String> banWords;

    /**
     * Keeps a private HashSet copy in memory and stores the caller's set; wordsLoaded marks the
     * copy as current, so loadBanWords skips the file.
     */
    public final void saveBanWords(Context context, Set<String> words){
        int i = pending + 81;
        counter = i % 128;
        int i2 = i % 2;
        if(context == null){
            counter = (pending + 5) % 128;
            int i3 = counter % 2;
            if (i3 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
                return;
            }
            return;
        }else{
            this.wordsLoaded = true;
            this.banWords = new HashSet<>(words);
            context.getSharedPreferences("bubblesports", 0).edit().putStringSet("keyCommonBanWords", words).apply();
        }

    }

    /**
     * Reads the file once per instance; a missing set is remembered as null, so the file is not
     * read again. The returned set may be the preferences' own set, so callers should not change
     * it.
     */
    public final Set<String> loadBanWords(Context context) {
        counter = (pending + 75) % 128;
        int i = counter % 2;
        if (i != 0) {
            ((ManageSetting) null).superHashCode();
            if (context == null) {
                return null;
            }
        } else if (context == null) {

            return null;
        }
        if (!this.wordsLoaded) {
            counter = (pending + 91) % 128;
            int i2 = counter % 2;
            SharedPreferences prefs = context.getSharedPreferences("bubblesports", 0);
            this.banWords = prefs.getStringSet("keyCommonBanWords", null);
            this.wordsLoaded = true;
        }
        return this.banWords;
    }

    /**
     * Returns the stored options for the moim, or a new default PostsViewOptions when none is
     * stored; null only for a null context.
     */
    public final PostsViewOptions loadPostsViewOptions(Context context, long moimId){
        if(context == null) {
            pending = (counter + 91) % 128;
            int i = pending;
            int i2 = i % 2;
            return null;
        }

        SharedPreferences prefs = context.getSharedPreferences("bubblesports", 0);
        String json = prefs.getString("moim_posts_view_options", null);
        Gson gson = new Gson();
        HashMap<Long, PostsViewOptions> map = null;
        if(json != null) {

            Type type = (new TypeToken<HashMap<Long, PostsViewOptions>>() {
            }).getType();
            map = (HashMap<Long, PostsViewOptions>) gson.fromJson(json, type);
        }

        PostsViewOptions options = null;
        if (map != null) {
            pending = (counter + 75) % 128;
            int i2 = pending % 2;
            if (i2 == 0) {
                boolean x2 = map.containsKey(moimId);
                Object[] objArr = null;
                int length = objArr.length;

                if (x2) {
                    return map.get(moimId);
                }
            } else {
                if(map.containsKey(moimId)){
                    options = map.get(moimId);

                    return options;
                }
            }
        }

        options = new PostsViewOptions();

        return options;
    }

    private static long cachedTime;
    // branch counters, updated on every call
    private static int accessCounter;

    // key material for decodeString
    private static byte[] encodedKeys;

    // Kept odd against accessCounter (even), as savePostingServicePolicyAgree needs; the odd start was lost.
    private static int accessIndex = 1;
    private String tokenText;
    private String searchText;
    private String controllerText;
    private String descriptionText;
    private String ratingText;

    /**
     * Parse, put and rewrite on moim_posts_view_options, replacing any earlier options for the
     * moim.
     */
    public final void savePostsViewOptions(Context context, long moimId, PostsViewOptions postsViewOptions) {
        int i = accessIndex + 33;
        accessCounter = i % 128;
        if (i % 2 != 0) {
            // deliberately throws ArithmeticException
            int trap = 60 / 0;
        }
        if (context == null) {
            accessCounter = (accessIndex + 105) % 128;
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        Map<Long, PostsViewOptions> optionsMap = null;
        String info = sharedPreferences.getString("moim_posts_view_options", null);
        Gson gson = new Gson();
        if (info != null) {
            optionsMap = gson.fromJson(info, new TypeToken<HashMap<Long, PostsViewOptions>>() {
            }.getType());
        }
        if (optionsMap == null) {
            optionsMap = new HashMap<>();
        }
        optionsMap.put(Long.valueOf(moimId), postsViewOptions);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moim_posts_view_options", gson.toJson(optionsMap));
        editor.apply();
    }

    /**
     * Removes one moim's post view options; nothing is written when the map is missing or the id
     * is absent.
     */
    public final void removePostsViewOptions(Context context, long moimId) {
        int i = accessIndex + 79;
        accessCounter = i % 128;
        if (i % 2 != 0) {
            // deliberately throws NullPointerException
            ((ManageSetting) null).superHashCode();
        }
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        Map<Long, PostsViewOptions> optionsMap = null;
        String info = sharedPreferences.getString("moim_posts_view_options", null);
        Gson gson = new Gson();
        if (info != null) {
            optionsMap = gson.fromJson(info, new TypeToken<HashMap<Long, PostsViewOptions>>() {
            }.getType());
        }
        if (optionsMap == null) {
            return;
        }
        accessCounter = (accessIndex + 23) % 128;
        if (!optionsMap.containsKey(Long.valueOf(moimId))) {
            return;
        }
        optionsMap.remove(Long.valueOf(moimId));
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moim_posts_view_options", gson.toJson(optionsMap));
        editor.apply();
    }

    /**
     * Same lookup as loadPostsViewOptions, but on the separate moim_comments_view_options map; a
     * missing entry gives new default options.
     */
    public final PostsViewOptions getCommentsViewOptions(Context context, long moimId) {
        Map<Long, PostsViewOptions> optionsMap = null;
        if (context == null) {
            accessIndex = (accessCounter + 15) % 128;
            int j = accessCounter + 53;
            accessIndex = j % 128;
            if (j % 2 == 0) {
                int trap = 58 / 0;
            }
            return null;
        }
        String info = context.getSharedPreferences("bubblesports", 0).getString("moim_comments_view_options", null);
        Gson gson = new Gson();
        if (info != null) {
            optionsMap = (HashMap) gson.fromJson(info, new TypeToken<HashMap<Long, PostsViewOptions>>() {
            }.getType());
        }
        if (optionsMap != null) {
            accessCounter = (accessIndex + 19) % 128;
            if (optionsMap.containsKey(Long.valueOf(moimId))) {
                int j = accessIndex + 61;
                accessCounter = j % 128;
                if (j % 2 == 0) {
                    return (PostsViewOptions) optionsMap.get(Long.valueOf(moimId));
                }
                PostsViewOptions res = (PostsViewOptions) optionsMap.get(Long.valueOf(moimId));
                int trap = 79 / 0;
                return res;
            }
        }
        PostsViewOptions res2 = new PostsViewOptions();
        int k = accessCounter + 109;
        accessIndex = k % 128;
        if (k % 2 == 0) {
            int trap = 19 / 0;
        }
        return res2;
    }

    /**
     * Parse, put and rewrite on the comment options map; a null context writes nothing.
     */
    public final void saveCommentsViewOptions(Context context, long moimId, PostsViewOptions postsViewOptions) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        Map<Long, PostsViewOptions> optionsMap = null;
        String info = sharedPreferences.getString("moim_comments_view_options", null);
        Gson gson = new Gson();
        if (info != null) {
            optionsMap = gson.fromJson(info, new TypeToken<HashMap<Long, PostsViewOptions>>() {
            }.getType());
            accessIndex = (accessCounter + 101) % 128;
        }
        if (optionsMap == null) {
            optionsMap = new HashMap<>();
        }
        optionsMap.put(Long.valueOf(moimId), postsViewOptions);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moim_comments_view_options", gson.toJson(optionsMap));
        editor.apply();
        int i = accessCounter + 111;
        accessIndex = i % 128;
        if (i % 2 == 0) {
            int trap = 23 / 0;
        }
    }

    /**
     * Removes one moim's comment view options; nothing is written when the map is missing or the
     * id is absent.
     */
    public final void removeCommentsViewOptions(Context context, long moimId) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        Map<Long, PostsViewOptions> optionsMap = null;
        String info = sharedPreferences.getString("moim_comments_view_options", null);
        Gson gson = new Gson();
        if (info != null) {
            optionsMap = gson.fromJson(info, new TypeToken<HashMap<Long, PostsViewOptions>>() {
            }.getType());
            accessCounter = (accessIndex + 57) % 128;
        }
        if (optionsMap == null) {
            return;
        }
        int i = accessIndex + 25;
        accessCounter = i % 128;
        if (i % 2 != 0) {
            boolean containsKey = optionsMap.containsKey(Long.valueOf(moimId));
            int trap = 0 / 0;
            if (!containsKey) {
                return;
            }
        } else if (!optionsMap.containsKey(Long.valueOf(moimId))) {
            return;
        }
        optionsMap.remove(Long.valueOf(moimId));
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moim_comments_view_options", gson.toJson(optionsMap));
        editor.apply();
    }

    /**
     * Stored as a long; getMainNoticeNotReshow reads it back with -1 as the default.
     */
    public static void saveMainNoticeNotReshow(Context ctx, long saveValue) {
        int i = accessCounter + 101;
        accessIndex = i % 128;
        if (i % 2 == 0) {
            ctx.getSharedPreferences("bubblesports", 1).edit().putLong("main_notice_not_reshow", saveValue).apply();
        } else {
            ctx.getSharedPreferences("bubblesports", 0).edit().putLong("main_notice_not_reshow", saveValue).apply();
        }
        int j = accessCounter + 15;
        accessIndex = j % 128;
        if (j % 2 == 0) {
            ((ManageSetting) null).superHashCode();
        }
    }

    /**
     * The main screen's "seen up to" times (o.ActionReceiver moves the last-checked time of the
     * friends page, and of the chats page, up to that page's latest update time while it shows).
     * 0 = never; nothing in the tree stores a latest update time yet.
     */
    public final long getLatestUpdateTime(Context context) {
        return context.getSharedPreferences("bubblesports", 0).getLong("latest_update_time", 0L);
    }

    /**
     * Written with apply; no null check, so context must not be null.
     */
    public final void setLastCheckedTime(Context context, long time) {
        context.getSharedPreferences("bubblesports", 0).edit().putLong("last_checked_time", time).apply();
    }

    /**
     * 0 when nothing is stored; no null check, so context must not be null.
     */
    public final long getLatestChatTime(Context context) {
        return context.getSharedPreferences("bubblesports", 0).getLong("latest_chat_time", 0L);
    }

    public final void setLastCheckedChatTime(Context context, long time) {
        context.getSharedPreferences("bubblesports", 0).edit().putLong("last_checked_chat_time", time).apply();
    }

    /**
     * Whether o.VoucherListFragment runs its setting check after the first load (o.SettingCheckHelper).
     * No line of the source sets or names the setting, so it is read from a flag that nothing sets
     * yet: off.
     */
    public static boolean isSettingEnabled(Context context) {
        return context.getSharedPreferences("bubblesports", 0).getBoolean("voucher_setting_check", false);
    }

    /**
     * The star talk notice version the user asked not to see again (app.StarTalkSelectFragment shows
     * the notice while its version differs; the popup's checked close stores it). 0 = none saved.
     */
    public static int getNoticeVersion(Context context) {
        return context.getSharedPreferences("bubblesports", 0).getInt("star_talk_notice_version", 0);
    }

    /**
     * Stored with apply; getNoticeVersion reads it back with 0 as the default.
     */
    public static void setNoticeVersion(Context context, int version) {
        context.getSharedPreferences("bubblesports", 0).edit().putInt("star_talk_notice_version", version).apply();
    }

    /**
     * Marks the moim's post-list banner as seen (opened or closed by the user): the moim idx joins
     * the stored set "moim_banner_checked". (The banner row that would read it stands nowhere.)
     */
    public final void setBannerChecked(Context context, long moimIdx) {
        // The stored set is copied before adding, since the set returned by getStringSet must not
        // be changed in place. Ids are stored as decimal strings, so moim 42 is "42", and adding
        // an id twice leaves a single entry.
        SharedPreferences sp = context.getSharedPreferences("bubblesports", 0);
        Set<String> checked = new HashSet<>(sp.getStringSet("moim_banner_checked", new HashSet<String>()));
        checked.add(String.valueOf(moimIdx));
        sp.edit().putStringSet("moim_banner_checked", checked).apply();
    }

    /**
     * AppContextHolder must hold a context; -1 when nothing is stored.
     */
    public static long getMainNoticeNotReshow() {
        accessCounter = (accessIndex + 55) % 128;
        return AppContextHolder.getContext().getSharedPreferences("bubblesports", 0).getLong("main_notice_not_reshow", -1);
    }

    /**
     * Stored with apply; isTordaNexVoucherPurchaseNeedToRequest reads it back.
     */
    public static void setTordaNexVoucherPurchaseNeedToRequest(Context context, boolean flag) {
        accessIndex = (accessCounter + 31) % 128;
        context.getSharedPreferences("bubblesports", 0).edit().putBoolean("dear_u_voucher_purchase_need_to_request", flag).apply();
        accessCounter = (accessIndex + 73) % 128;
    }

    /**
     * false until a true value is stored.
     */
    public static boolean isTordaNexVoucherPurchaseNeedToRequest(Context context) {
        accessCounter = (accessIndex + 35) % 128;
        boolean res = context.getSharedPreferences("bubblesports", 0).getBoolean("dear_u_voucher_purchase_need_to_request", false);
        accessCounter = (accessIndex + 47) % 128;
        return res;
    }

    /**
     * Stores false, which isTordaNexSubscriptionCoachMarkVisible then returns.
     */
    public static void setTordaNexSubscriptionCoachMarkHidden(Context context) {
        accessCounter = (accessIndex + 99) % 128;
        context.getSharedPreferences("bubblesports", 0).edit().putBoolean("is_visible_dear_u_subscription_date_coach_mark", false).apply();
        accessIndex = (accessCounter + 15) % 128;
    }

    /**
     * Returns the stored coach-mark flag after a check on a state object that is cached in static
     * fields. Any throwable raised on the way is passed to rethrow and the result is thrown.
     */
    public final boolean isTordaNexSubscriptionCoachMarkVisible(Context context) {
        try {
            int i = accessCounter + 77;
            accessIndex = i % 128;
            Object checkState;
            // the cached check state is reused while it is at most 1948 ms old
            resolved:
            {
                stale:
                {
                    long lastCheckTime = ((Class<?>) ClassResolver.resolve(13, 186, (char) 27672))
                            .getField("RemoteActionCompatParcelizer").getLong(null);
                    if (i % 2 == 0) {
                        int trap = 3 / 0;
                    }
                    // -1 means no state is cached yet, so a new one is built.
                    if (lastCheckTime == -1L) {
                        break stale;
                    }
                    // Example: a state stored at 8,000 ms is reused by a call at 9,900 and rebuilt
                    // by a call at 10,000.
                    if (lastCheckTime + 1948L >= SystemClock.elapsedRealtime()) {
                        accessIndex = (accessCounter + 3) % 128;
                        checkState = ((Class<?>) ClassResolver.resolve(13, 186, (char) 27672))
                                .getField("MediaBrowserCompat$SearchResultReceiver").get(null);
                        accessIndex = (accessCounter + 85) % 128;
                        break resolved;
                    }
                }
                int seed;
                try {
                    byte key = encodedKeys[5];
                    byte keyMinusOne = (byte) (key - 1);
                    Object[] className = new Object[1];
                    decodeChunk(key, keyMinusOne, keyMinusOne, className);
                    Class<?> checkClass = Class.forName((String) className[0]);
                    byte second = (byte) (encodedKeys[5] - 1);
                    byte third = encodedKeys[5];
                    Object[] methodName = new Object[1];
                    decodeChunk(second, second, third, methodName);
                    // The decoded class and method turn this into an Integer seed, and that seed
                    // selects the new check state.
                    seed = (Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    checkState = ((Class<?>) ClassResolver.resolve(13, 186, (char) 27672))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", int.class).invoke(null, seed);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class<?>) ClassResolver.resolve(13, 186, (char) 27672))
                        .getField("MediaBrowserCompat$SearchResultReceiver").set(null, checkState);
                ((Class<?>) ClassResolver.resolve(13, 186, (char) 27672))
                        .getField("RemoteActionCompatParcelizer").set(null, SystemClock.elapsedRealtime());
            }
            int expected;
            try {
                expected = (Integer) ((Class<?>) ClassResolver.resolve(24, 894, (char) 0))
                        .getMethod("IconCompatParcelizer").invoke(checkState);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actual;
            try {
                actual = (Integer) ((Class<?>) ClassResolver.resolve(24, 894, (char) 0))
                        .getMethod("write").invoke(checkState);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When the two values differ, an event with 16 and one detail value is posted; the
            // flag is returned either way.
            if (actual != expected) {
                List details = new ArrayList<>();
                Object detail;
                try {
                    detail = ((Class<?>) ClassResolver.resolve(24, 894, (char) 0))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(checkState);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(detail);
                EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 16, details));
            }
            // This defaults to true, so the coach mark counts as visible until
            // setTordaNexSubscriptionCoachMarkHidden has stored false.
            return context.getSharedPreferences("bubblesports", 0).getBoolean("is_visible_dear_u_subscription_date_coach_mark", true);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * One flag per id: the key is a fixed prefix followed by the id, so each id has its own entry.
     */
    public static void saveTordaNexReplyTermsAgree(Context context, String tordaNexId) {
        context.getSharedPreferences("bubblesports", 0).edit().putBoolean("DEAR_U_REPLY_TERMS_AGREE_" + tordaNexId, true).apply();
        int i = accessCounter + 87;
        accessIndex = i % 128;
        if (i % 2 == 0) {
            ((ManageSetting) null).superHashCode();
        }
    }

    /**
     * false until saveTordaNexReplyTermsAgree stores true for the same id.
     */
    public static boolean isTordaNexReplyTermsAgree(Context context, String tordaNexId) {
        boolean res = context.getSharedPreferences("bubblesports", 0).getBoolean("DEAR_U_REPLY_TERMS_AGREE_" + tordaNexId, false);
        accessIndex = (accessCounter + 107) % 128;
        return res;
    }

    /**
     * Stores true when accessCounter + 77 is odd, which holds while accessCounter is even, and
     * false otherwise; hasPostingPolicyAgreed reads the same key.
     */
    public static void savePostingServicePolicyAgree(Context context) {
        int i = accessCounter + 77;
        accessIndex = i % 128;
        if (i % 2 != 0) {
            context.getSharedPreferences("bubblesports", 0).edit().putBoolean("POSTING_SERVICE_POLICY_AGREE", true).apply();
        } else {
            context.getSharedPreferences("bubblesports", 0).edit().putBoolean("POSTING_SERVICE_POLICY_AGREE", false).apply();
        }
        int j = accessCounter + 93;
        accessIndex = j % 128;
        if (j % 2 == 0) {
            int trap = 38 / 0;
        }
    }

    /**
     * Set once by initXorKey in the static block; decodeString XORs every byte with it.
     */
    private static byte xorKey;
    private static long seed;
    /**
     * Round keys for decryptBlock, allocated by initKeys.
     */
    private static int[] keys;
    /**
     * Source bytes for decodeChunk, which checks it for null.
     */
    private static byte[] data;
    public static int ARTIST_LIMIT;
    private static HashMap<String, HashMap<String, String>> foldStateCache;
    // Kept odd against counter (even), as readFoldState and hasPostingPolicyAgreed need; the odd start was lost.
    private static int sequence = 1;
    private String artistKey;

    /**
     * Third constant naming the same preferences file.
     */
    private static final String prevFileName = "bubblesports";

    private static final String KEY_POSTING_SERVICE_POLICY_AGREE = "POSTING_SERVICE_POLICY_AGREE";
    /**
     * Parity also picks the mode and the default: odd gives mode 1 with a default of true, even
     * gives private mode with a default of false.
     */
    public static boolean hasPostingPolicyAgreed(Context context) {
        int i = sequence + 23;
        counter = i % 128;
        int mode;
        if (i % 2 != 0) {
            mode = 1;
        } else {
            mode = 0;
        }
        return context.getSharedPreferences(prevFileName, mode).getBoolean(KEY_POSTING_SERVICE_POLICY_AGREE, mode != 0);
    }

    private final String FRIENDS_TAB_TAG_FOLD_STATE = "friends_tab_tag_fold_state";
    /**
     * Per-tag folded flag, read from a JSON map keyed by tag sequence; false when the tag is
     * unknown or there is no context. Gson reads the Integer keys from their JSON strings, so tag
     * 3 is found under "3".
     */
    public final boolean readFoldState(Context context, int tagSq) {
        int t = counter + 113;
        sequence = t % 128;
        if (context != null)
        {
            boolean foldState = false;
            SharedPreferences sp = context.getSharedPreferences(prevFileName, 0);
            Map<Integer, Boolean> map = new Gson().fromJson(sp.getString(FRIENDS_TAB_TAG_FOLD_STATE, null), new TypeToken<Map<Integer, Boolean>>() {}.getType());
            if (map != null)
            {
                t = counter + 53;
                sequence = t % 128;
                Boolean state = map.get(tagSq);
                if (state != null)
                {
                    t = sequence + 13;
                    counter = t % 128;
                    foldState = state;
                    if (t % 2 != 0)
                    {
                        ((ManageSetting) null).superHashCode();
                    }
                }
            }
            t = counter + 51;
            sequence = t % 128;
            if (t % 2 == 0)
            {
                ((ManageSetting) null).superHashCode();
            }
            return foldState;
        }
        t = counter + 9;
        sequence = t % 128;
        return false;
    }

    /**
     * Parse, put and rewrite on the fold-state map; a null context writes nothing.
     */
    public final void saveFoldState(Context context, int tagSq, boolean state) {
        int t = sequence + 25;
        counter = t % 128;
        if (t % 2 != 0)
        {
            ((ManageSetting) null).superHashCode();
        }
        if (context == null)
        {
            t = counter + 7;
            sequence = t % 128;
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(prevFileName, 0);
        Gson gson = new Gson();
        Map<Integer, Boolean> map = gson.fromJson(sp.getString(FRIENDS_TAB_TAG_FOLD_STATE, null), new TypeToken<Map<Integer, Boolean>>() {}.getType());
        if (map == null)
        {
            map = new HashMap<>();
        }
        map.put(tagSq, state);
        sp.edit().putString(FRIENDS_TAB_TAG_FOLD_STATE, gson.toJson(map)).apply();
    }

    private static final String KEY_RECOMMEND_ARTIST_LIST = "recommend_bubble_artist_list";
    /**
     * null when there is no context or nothing is stored, since Gson returns null for a null
     * string.
     */
    public final List<String> loadRecommendArtists(Context context)
    {
        int i = counter + 111;
        sequence = i % 128;
        if (context != null)
        {
            SharedPreferences sp = context.getSharedPreferences(prevFileName, 0);
            Gson gson = new Gson();
            String jsonStr = sp.getString(KEY_RECOMMEND_ARTIST_LIST, null);
            List<String> list = gson.fromJson(jsonStr, new TypeToken<ArrayList<String>>() {
            }.getType());
            return list;
        }
        i = sequence + 1;
        counter = i % 128;
        if (i % 2 != 0)
        {
            ((ManageSetting) null).superHashCode();
        }
        return null;
    }

    /**
     * Uses AppContextHolder; a null list is stored as the text null.
     */
    public static void saveRecommendArtists(List<String> list) {
        int i = sequence + 11;
        counter = i % 128;
        boolean available;
        if (i % 2 == 0)
        {
            available = AppContextHolder.getContext() != null;
        }
        else
        {
            Context context = AppContextHolder.getContext();
            int length = ((Object[]) null).length;
            available = context != null;
        }
        if (available)
        {
            Gson gson = new Gson();
            SharedPreferences sp = AppContextHolder.getContext().getSharedPreferences(prevFileName, 0);
            String serialized = gson.toJson(list);
            sp.edit().putString(KEY_RECOMMEND_ARTIST_LIST, serialized).apply();
            i = counter + 37;
            sequence = i % 128;
        }
        i = counter + 45;
        sequence = i % 128;
        if (i % 2 == 0)
        {
            ((ManageSetting) null).superHashCode();
        }
    }

    private static final String KEY_SUBSCRIBE_ARTIST_LIST = "subscribe_bubble_artist_list";
    /**
     * null when there is no context or nothing is stored.
     */
    public final List<String> loadSubscribedArtists(Context context) {
        int i = counter + 41;
        sequence = i % 128;
        if (i % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        if (context == null)
        {
            i = sequence + 105;
            counter = i % 128;
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(prevFileName, 0);
        Gson gson = new Gson();
        String json = sp.getString(KEY_SUBSCRIBE_ARTIST_LIST, null);
        if (json != null)
        {
            return gson.fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
        }
        return null;
    }

    /**
     * Uses AppContextHolder, replacing the whole stored list.
     */
    public static void saveSubscribedArtists(List<String> list) {
        if (AppContextHolder.getContext() == null)
        {
            int i = counter + 99;
            sequence = i % 128;
            return;
        }
        Gson gson = new Gson();
        Context context = AppContextHolder.getContext();
        SharedPreferences sp = context.getSharedPreferences(prevFileName, 0);
        String serialized = gson.toJson(list);
        SharedPreferences.Editor anchor = sp.edit();
        anchor.putString(KEY_SUBSCRIBE_ARTIST_LIST, serialized).apply();
        int i = counter + 89;
        sequence = i % 128;
    }

    private static final String KEY_ARTIST_STORE_MAP = "bubble_artist_store_map";
    /**
     * Looks up one user's store in the stored map; null when there is no context, no map or no
     * entry.
     */
    public final String loadArtistStore(Context context, String accUserIdx) {
        if (context != null)
        {
            SharedPreferences sp = context.getSharedPreferences(prevFileName, 0);
            Gson gson = new Gson();
            String mapAsJson = sp.getString(KEY_ARTIST_STORE_MAP, null);
            if (mapAsJson != null)
            {
                Map<String, String> parsed = gson.fromJson(mapAsJson, new TypeToken<Map<String, String>>() {}.getType());
                String store = parsed.get(accUserIdx);
                int i = sequence + 47;
                counter = i % 128;
                return store;
            }
            return null;
        }
        int i = counter + 93;
        sequence = i % 128;
        if (i % 2 == 0)
        {
            ((ManageSetting) null).superHashCode();
        }
        i = sequence + 101;
        counter = i % 128;
        if (i % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Replaces the whole stored map; a null map or a missing context writes nothing.
     */
    public static void saveArtistStore(Map<String, String> map) {
        int i = sequence + 81;
        counter = i % 128;
        if (AppContextHolder.getContext() == null || map == null)
        {
            return;
        }
        Gson gson = new Gson();
        SharedPreferences sp = AppContextHolder.getContext().getSharedPreferences(prevFileName, 0);
        String serialized = gson.toJson(map);
        SharedPreferences.Editor anchor = sp.edit();
        anchor.putString(KEY_ARTIST_STORE_MAP, serialized).apply();
        i = counter + 71;
        sequence = i % 128;
    }

    private static final String KEY_SAVED_ARTIST_CHANGE_AVAILABLE_CNT = "saved_artist_change_available_cnt";
    /**
     * No null check, so context must not be null; written with apply.
     */
    public static void saveChangeAvailableCount(Context context, int cnt) {
        int i = sequence + 41;
        counter = i % 128;
        context.getSharedPreferences(prevFileName, 0).edit().putInt(KEY_SAVED_ARTIST_CHANGE_AVAILABLE_CNT, cnt).apply();
        i = sequence + 103;
        counter = i % 128;
    }

    /**
     * -1 when nothing is stored; no null check, so context must not be null.
     */
    public static int loadChangeAvailableCount(Context context) {
        int i = counter + 59;
        sequence = i % 128;
        int cnt = context.getSharedPreferences(prevFileName, 0).getInt(KEY_SAVED_ARTIST_CHANGE_AVAILABLE_CNT, -1);
        i = sequence + 27;
        counter = i % 128;
        if (i % 2 != 0)
        {
            int fail = 35 / 0;
        }
        return cnt;
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with xorKey.
    private static void decodeString(String raw, Object[] out) {
        // Base64 flag 0 is Base64.DEFAULT, which accepts padding and line breaks in the input.
        byte[] decoded = Base64.decode(raw, 0);
        byte[] result = new byte[decoded.length];
        int i = sequence + 71;
        counter = i % 128;
        int j = 0;
        while (j < decoded.length)
        {
            // Byte j of the result comes from byte length - 1 - j of the input. Example: decoded
            // [b0, b1, b2] gives [b2 ^ k, b1 ^ k, b0 ^ k], then read as UTF-8.
            result[j] = (byte) (decoded[decoded.length - j - 1] ^ xorKey);
            j++;
            i = sequence + 13;
            counter = i % 128;
        }
        out[0] = new String(result, StandardCharsets.UTF_8);
    }

    // Feistel decryption over pairs of packed ints, two chars per int.
    private static void decryptBlock(int[] blocks, int length, Object[] out) {
        // Works on shared static fields of CipherState (index, left, right), so the lock keeps two
        // decryptions from interleaving; roundKeys is a clone of keys and is the array passed to
        // reverseKeys before and after each block.
        synchronized (CipherState.lock)
        {
            char[] temp = new char[4];
            char[] result = new char[blocks.length * 2];
            int[] roundKeys = keys.clone();
            CipherState.index = 0;
            while (CipherState.index < blocks.length)
            {
                // Each pair of ints is one 64-bit block: the four 16-bit halves are split out and
                // recombined into the left and right words. blocks.length must be even, since each
                // step reads index and index + 1.
                temp[0] = (char) (blocks[CipherState.index] >> 16);
                temp[1] = (char) blocks[CipherState.index];
                temp[2] = (char) (blocks[CipherState.index + 1] >> 16);
                temp[3] = (char) blocks[CipherState.index + 1];
                CipherState.left = (temp[0] << 16) + temp[1];
                CipherState.right = (temp[2] << 16) + temp[3];
                CipherState.reverseKeys(roundKeys);
                // Sixteen rounds: left is XORed with the round key, run through roundFunction and
                // XORed into right, then the two halves swap.
                for (int k = 0; k < 16; k++)
                {
                    CipherState.right = CipherState.roundFunction(CipherState.left ^= roundKeys[k]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // The last swap is undone and the final two keys are XORed into right and left.
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right ^= roundKeys[16];
                CipherState.left ^= roundKeys[17];
                temp[0] = (char) (CipherState.left >>> 16);
                temp[1] = (char) CipherState.left;
                temp[2] = (char) (CipherState.right >>> 16);
                temp[3] = (char) CipherState.right;
                CipherState.reverseKeys(roundKeys);
                // Each block gives four chars written from twice the block index, so n ints give
                // 2n chars, and length then cuts the string. Example: 4 ints give 8 chars, and a
                // length of 5 keeps the first 5.
                result[CipherState.index << 1] = temp[0];
                result[(CipherState.index << 1) + 1] = temp[1];
                result[(CipherState.index << 1) + 2] = temp[2];
                result[(CipherState.index << 1) + 3] = temp[3];
                CipherState.index += 2;
            }
            out[0] = new String(result, 0, length);
        }
    }

    /**
     * Allocates the 18 round keys decryptBlock reads (indices 0 to 17); it runs in the static
     * block before any decryption.
     */
    static void initKeys() {
        keys = new int[]{0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0};
    }

    /**
     * Builds a byte string: the first byte is val, and each next byte is the previous one minus
     * source[start] plus 2, with start stepping forward, until index reaches end. Example: val 100
     * and a next source byte of 5 give 100, then 97. The parity of sequence + 117 picks one of two
     * sets of formulas for length, start, val and end.
     */
    private static void decodeChunk(byte seq, byte x, byte y, Object[] out) {
        int i = sequence + 117;
        counter = i % 128;
        int index = -1;
        int start;
        byte[] source;
        int val;
        byte[] buf;
        int end;
        boolean hasSource;
        if (i % 2 != 0) {
            int len = 113 % (2 % x);
            start = 75 - (y >>> 100);
            source = data;
            val = seq + 92;
            buf = new byte[len];
            end = len + 125;
            hasSource = source != null;
        } else {
            int len = 16 - x * 3;
            start = 18 - y * 15;
            source = data;
            val = seq + 105;
            buf = new byte[len];
            end = len - 1;
            hasSource = source != null;
        }
        if (!hasSource) {
            int t = sequence + 123;
            counter = t % 128;
            if (t % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            val = end - start + 2;
            index = -1;
        }
        while (true) {
            index++;
            buf[index] = (byte) val;
            if (index == end) {
                // new String(buf, 0) uses the hibyte constructor, so each char has 0 as its high
                // byte and the byte as its low byte.
                out[0] = new String(buf, 0);
                return;
            }
            start++;
            val = val - source[start] + 2;
        }
    }

    /**
     * The parity of sequence + 43 picks one of two key bytes; counter is set as a side effect.
     */
    static void initXorKey() {
        int i = sequence + 43;
        counter = i % 128;
        if (i % 2 == 0) {
            xorKey = -46;
        } else {
            xorKey = 103;
        }
    }


    /**
     * Returns Object's identity hash code for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * The cast to T is erased, so throw rethrows thrown as it is, checked or not, without
     * wrapping; the RuntimeException return type lets callers write throw rethrow(t), so the
     * compiler treats the path as ended.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
