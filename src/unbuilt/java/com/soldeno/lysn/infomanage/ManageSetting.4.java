package com.soldeno.lysn.infomanage;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import o.ClassResolver;
import internal.DateFormats;
import internal.EventReporter;
import o.ValueChangeEvent;

/*
 * Settings accessors that read and store video profile, keyboard and artist alarm preferences,
 * plus the server time helpers.
 * Members used here and declared elsewhere in the class:
 *   public static ManageSetting read()
 *   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
 */
public class ManageSetting
{
    public static final int DEFAULT_MODE;

    private String title;
    private String subtitle;
    private HashMap<String, Object> extras;

    private static long serverTimeMillis;
    private static String serverTimeText;

    private static HashMap<String, HashMap<String, String>> cache;

    private static int controlFlowCounter;
    private static int controlFlowState;

    /**
     * Returns the server clock advanced by the monotonic time elapsed since setServerTime. For
     * example, if the server text parses to 1,000,000 ms and was set at elapsed 5,000, then at
     * elapsed 65,000 this returns 1,060,000.
     */
    public static long getServerTime() {
        Date date = null;
        // A parse failure leaves date null and falls through to the device clock below.
        if(serverTimeText != null) {
            try {
                date = DateFormats.getDefault().parse(serverTimeText);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        long elapsed = SystemClock.elapsedRealtime();
        long origin = serverTimeMillis;
        long t;
        // Falls back to the device wall clock when no server time was set or it could not be
        // parsed.
        if(date == null || origin == 0) {
            Date now = new Date();
            t = now.getTime();
        } else {
            t = date.getTime() + (elapsed-origin);
        }
        return t;
    }

    /**
     * Pairs the server text with elapsedRealtime, which keeps counting through sleep and ignores
     * user clock changes.
     */
    public static void setServerTime(String serverTime) {
        serverTimeText = serverTime;
        serverTimeMillis = SystemClock.elapsedRealtime();
    }

    /**
     * A stored -1 means unset. The first read saves and returns 1, so autoplay defaults to on. A
     * null context returns -1, which isAutoPlayEnabled treats as off.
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

    public static void setVideoProfileAutoPlay(Context context, int mode) {
        SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
        editor.putInt("videoProfileAutoPlay", mode);
        editor.commit();
    }

    /**
     * A stored -1 means unset. The first read saves and returns 0 as the default mode.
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

    public static void setVideoProfileMode(Context context, int mode) {
        // Any checked throwable from the reflective calls escapes unchecked through rethrow$.
        try
        {
            // Reflective runtime check; its result is reused while younger than 1910 ms
            long lastCheckTime = ((Class) ClassResolver.resolve(3, 264, (char) 0))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            // Breaking out of this block skips only the check. Storing still follows when a
            // context exists.
            check: {
                Object checkResult;
                // A result younger than 1910 ms is reused instead of recomputed.
                if(lastCheckTime != -1L && lastCheckTime + 1910L >= SystemClock.elapsedRealtime()) {
                    checkResult = ((Class) ClassResolver.resolve(3, 264, (char) 0))
                            .getField("IconCompatParcelizer").get(null);
                } else {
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
                        // Reflective calls wrap failures, so the underlying cause is rethrown when
                        // present.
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
                    // The time is stored only after the result, so a failure above leaves the
                    // previous cache in place.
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
                // A mismatch is only reported. The mode is still saved below.
                if(actual != expected)
                    EventReporter.report(new ValueChangeEvent(actual, expected, 2));
            }

            if(context == null)
                return;

            SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
            editor.putInt("videoProfileMode", mode);
            editor.commit();
        } catch (Throwable tr) {
            throw rethrow$(tr);
        }
    }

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
     * Mode 1 allows sync only over Wi-Fi. Any other mode, including -1 for a null context, allows
     * it.
     */
    public static boolean isSyncAllowed(Context context) {
        if(read().getVideoProfileMode(context) == 1) {
            if(!isNetworkConnected(context))
                return false;
        }
        return true;
    }

    public static boolean isAutoPlayEnabled(Context context) {
        return read().getVideoProfileAutoPlay(context) == 1;
    }

    public static void setKeyboardEnterKeyMode(Context context, int mode) {
        SharedPreferences.Editor editor = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
        editor.putInt("keyboardEnterKeyMode", mode);
        editor.commit();
    }

    /**
     * Default 1 is returned but not saved, unlike the video profile getters.
     */
    public static int getKeyboardEnterKeyMode(Context context) {
        if(context == null)
            return 1;
        return context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getInt("keyboardEnterKeyMode", 1);
    }

    /**
     * Read-modify-write of the whole JSON map. Entries for other moims are kept. apply() writes
     * asynchronously.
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
            // A missing key, or JSON that parses to null, starts a fresh map.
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
     * A null or empty list leaves the stored map untouched.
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
                    // Moims without setting info keep whatever value was stored before.
                    if(moimInfo.getSettingInfo() == null) {
                        continue;
                    }

                    // Only a flag of 1 enables the alarm. Any other value stores false.
                    boolean bArtistAlarm = moimInfo.getSettingInfo().getArtistAlarmFlag() == 1 ? true : false;
                    alarmList.put(moimInfo.getMoimIdx(), bArtistAlarm);
                }
            }

            SharedPreferences.Editor editor = pref.edit();
            editor.putString("moim_alarm_artist_enable_list", gson.toJson(alarmList));
            editor.apply();
        }
    }
}
