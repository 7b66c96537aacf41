package com.soldeno.lysn.infomanage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.HashMap;
import common.AppContextHolder;
import common.BadgeCountProvider;
import common.BadgeNotifier;

// This class handles application settings such as storage buckets and their CDN addresses,
// translation methods for moim list and bubble list, and notification options.
public class ManageSetting {
    public static final int FLAG;
    private static String cachedHelpEmail;
    private static ManageSetting instance;
    private static int sequenceCounter;
    private static int sequenceState;
    private static long lastWriteTime;
    private static HashMap<String, HashMap<String, String>> stringMapCache;
    private HashMap<String, Object> valueCache;
    private HashMap<String, String> stringCache;
    private String secondaryBucket;
    private String infoText;
    private String calendarBucket;
    private String fileCdn;
    private String extraSetting;
    private String auxiliaryBucket;
    private String fileBucket;

    public final String getAwsCalendarBucket(Context context) {
        if (context == null) {
            return "";
        }
        // A missing preference is cached as "", so later writes to this key are not seen until
        // this instance's cache is replaced.
        if (stringCache.get("AWS_CALENDAR_BUCKET") != null) {
            return stringCache.get("AWS_CALENDAR_BUCKET");
        }
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        String value = prefs.getString("AWS_CALENDAR_BUCKET", "");
        stringCache.put("AWS_CALENDAR_BUCKET", value);
        return value;
    }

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
     * Reads through the application context rather than a caller's context, so it works from
     * static callers.
     */
    private static String getHelpEmail() {
        SharedPreferences prefs = AppContextHolder.getApplicationContext().getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        String ret = prefs.getString("HELP_EMAIL", "");
        return ret;
    }

    //TRANSLATE_WAY_CUSTOM
    public static int getTranslateWayCustom(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        int ret = prefs.getInt("TRANSLATE_WAY_CUSTOM", 0);
        return ret;
    }

    //TRANSLATE_WAY_MOIM
    public static int getTranslateWayMoim(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        // Unlike the other translate settings, this one defaults to 1.
        int ret = prefs.getInt("TRANSLATE_WAY_MOIM", 1);
        return ret;
    }

    //TRANSLATE_WAY_BUBBLE
    public static int getTranslateWayBubble(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        int ret = prefs.getInt("TRANSLATE_WAY_BUBBLE", 0);
        return ret;
    }

    // Load string by key. A string with the "#'%" heading is encoded, so the heading is stripped
    // and the rest decoded. The result is formatted with the help e-mail.
    public static String getLocalizedString(Context context, int stringKey) {
        if (context == null) {
            return null;
        }
        String result = context.getString(stringKey);
        // The "#'%" prefix marks an encoded resource string. Only strings with that prefix are
        // decoded; all others are used as they are.
        if (result.startsWith("#'%")) {
            String encoded = result.substring("#'%".length());
            Object[] decoded = new Object[1];
            decodeString(encoded, decoded);
            result = ((String) decoded[0]).intern();
        }
        if (result == null) {
            return null;
        }
        // The resource text is used as a format string, so a literal percent sign in it must be
        // written as "%%". The help e-mail is read from preferences on every call. If it was never
        // stored, "%s" is filled with an empty string.
        return String.format(result, getHelpEmail());
    }

    // Joins the file CDN address with the given path.
    public static String buildFilePath(Context context, String path) {
        // Plain concatenation. For example, CDN "cdn" and path "img/a.png" give "cdn/img/a.png". A
        // path that starts with the separator gives a doubled one.
        return getInstance().getFileCdn(context) + File.separator + path;
    }

    public static String buildSecondaryPath(Context context, String path) {
        return getInstance().getSecondaryCdn(context) + File.separator + path;
    }

    // Returns the CDN address that belongs to the given bucket name, or null if none does.
    @Nullable
    public static String getSettingByKey(Context context, @Nullable String key) {
        // Buckets are compared in a fixed order and the first match wins. If two settings hold the
        // same bucket name, the earlier CDN is returned.
        String ret = null;
        if (key == null || context == null) {
            return ret;
        }
        if (key.equals(getInstance().getFileBucket())) {
            return getInstance().getFileCdn(context);
        }
        if (key.equals(getInstance().getAuxiliaryBucket(context))) {
            return getInstance().getAuxiliaryCdn(context);
        }
        if (key.equals(getInstance().getSecondaryBucket(context))) {
            return getInstance().getSecondaryCdn(context);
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
        // A null context returns the same value as the preference default, so callers see "on"
        // either way.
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
        if (context == null) {
            return true;
        } else if (!((valueCache.get("popupAlarm") != null))) {
            Boolean value = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getBoolean("popupAlarm", true);
            valueCache.put("popupAlarm", value);
            return value;
        }
        return (boolean) valueCache.get("popupAlarm");
    }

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
        // The cache is checked before the application context, so a cached value is returned even
        // when no context is available.
        Object o = valueCache.get("icon_badge");
        if (o != null) {
            boolean val = (boolean) o;
            return val;
        }
        if (AppContextHolder.getApplicationContext() == null) {
            return true;
        }
        Boolean ret = AppContextHolder.getApplicationContext()
                .getSharedPreferences("bubblesports", Context.MODE_PRIVATE)
                .getBoolean("icon_badge", true);
        valueCache.put("icon_badge", ret);
        return ret;
    }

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
        BadgeCountProvider provider = BadgeCountProvider.getInstance(context);
        BadgeNotifier.setBadgeCount(provider.getBadgeCount(context));
    }

    /**
     * -1 means no pause time is stored. It is also returned for a null context.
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

    @SuppressLint("ApplySharedPref")
    public final void setAlarmPauseTime(final Context context, final long onTime) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // Unlike the toggles, this writes preferences first and updates the cache after commit
        // returns.
        edit.putLong("alarmPauseTime", onTime).commit();
        valueCache.put("alarmPauseTime", onTime);
    }

    public static boolean hasCachedHelpEmail() {
        return cachedHelpEmail != null;
    }
}
