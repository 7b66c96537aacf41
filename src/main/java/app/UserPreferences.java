/*
 * Keeps app-wide user settings in one SharedPreferences, with each setting wrapped in a typed
 * preference object bound to a key and a default. Companion.getInstance creates one shared object
 * lazily, using double-checked locking on the volatile instance field, and the constructor needs
 * AppPreferences to yield the store. Accessors either go through a wrapper's delegate
 * getValue/setValue with the PROPERTIES entry at a fixed index, or use the wrapper's preferences
 * and key directly and write with apply(). selectedProgram and getNickname instead build
 * short-lived StringPreference objects over keys computed per call.
 */
package app;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import o.SharedStringProperty;
import o.StringPreference;
import common.BooleanPreference;
import common.IntPreference;
import common.LongPreference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KProperty;

public final class UserPreferences {
    // Property references used by the delegated preference accessors below.
    public static final KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(UserPreferences.class, "bubbleReplyScreenShotAlertAvailableFrom", "getBubbleReplyScreenShotAlertAvailableFrom()J", 0)), Reflection.property1(new PropertyReference1Impl(UserPreferences.class, "lockScreenHashedPassword", "getLockScreenHashedPassword()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(UserPreferences.class, "lastVersionUpdatePopup", "getLastVersionUpdatePopup()I", 0)), Reflection.property1(new PropertyReference1Impl(UserPreferences.class, "birthDayAlertDialogIsNeverShow", "getBirthDayAlertDialogIsNeverShow()Z", 0)), Reflection.property1(new PropertyReference1Impl(UserPreferences.class, "genderAlertDialogIsNeverShow", "getGenderAlertDialogIsNeverShow()Z", 0)), Reflection.property1(new PropertyReference1Impl(UserPreferences.class, "bubbleContentSaveAlertAvailableTime", "getBubbleContentSaveAlertAvailableTime()J", 0)), Reflection.property1(new PropertyReference1Impl(UserPreferences.class, "signUpWaitingRegisteredTime", "getSignUpWaitingRegisteredTime()J", 0)), Reflection.property1(new PropertyReference1Impl(UserPreferences.class, "chatTranslatePapagoAlertNeverShow", "getChatTranslatePapagoAlertNeverShow()Z", 0)), Reflection.property1(new PropertyReference1Impl(UserPreferences.class, "iotServerList", "getIotServerList()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(UserPreferences.class, "xApiKey", "getXApiKey()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(UserPreferences.class, "illegalVideoPopupCheck", "getIllegalVideoPopupCheck()Z", 0)), Reflection.property0(new PropertyReference0Impl(UserPreferences.class, "selectedProgram", "<v#0>", 0)), Reflection.property1(new PropertyReference1Impl(UserPreferences.class, "bubbleLiveInProgress", "getBubbleLiveInProgress()I", 0)), Reflection.property1(new PropertyReference1Impl(UserPreferences.class, "lastAgreedBubbleLive", "getLastAgreedBubbleLive()Ljava/lang/String;", 0)), Reflection.property0(new PropertyReference0Impl(UserPreferences.class, "bubbleLiveNickname", "<v#1>", 0)), Reflection.mutableProperty0(new MutablePropertyReference0Impl(UserPreferences.class, "nicknameJsonData", "<v#2>", 0)), Reflection.property1(new PropertyReference1Impl(UserPreferences.class, "livePlayerChatGuide", "getLivePlayerChatGuide()Z", 0)), Reflection.property1(new PropertyReference1Impl(UserPreferences.class, "bubbleLiveListInterval", "getBubbleLiveListInterval()I", 0)), Reflection.property1(new PropertyReference1Impl(UserPreferences.class, "chinaMessageReceiveGuideVisible", "getChinaMessageReceiveGuideVisible()Z", 0)), Reflection.property1(new PropertyReference1Impl(UserPreferences.class, "chinaServiceAlarmChannelDoNotSeeAgainUntil", "getChinaServiceAlarmChannelDoNotSeeAgainUntil()J", 0))};
    /**
     * Companion singleton, built through the byte-taking constructor; it holds getInstance, the
     * lazy accessor for the shared UserPreferences.
     */
    public static final Companion INSTANCE = new Companion((byte) 0);
    /**
     * Volatile, so a thread that finds it non-null in the unlocked first check of
     * Companion.getInstance also sees the fields the constructor set.
     */
    private static volatile UserPreferences instance;
    /**
     * Single store behind every wrapper below; the keys built at call time by selectedProgram and
     * getNickname also live in it.
     */
    public final SharedPreferences preferences;
    public final LongPreference bubbleReplyScreenShotAlert;
    public final SharedStringProperty lockScreenHashedPassword;
    public final IntPreference lastVersionUpdatePopup;
    public final BooleanPreference birthDayAlertDialogIsNeverShow;
    public final BooleanPreference genderAlertDialogIsNeverShow;
    public final LongPreference bubbleContentSaveAlertAvailableTime;
    public final LongPreference signUpWaitingRegisteredTime;
    public final BooleanPreference chatTranslatePapagoAlertNeverShow;
    public final StringPreference iotServerList;
    final StringPreference xApiKey;
    public final BooleanPreference illegalVideoPopupCheck;
    public final IntPreference bubbleLiveInProgress;
    public final StringPreference lastAgreedBubbleLive;
    public final BooleanPreference livePlayerChatGuide;
    public final IntPreference bubbleLiveListInterval;
    public final BooleanPreference chinaMessageReceiveGuideVisible;
    public final LongPreference chinaServiceAlarmChannelDoNotSeeAgainUntil;
    public StringPreference bubbleLiveListHashUrl;
    // JSON lists of artist ids: the user's own bubble artists, and all the others.
    public final StringPreference myBubbleArtistUserList;
    public final StringPreference allBubbleArtistUserList;

    /**
     * Takes its SharedPreferences from AppPreferences, so that holder must be usable before
     * first access.
     */
    public UserPreferences() {
        // Forces the lazy SharedPreferences of AppPreferences; the not-null check throws a
        // NullPointerException if that yields null, so no wrapper is ever built over a null store.
        Object sharedPreferences = AppPreferences.companion.get().prefsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "");
        this.preferences = (SharedPreferences) sharedPreferences;
        // LongPreference is given no default here, unlike the int, boolean and string wrappers.
        this.bubbleReplyScreenShotAlert = new LongPreference(this.preferences, "BUBBLE_REPLY_SCREEN_SHOT_ALERT");
        this.lockScreenHashedPassword = new SharedStringProperty(this.preferences, "LOCK_SCREEN_HASHED_PASSWORD", "password", "");
        // Default is -1 rather than 0, so a read before any write returns -1.
        this.lastVersionUpdatePopup = new IntPreference(this.preferences, "last_version_update_popup", -1);
        this.birthDayAlertDialogIsNeverShow = new BooleanPreference(this.preferences, "birthday_alert_never_show", false);
        this.genderAlertDialogIsNeverShow = new BooleanPreference(this.preferences, "gender_alert_never_show", false);
        this.bubbleContentSaveAlertAvailableTime = new LongPreference(this.preferences, "BUBBLE_CONTENT_SAVE_ALERT");
        this.signUpWaitingRegisteredTime = new LongPreference(this.preferences, "signup_waiting_registered_time");
        this.chatTranslatePapagoAlertNeverShow = new BooleanPreference(this.preferences, "chat_translate_papago_alert_never_show", false);
        this.iotServerList = new StringPreference(this.preferences, "iot_server_list", "");
        this.xApiKey = new StringPreference(this.preferences, "x_api_key", "");
        this.illegalVideoPopupCheck = new BooleanPreference(this.preferences, "illegal_video_popup_check", false);
        this.bubbleLiveInProgress = new IntPreference(this.preferences, "bubble_live_in_progress", 0);
        this.lastAgreedBubbleLive = new StringPreference(this.preferences, "last_agreed_bubbleLive", "");
        // The only boolean here that defaults to true; the others start false.
        this.livePlayerChatGuide = new BooleanPreference(this.preferences, "live_player_chat_guide", true);
        this.bubbleLiveListHashUrl = new StringPreference(this.preferences, "bubble_live_list_hash_url", "");
        this.bubbleLiveListInterval = new IntPreference(this.preferences, "bubble_live_list_interval", 0);
        this.chinaMessageReceiveGuideVisible = new BooleanPreference(this.preferences, "china_message_receive_guide_visible", false);
        this.chinaServiceAlarmChannelDoNotSeeAgainUntil = new LongPreference(this.preferences, "china_service_alarm_channel_do_not_see_again_until");
        this.myBubbleArtistUserList = new StringPreference(this.preferences, "my_bubble_artist_user_list", "");
        this.allBubbleArtistUserList = new StringPreference(this.preferences, "all_bubble_artist_user_list", "");
    }

    /**
     * The main banners (MainBannerInfo as JSON) that com.soldeno.lysn.MainMenuActivity opens; nothing in the tree
     * stores them (the key is this class's own), so they read empty.
     */
    public final String getMainBannerJson() {
        // Read straight from the store, with no wrapper or PROPERTIES entry; an absent key gives
        // an empty string.
        return preferences.getString("main_banner_json", "");
    }

    /**
     * Plain read that creates nothing; it returns null until Companion.getInstance or setInstance
     * has stored an object.
     */
    public static final UserPreferences getInstance() {
        return instance;
    }

    /**
     * Replaces the shared reference without locking; Companion.getInstance calls it inside its
     * synchronized block to publish the object it just built.
     */
    public static final void setInstance(UserPreferences userPreferences) {
        instance = userPreferences;
    }

    public final boolean isChatTranslatePapagoAlertNeverShow() {
        // Reads through the wrapper's own preferences, key and defaultValue fields instead of its
        // delegate getter, and entry 7 is only null-checked; with nothing stored the result is
        // false.
        BooleanPreference preference = this.chatTranslatePapagoAlertNeverShow;
        Intrinsics.checkNotNullParameter(PROPERTIES[7], "");
        return preference.preferences.getBoolean(preference.key, preference.defaultValue);
    }

    public final String selectedProgram(String language, String program) {
        // Korean and Japanese default to program "1", all other languages to "0".
        String defaultProgram = (Intrinsics.areEqual(language, "ko") ? true : Intrinsics.areEqual(language, "ja")) ? "1" : "0";
        // The key is the fixed prefix plus the language, so "ko" gives
        // _SET_TRANSLATE_PROGRAM_LANG_ko; stringPlus turns a null language into the text null,
        // which gets its own key and the default "0".
        StringPreference preference = new StringPreference(this.preferences, Intrinsics.stringPlus("_SET_TRANSLATE_PROGRAM_LANG_", language), defaultProgram);
        // A null program makes the call a pure read, e.g. "ko" with nothing stored returns "1"; a
        // non-null program is stored first, and the final read returns what the store then holds
        // for the key.
        if (program != null) {
            preference.setValue(null, PROPERTIES[11], program);
        }
        return preference.getValue(null, PROPERTIES[11]);
    }

    public final String getXApiKey() {
        // Delegated read with entry 9; an absent key gives an empty string.
        return this.xApiKey.getValue(this, PROPERTIES[9]);
    }

    // o/IotServerConfig stores the key it receives with the broker list.
    public final void setXApiKey(String value) {
        this.xApiKey.setValue(this, PROPERTIES[9], value);
    }

    public final String getLastAgreedBubbleLive() {
        return this.lastAgreedBubbleLive.getValue(this, PROPERTIES[13]);
    }

    // app.LiveJoinHandler stores the live whose guideline the user confirmed.
    public final void setLastAgreedBubbleLive(String value) {
        this.lastAgreedBubbleLive.setValue(this, PROPERTIES[13], value);
    }

    public final void setBubbleLiveInProgress(int value) {
        IntPreference preference = this.bubbleLiveInProgress;
        Intrinsics.checkNotNullParameter(PROPERTIES[12], "");
        // apply() updates the in-memory store at once and writes to disk in the background, so a
        // following getBubbleLiveInProgress already sees the value.
        preference.preferences.edit().putInt(preference.key, value).apply();
    }

    public final void setBubbleLiveListInterval(int value) {
        IntPreference preference = this.bubbleLiveListInterval;
        // Same direct apply() write as setBubbleLiveInProgress, without the PROPERTIES null check.
        preference.preferences.edit().putInt(preference.key, value).apply();
    }

    public final int getBubbleLiveInProgress() {
        IntPreference preference = this.bubbleLiveInProgress;
        Intrinsics.checkNotNullParameter(PROPERTIES[12], "");
        // Returns 0 when nothing has been stored.
        return preference.preferences.getInt(preference.key, preference.defaultValue);
    }

    /**
     * Here key names a preference holding one NicknameData as JSON, and id must match the id
     * stored in it.
     */
    public final String getNickname(String key, String id) {
        // A null argument, an empty stored string, JSON that parses to null, or an id mismatch
        // each give an empty string.
        if (key == null) {
            return "";
        }
        if (id == null) {
            return "";
        }
        Gson gson = new Gson();
        StringPreference preference = new StringPreference(this.preferences, key, "");
        // The stored string is read twice, once for this emptiness check and again for parsing.
        if (preference.getValue(null, PROPERTIES[15]).length() == 0) {
            return "";
        }
        // The TypeToken subclass supplies NicknameData's Type to Gson; malformed JSON makes
        // fromJson throw JsonSyntaxException rather than return null.
        NicknameData nicknameData = (NicknameData) gson.fromJson(preference.getValue(null, PROPERTIES[15]), new NicknameDataTypeToken().getType());
        if (nicknameData == null) {
            return "";
        }
        // Example: with stored id "a1", asking for "a1" returns the stored nickname, while asking
        // for "b2" returns an empty string.
        return Intrinsics.areEqual(nicknameData.id, id) ? nicknameData.nickname : "";
    }

    public final void resetChinaServiceAlarmChannelDoNotSeeAgainUntil(long time) {
        LongPreference preference = this.chinaServiceAlarmChannelDoNotSeeAgainUntil;
        Intrinsics.checkNotNullParameter(PROPERTIES[19], "");
        // Writes 0 under the key with apply(), so the in-memory value changes before the disk
        // write finishes.
        preference.preferences.edit().putLong(preference.key, 0L).apply();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Double-checked locking: the unlocked read skips the monitor once an object exists, and
         * the second read inside synchronized(this) keeps two racing threads from both
         * constructing one; only the first caller pays for the constructor and its AppPreferences
         * lookup.
         */
        public final UserPreferences getInstance() {
            UserPreferences userPreferences = UserPreferences.getInstance();
            if (userPreferences == null) {
                synchronized (this) {
                    userPreferences = UserPreferences.getInstance();
                    if (userPreferences == null) {
                        UserPreferences created = new UserPreferences();
                        Companion companion = UserPreferences.INSTANCE;
                        UserPreferences.setInstance(created);
                        userPreferences = created;
                    }
                }
            }
            return userPreferences;
        }

        /**
         * Public constructor taking an unused byte, which INSTANCE calls; it only forwards to the
         * private no-argument one.
         */
        public Companion(byte b) {
            this();
        }
    }
}
