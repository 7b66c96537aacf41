/*
 * Static helpers shared across the app: screen metrics, loose number and boolean conversions,
 * network checks, broadcast action names, downloading and sharing files, relative-time text,
 * toasts, dialogs, keyboard handling and preference-backed tab flags. Most state lives in static
 * fields that every caller shares. Screen sizes, density and status bar height are filled together
 * by loadScreenSize and reused until the process ends; the Android ID and version code are cached
 * after their first successful read. initHandler must run before postToHandler or
 * postDelayedToHandler do anything. A shared download goes from downloadFile through
 * FileDownloadCallback, which copies the result into a timestamped file and opens a share chooser.
 */
package common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.soldeno.lysn.R;
import com.soldeno.lysn.domains.NoticeInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfoManager;

import o.MessageDialog;
import util.DialogHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.regex.Matcher;

public class AppUtils {
    /**
     * Null until initHandler runs; both post helpers quietly drop their task while it is null.
     */
    private static Handler handler;
    private static int tempCounter = 1;
    /**
     * Both sides stay 0 until loadScreenSize succeeds, and the getters treat 0 as "not loaded
     * yet".
     */
    private static int screenWidth;
    private static int screenHeight;
    private static int statusBarHeight;
    /**
     * Stays 0 until getVersionCode reads a value; on a failed read getVersionCode returns this
     * field, so callers see 0 then.
     */
    private static int cachedVersionCode;
    /**
     * Filled by loadScreenSize from the display metrics; 0 means not loaded.
     */
    private static int cachedDensityDpi;
    public static boolean isEnabled = true;
    public static boolean statusFlag;
    public static boolean refreshFlag;
    public static boolean reloadFlag;
    public static boolean updateFlag;
    public static boolean pendingFlag;
    /**
     * One string slot shared by every caller through getStoredValue and setStoredValue; there is
     * no locking, so the last writer wins.
     */
    private static String storedValue;
    /**
     * Cached by getAndroidId after the first non-null read; a null read leaves it null, so the
     * next call queries again.
     */
    private static String androidId;

    private static int counter;
    public static NoticeInfo noticeInfo;
    /**
     * Intent action strings that the app broadcasts and listens for; sendBroadcast(String) wraps
     * one in an otherwise empty Intent. The fields are public and not final, so any class can
     * reassign them, and senders and receivers only meet when they read the same value.
     */
    public static String ACTION_CHATTING_LIST_RELOAD = "com.tordanex.bubble.sports.chattingListReload";
    public static String ACTION_RECOMMEND_FRIEND_RELOAD = "com.tordanex.bubble.sports.recommendFriendReload";
    public static String ACTION_FRIEND_LIST_CHANGED = "com.tordanex.bubble.sports.friend_notifyDataSetChanged";
    public static String ACTION_MOIM_LIST_CHANGED = "com.tordanex.bubble.sports.moim.action.moim_list_notifyDataSetChanged";
    public static String ACTION_MOIM_LIST = "com.tordanex.bubble.sports.moim.action.moim.list";

    public static String ACTION_MOIM_TIMELINE = "com.tordanex.bubble.sports.moim.action.moim.timeline";
    public static String ACTION_MOIM_ACTIVITY_DATA_SET_CHANGED = "com.tordanex.bubble.sports.moim.action.moim.activity_data_set_changed";
    public static String ACTION_MOIM_ALBUM = "com.tordanex.bubble.sports.moim.action.moim.album";
    public static String ACTION_MOIM_POST_DETAIL = "com.tordanex.bubble.sports.moim.action.post.detail";
    public static String ACTION_MOIM_ACTIVITY_REFRESH = "com.tordanex.bubble.sports.moim.action.moim.activity_refresh";
    public static String ACTION_MOIM_UPDATE_POST = "com.tordanex.bubble.sports.moim.action.update.post";
    public static String ACTION_MOIM_INFO_REFRESH = "com.tordanex.bubble.sports.moim.action.moim.moim_info_refresh";
    public static String ACTION_SETTING_VOUCHER = "com.tordanex.bubble.sports.moim.action.setting.tordanex.voucher";
    public static String ACTION_INVITE_PAGE = "com.tordanex.bubble.sports.moim.action.invite.page";
    public static String ACTION_JOIN_REQUEST_PAGE = "com.tordanex.bubble.sports.moim.action.join.request.page";
    public static String ACTION_CALENDAR_DELETE_MEMBER = "com.tordanex.bubble.sports.moim.action.calendar_delete_member";
    public static String ACTION_MOVE_TO_WEB_COIN_CHARGE = "com.tordanex.bubble.sports.action.move_to_web_coin_charge";

    public static String ACTION_MOVE_TO_MAIN_TAB = "com.tordanex.bubble.sports.action.move_to_main_tab";

    public static String ACTION_MYUSERINFO_UPDATE = "com.tordanex.bubble.sports.action.myuserinfo.udpate";
    public static String ACTION_ISBUBBLEARTIST_UPDATE = "com.tordanex.bubble.sports.isbubbleartist.update";

    public static String ACTION_OPEN_ROOM = "com.tordanex.bubble.sports.service.open_room";
    public static String ACTION_OPEN_FILE = "com.tordanex.bubble.sports.service.open_file";
    public static String ACTION_OPEN_FILE_BOX = "com.tordanex.bubble.sports.service.open_file_box";
    // The launch actions that o.IntentRouterActivity routes to the main screen.
    public static String ACTION_OPEN_MESSAGE = "com.tordanex.bubble.sports.service.open_message";
    public static String ACTION_OPEN_FRIEND_REQUEST = "com.tordanex.bubble.sports.service.open_friend_request";
    public static String ACTION_VIEW_PAGE = "com.tordanex.bubble.sports.service.view_page";
    public static String ACTION_SHOW_PAGE = "com.tordanex.bubble.sports.service.show_page";
    public static String ACTION_LAUNCH = "com.tordanex.bubble.sports.service.launch";
    public static String ACTION_OPEN_CHAT = "com.tordanex.bubble.sports.service.open_chat";
    public static String ACTION_BACK = "com.tordanex.bubble.sports.service.back";
    public static String ACTION_RETAIN = "com.tordanex.bubble.sports.service.retain";
    public static String ACTION_SAVE = "com.tordanex.bubble.sports.service.save";
    public static String ACTION_LIFECYCLE = "com.tordanex.bubble.sports.service.lifecycle";
    public static String ACTION_STATE = "com.tordanex.bubble.sports.service.state";
    public static String ACTION_VIEW_MODEL = "com.tordanex.bubble.sports.service.view_model";
    public static String ACTION_REGISTRY = "com.tordanex.bubble.sports.service.registry";
    public static String ACTION_OPEN_ARTIST_FEED = "com.tordanex.bubble.sports.service.open_artist_feed";
    public static String ACTION_OPEN_TEAM_ARTIST_FEED = "com.tordanex.bubble.sports.service.open_team_artist_feed";
    // The actions com.soldeno.lysn.MainMenuActivity handles that no sender in the tree names: their values are
    // not recovered (these are this class's own); ACTION_OPEN_WEBVIEW is app.IntentAction.ACTION_WEBVIEW.
    public static String ACTION_OPEN_COMBINATION_CHAT = "com.tordanex.bubble.sports.service.open_combination_chat";
    public static String ACTION_OPEN_INVITE_DETAIL = "com.tordanex.bubble.sports.service.open_invite_detail";
    public static String ACTION_PUSH_INTENT = "com.tordanex.bubble.sports.service.push_intent";
    public static String ACTION_CONFIRM_MOIM_STAR = "com.tordanex.bubble.sports.service.confirm_moim_star";
    public static String ACTION_HANDLE_SCHEME = "com.tordanex.bubble.sports.service.handle_scheme";
    public static String ACTION_HANDLE_DEEP_LINK = "com.tordanex.bubble.sports.service.handle_deep_link";
    public static String ACTION_OPEN_WEBVIEW = "com.tordanex.bubble.sports.action.webview";
    public static String ACTION_OPEN_DETAIL = "com.tordanex.bubble.sports.service.open_detail";
    public static String ACTION_RESET_STATE = "com.tordanex.bubble.sports.service.reset_state";
    public static String ACTION_ALARM_RELOAD = "com.tordanex.bubble.sports.alarmReload";
    public static String ACTION_MAIN_TAB_UPDATE = "com.tordanex.bubble.sports.main.tab.update";
    public static String ACTION_MY_USER_INFO_UPDATED = "com.tordanex.bubble.sports.myUserInfoUpdated";
    public static String ACTION_MAIN_FRAGMENT_INIT_VIEW_FLAG = "com.tordanex.bubble.sports.mainFragmentInitViewFlag";
    public static String ACTION_MAIN_FRAGMENT_SET_CHATTING_BTN = "com.tordanex.bubble.sports.mainFragmentSetChattingBtn";
    public static String ACTION_CHECK_NEW_NOTIFICATION = "com.tordanex.bubble.sports.check.new.notification";

    /**
     * Actions for chat delivery and for network-level conditions such as a forced re-login, a
     * forced update or a system check.
     */
    public static String ACTION_RECEIVED_CHAT = "com.tordanex.bubble.sports.service.intent.received.chat";
    public static String ACTION_PLEASE_RELOGIN = "com.tordanex.bubble.sports.network.intent.please.relogin";
    public static String ACTION_UPDATE_ROOMLIST = "com.tordanex.bubble.sports.service.intent.update.roomlist";
    public static String ACTION_FORCE_UPDATE = "com.tordanex.bubble.sports.network.intent.forece.update";
    public static String ACTION_SYSTEM_CHECKING = "com.tordanex.bubble.sports.network.intent.system.checking";

    public static String ACTION_NEW_FRIEND_REQUEST = "com.tordanex.bubble.sports.broadcast.action.new.friend_request";

    public static String ACTION_CALENDAR_EVENT_LIST_CHANGED = "com.tordanex.bubble.sports.calendar.event.list.changed";
    public static String ACTION_CALENDAR_EVENT_LIST_REFRESH = "com.tordanex.bubble.sports.calendar.event.list.refresh";
    public static String ACTION_CALENDAR_EVENT_DETAIL = "com.tordanex.bubble.sports.calendar.event.detail";
    public static String ACTION_CALENDAR_EVENT_NOTIFICATION = "com.tordanex.bubble.sports.calendar.event.notification";
    public static String ACTION_CALENDAR_ALARM = "com.tordanex.bubble.sports.calendar.alarm";
    public static String ACTION_CALENDAR_EVENT_EXCEPTED = "com.tordanex.bubble.sports.calendar.event.excepted";
    public static String ACTION_CALENDAR_EVENT_DELETED = "com.tordanex.bubble.sports.calendar.event.deleted";
    public static String ACTION_CHAT_ARTIST_GROUP_MANAGE = "com.tordanex.bubble.sports.action.chat.artist.bubble.group_manage";
    public static String ACTION_CHAT_ARTIST_PRIVATE_MANAGE = "com.tordanex.bubble.sports.action.chat.artist.bubble.private_manage";
    public static String ACTION_LIVECALL_ENDED = "com.tordanex.bubble.sports.action.livecall_ended";
    public static String ACTION_STAR_CHAT_INTRO = "com.tordanex.bubble.sports.star_chat_intro";



    public static String emptyString = "";

    /**
     * Position-dependent table: buildString reads it as a run of deltas, and getVersionCode takes
     * offsets and lengths from fixed entries in it. Changing, inserting or removing any entry
     * changes the names that both reflective lookups in getVersionCode resolve.
     */
    private static byte[] encodedBytes = {
            0,-56,-103,81,0,17,-34,19,4,10,-8,8,0,-26,39,-6,11,15,-8,16,-1,-4,-3,-52,55,14,1,8,-13,11,8,
            -68,23,46,1,8,-13,21,-2,15,-8,16,-1,-4,-3,-52,55,14,1,8,-13,11,8,-68,68,-1,-61,36,19,4,10,-8,
            8,0,-22,22,15,-11,8,0,15,
            0,17,-34,19,4,10,-8,8,0,-22,22,15,-11,8,0,15
    };

    /**
     * One Calendar shared by all calls to formatTimeAgo, which moves it with setTime; calls must
     * therefore come from one thread at a time or their years, months and days can mix.
     */
    private static Calendar calendar = Calendar.getInstance();

    /**
     * Runs the task on the handler's thread; before initHandler has run, the task is dropped
     * without notice.
     */
    public static void postToHandler(Runnable task) {
        if (handler != null) {
            handler.post(task);
        }
    }
    /**
     * Same as postToHandler, but the task runs after a fixed 190 ms delay.
     */
    public static void postDelayedToHandler(Runnable task){
        if (handler != null) {
            handler.postDelayed(task, 190);
        }
    }

    /**
     * new Handler() binds to the Looper of the calling thread, so this must run on a thread with a
     * Looper, normally the main thread. Calling it again replaces the handler, and later posts go
     * to the new one.
     */
    public static void initHandler(){
        handler = new Handler();
    }

    /**
     * Refreshes all four cached metrics at once. A null context returns without touching them, so
     * earlier values survive.
     */
    public static void loadScreenSize(Context activity) {
        if (activity == null) {
            return;
        }
        if (activity.getResources() != null && activity.getResources().getDisplayMetrics() != null) {
            cachedDensityDpi = activity.getResources().getDisplayMetrics().densityDpi;
        }

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            if (display != null) {
                Point size = new Point();
                display.getRealSize(size);
                // The two branches store the sides the other way round, so screenWidth always gets
                // the longer side and screenHeight the shorter one. For example, a portrait
                // 1080x2340 display gives screenWidth 2340 and screenHeight 1080. From Android R,
                // the sides come from the maximum window bounds instead of the real display size.
                if (size.x > size.y) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowMetrics windowMetrics = activity.getSystemService(WindowManager.class).getMaximumWindowMetrics();
                        screenHeight = windowMetrics.getBounds().height();
                        screenWidth = windowMetrics.getBounds().width();
                    } else {
                        screenHeight = size.y;
                        screenWidth = size.x;
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowMetrics windowMetrics = activity.getSystemService(WindowManager.class).getMaximumWindowMetrics();
                        screenHeight = windowMetrics.getBounds().width();
                        screenWidth = windowMetrics.getBounds().height();
                    } else {
                        screenHeight = size.x;
                        screenWidth = size.y;
                    }
                }
            }
        }

        // Recomputed on every load, even when the display lookup above found nothing.
        statusBarHeight = getStatusBarHeight(activity);
    }

    /**
     * Reloads only while the cached value is 0, so a load that failed is tried again on the next
     * call rather than cached. Like getScreenWidth, it returns the shorter and longer sides as
     * loadScreenSize stores them, not the sides of the current orientation.
     */
    public static int getScreenHeight(Context context) {
        if (screenHeight > 0) {
            return screenHeight;
        }
        loadScreenSize(context);
        return screenHeight;
    }
    public static int getScreenWidth(Context context) {
        if (screenWidth > 0) {
            return screenWidth;
        }
        loadScreenSize(context);
        return screenWidth;
    }

    /**
     * Reloads through loadScreenSize, which also refreshes the screen sizes and the status bar
     * height as a side effect.
     */
    public static int getDensityDpi(Context context) {
        if (cachedDensityDpi > 0) {
            return cachedDensityDpi;
        }
        loadScreenSize(context);
        return cachedDensityDpi;
    }

    /**
     * 디바이스에서 고유한 디바이스 ID를 읽어온다.
     * @return 읽어온 디바이스 ID
     */
    public static String getAndroidId() {
        // Uses the application-wide context from AppContextHolder; when it is null, the overload
        // below returns null.
        Context context = AppContextHolder.getContext();
        return getAndroidId(context);
    }

    /**
     * 디바이스에서 고유한 디바이스 ID를 읽어온다.
     * @param context 컨넥스텍 객체
     * @return 읽어온 디바이스 ID
     */
    public static String getAndroidId(Context context) {
        if (context == null) {
            return null;
        }

        // Settings are read only while the cache is empty; once a value is stored, later calls
        // return it even if they pass a different context.
        if (androidId == null) {
            ContentResolver cr = context.getContentResolver();
            if (cr == null) {
                return null;
            }

            androidId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
        }
        return androidId;
    }

    public static int dpToPx( Context context, float dp )
    {
        // The cast truncates rather than rounds. At density 2.75, for example, 3 dp is 8.25 px and
        // becomes 8; at density 1.5, 10 dp is exactly 15.
        return (int)TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics() );
    }

    public static int spToPx( Context context, float sp )
    {
        // Unlike dpToPx, the result also scales with the user's font size setting; it is truncated
        // the same way.
        return (int)TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics() );
    }

    public static int getStatusBarHeight(Context context) {
        if(context == null) return 0;
        int statusBarHeight = 0;
        // Looks up the framework's own dimension by name in the "android" package; an id of 0
        // means the device defines none, and the result stays 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(id);
        }
        return statusBarHeight;
    }

    /** The height of the system navigation bar, 0 when the device has none. */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) return 0;
        // A lookup in the same style as the status bar: 0 when the framework dimension is absent
        // or resolves to 0.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Whether the activity's window hides the status bar. */
    public static boolean isFullScreen(Activity activity) {
        // Tests only the FLAG_FULLSCREEN bit of the window attributes. Status bars hidden through
        // system UI visibility flags or insets controllers are not detected.
        return activity != null && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /** Starts for a result when the context is an activity; any other context just starts the screen. */
    public static void startActivityForResult(Context context, Intent intent, int requestCode) {
        // With a non-activity context, no result ever comes back and requestCode is ignored.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /** The date alone in the given java.text.DateFormat style (2 = MEDIUM), in the context's locale. */
    public static String formatDate(Context context, Date date, int style) {
        // Formats only the date part; the time of day is dropped.
        return java.text.DateFormat.getDateInstance(style, context.getResources().getConfiguration().locale).format(date);
    }

    /**
     * @return 메인 탭의 비율 (헤더를 포함하지 않은 컨텐츠 부분 전체를 다 사용).
     */
    public static float getContentAspectRatio(Context context) {
        // The cache is reloaded if any of the three values is still 0; they are checked again
        // after the reload because loading can fail.
        if (screenWidth <= 0 || screenHeight <= 0 || statusBarHeight <= 0) {
            loadScreenSize(context);
        }

        int maindTabHeaderHeight = context.getResources().getDimensionPixelSize(R.dimen.main_tab_header_height);
        int bannerHeight = context.getResources().getDimensionPixelSize(R.dimen.banner_height);

        // Returns 0 rather than dividing by zero or using a partly loaded state.
        if (screenWidth == 0
            || screenHeight == 0
            || statusBarHeight == 0) {
            return 0;
        }
        // Subtracts the status bar, main tab header and banner from the longer side and divides by
        // the shorter side. For example, with screenWidth 2340, screenHeight 1080 and heights of
        // 60, 120 and 180, the result is (2340 - 360) / 1080 ≈ 1.83.
        return (screenWidth - ((float) statusBarHeight + maindTabHeaderHeight + bannerHeight)) / screenHeight;
    }

    public static Integer getVersionCode() {
        Context context = AppContextHolder.getContext();
        return getVersionCode(context);
    }

    // Resolves the version code through reflection; failures keep the cached value.
    public static Integer getVersionCode(final Context context) {
        try {
            // The cache check sits inside the outer try, but it cannot throw, so a cached call
            // never reaches the reflective steps.
            if (cachedVersionCode > 0) {
                return cachedVersionCode;
            }
            Object reflectedObject;
            try {
                // SEED is a compile-time constant, so this offset never changes between calls; it
                // and the table indices below must change together with encodedBytes.
                byte offset = (byte) (SEED & 0x3f);
                byte start = encodedBytes[26];
                Object[] className = new Object[1];
                buildString(offset, (byte) (offset - 3), start, className);
                Class<?> targetClass = Class.forName((String) className[0]);
                byte methodLength = (byte) -encodedBytes[22];
                byte methodStart = encodedBytes[0];
                Object[] methodName = new Object[1];
                buildString((byte) 66, methodLength, methodStart, methodName);
                reflectedObject = targetClass.getMethod((String) methodName[0], (Class<?>[]) null)
                        .invoke(context, (Object[]) null);
            } catch (Throwable t) {
                // An InvocationTargetException is unwrapped to its cause before being judged.
                // Exceptions end the call with the cached value; an Error escapes this catch and
                // reaches sneakyThrow in the outer one.
                try {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                } catch (Exception e) {
                    return cachedVersionCode;
                }
            }
            try {
                String packageName = context.getPackageName();
                PackageInfo pInfo;
                try {
                    // The arguments of the (String, int) method: the package name and 0 for the
                    // flags.
                    Object[] args = new Object[2];
                    args[1] = 0;
                    args[0] = packageName;
                    byte offset = (byte) -encodedBytes[6];
                    byte length = encodedBytes[7];
                    byte start = encodedBytes[26];
                    Object[] className = new Object[1];
                    buildString(offset, length, start, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodOffset = encodedBytes[20];
                    byte methodLength = encodedBytes[0];
                    Object[] methodName = new Object[1];
                    buildString(methodOffset, methodLength, methodLength, methodName);
                    pInfo = (PackageInfo) targetClass.getMethod((String) methodName[0], String.class, int.class)
                            .invoke(reflectedObject, args);
                } catch (Throwable t) {
                    // Rethrows the unwrapped cause. The catch just below swallows Exceptions,
                    // which leaves the cache untouched; an Error travels on to the outer handler.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                cachedVersionCode = pInfo.versionCode;
            } catch (Exception e) {
            }
            return cachedVersionCode;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Doubles are cast directly; anything else goes through its toString() and is parsed as a
     * double, then truncated toward zero. For example, "12.9" gives 12, "-3.7" gives -3, and "abc"
     * gives 0. Values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE, and NaN gives
     * 0, by Java's narrowing rules.
     */
    public static int toInt(Object obj) {
        try {
            if (obj == null) {
                return 0;
            } else if (obj instanceof Double) {
                double value = (Double)obj;
                return (int)value;
            }
            double value = Double.parseDouble(obj.toString());
            return (int)value;
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Long.parseLong is tried first so that whole numbers above 2^53 keep every digit. Only when
     * that fails is the text parsed as a double and truncated; for example, "12.5" falls through
     * to 12, and text that is no number gives 0.
     */
    public static long toLong(Object obj) {
        try {
            if (obj == null) {
                return 0;
            } else if (obj instanceof Double) {
                double value = (Double)obj;
                return (long)value;
            }

            return Long.parseLong(obj.toString());
        } catch (Exception e) {
            try {
                double value = Double.parseDouble(obj.toString());
                return (long)value;
            } catch (Exception e2) {}
        }
        return 0;
    }

    /**
     * Null gives 0, but text that will not parse gives 1.0f, so "" and "abc" both return 1.0f.
     */
    public static float toFloat(String obj) {
        if (obj == null) {
            return 0;
        }
        try {
            return Float.parseFloat(obj);
        } catch (Exception e) {
            return 1.0f;
        }
    }

    /**
     * Boolean.valueOf(String) is true only for "true" in any letter case; "1", "yes" and " true"
     * all give false.
     */
    public static boolean toBoolean(Object obj) {
        if (obj == null) {
            return false;
        }
        return Boolean.valueOf(obj.toString());
    }

    public static void toggleKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Without a focused view nothing happens. The keyboard is shown only when there was
            // nothing to hide. Any exception is swallowed.
            if (imm != null && activity.getCurrentFocus() != null) {
                if (!imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0)) {
                    imm.showSoftInput(activity.getCurrentFocus(), 0);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Exact, case-sensitive match; the null check is kept because equals is already false for
     * null.
     */
    public static boolean isSystemCheck(String type) {
        if (type != null && "systemCheck".equals(type)) {
            return true;
        }
        return false;
    }

    /**
     * Downloads into the URI that FileDownloader builds for saveName, on a background thread; the
     * result is reported on the main thread. A non-null callback replaces the success and failure
     * toasts.
     */
    public static void saveFile(final Activity activity, final String downUrl, final String saveName, final ConfirmCallback callback) {
        final Uri uri = FileDownloader.getUri(3, saveName);
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    OutputStream os = activity.getContentResolver().openOutputStream(uri);
                    long file_size = FileDownloader.download(activity, downUrl, null, os, null);
                    // Only a positive byte count counts as success, so an empty download reports
                    // failure.
                    if (file_size > 0) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);

                // Runs on the main thread: the saved file is announced before the callback or
                // toast, so a callback sees the file already registered.
                if (result) {
                    FileDownloader.notifyFileSaved(activity, saveName);
                    if (callback != null) callback.onPositive();
                    else showToast(activity, activity.getString(R.string.content_file_download_success));
                } else {
                    if (callback != null) callback.onNegative();
                    else showToast(activity, activity.getString(R.string.content_file_download_fail));
                }
            }
        }.execute();
    }

    public static boolean isNetworkConnected() {
        Context context = AppContextHolder.getContext();
        return isNetworkConnected(context);
    }

    /**
     * True when the active network reports itself connected; a missing ConnectivityManager or no
     * active network gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Despite checking capabilities in general, this returns true only for a cellular transport;
     * Wi-Fi or Ethernet give false. Any exception, for example a missing ConnectivityManager, also
     * gives false.
     */
    public static boolean hasInternetTransport() {
        try {
            Context context = AppContextHolder.getContext();
            if (context == null) {
                return false;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities capabilities = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            } else {
                // Below Android M there is no active-network call, so the first network that
                // reports capabilities is used.
                Network[] networks = cm.getAllNetworks();
                for (int i=0; i<networks.length && capabilities == null; i++) {
                    capabilities = cm.getNetworkCapabilities(networks[i]);
                }
            }

            return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sends an implicit broadcast that carries only the action; a null app context or action makes
     * it a no-op.
     */
    public static void sendBroadcast(String action) {
        Context context = AppContextHolder.getContext();
        if (context == null || action == null) return;
        Intent intent = new Intent(action);
        context.sendBroadcast(intent);
    }

    public static void sendBroadcast(Context context, String action) {
        if (context == null || action == null) return;
        Intent intent = new Intent(action);
        context.sendBroadcast(intent);
    }

    /**
     * With a null context nothing starts. When no app can take the text, the toast is shown and
     * the ActivityNotFoundException is still rethrown, so callers must catch it.
     */
    public static void shareText(Context context, String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);

        if (context != null) {
            try {
                context.startActivity(Intent.createChooser(sendIntent, null));
            } catch (ActivityNotFoundException ane) {
                showToast(context, context.getString(R.string.content_no_application));
                throw ane;
            }
        }
    }

    /**
     * Sits between two downloaders. The first result from FileDownloader lands in onDownloaded; if
     * no file came, the same object is handed to MediaFileTask with the URL and token, and its
     * answer lands in onFinished. Either path copies the file to the target, tells the listener,
     * then opens the share chooser.
     */
    private static class FileDownloadCallback implements FileDownloader.Listener, MediaFileTask.Callback {
        private File file = null;
        private DownloadListener listener = null;
        private Context context = null;
        private String url;
        private String token;

        public FileDownloadCallback(File file, DownloadListener listener, Context context, String url, String token) {
            this.file = file;
            this.listener = listener;
            this.context = context;
            this.url = url;
            this.token = token;
        }

        @Override
        public void onProgress(float progress) {
        }

        @Override
        public void onDownloaded(File download_file) {
            // Falls back to MediaFileTask, whose completion arrives in onFinished on this same
            // object.
            if (download_file == null || !download_file.exists()) {
                new MediaFileTask(context, this).execute(url, token);
                return ;
            }

            // The listener hears onDone before the chooser opens, so it cannot use onDone to
            // prevent sharing.
            FileCopier.copy(download_file.getPath(), file.getPath());
            if (listener != null) listener.onDone();
            shareImage(context, file);
        }

        @Override
        public void onError(int errorCode) {
            if (listener != null) listener.onError(errorCode);
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onFinished(boolean isAes) {

            File download_file = null;
            // Only the AES path yields a file. Any other result reports an error to the
            // listener.
            if (isAes) {
                // The cached copy is looked up by the original URL, not by the target file.
                download_file = FileDownloader.getCachedFile(context, url);
            } else {
                if (listener != null) listener.onError(-3);
                return;
            }

            if (!download_file.exists()) {
                if (listener != null) listener.onError(-3);
                return ;
            }

            FileCopier.copy(download_file.getPath(), file.getPath());
            if (listener != null) listener.onDone();
            shareImage(context, file);
        }
    }

    /**
     * Builds a target name from the current time in the download directory, then starts a cache
     * download. Any exception on the way, for example when no user info is loaded for the token,
     * reports error -3 to the listener.
     */
    public static void downloadFile(Context context, String url, DownloadListener listener) {
        try {
            // The name has the form IMG_yyyyMMdd_HHmmss.jpg; a fixed Korean locale keeps the
            // digits the same whatever the device locale is.
            String savedFileName = new SimpleDateFormat("_yyyyMMdd_HHmmss", Locale.KOREA).format(new Date());

            File path = FileDownloader.getDownloadDir(context);
            File file = null;
            String type = "image";
            // The type is fixed to "image", so the target is always the .jpg name.
            if ("image".equals(type)) {
                file = new File(path + File.separator + "IMG" + savedFileName + ".jpg");
            } else if ("video".equals(type)) {
                file = new File(path + File.separator + "VIDEO" + savedFileName + ".mp4");
            }

            final Context context2 = context;
            final File file2 = file;
            final String url2 = url;
            String token = UserInfoManager.inst().getMyUserInfo().getUserToken();
            FileDownloader.downloadToCache(context, ManageSetting.buildFilePath(context, url2), new FileDownloadCallback(file2, listener, context2, url2, token));
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError(-3);
        }
    }

    /**
     * The file is shared through a URI from getFileUri, which also adds the URI grant flags to the
     * same intent. A missing share target toasts and rethrows, as in shareText.
     */
    public static void shareImage(Context context, File file) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        Uri imageUri = getFileUri(context, sendIntent, file);
        sendIntent.setType("image/*");
        sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        if (context != null) {
            try {
                context.startActivity(Intent.createChooser(sendIntent, null));
            } catch (ActivityNotFoundException ane) {
                showToast(context, context.getString(R.string.content_no_application));
                throw ane;
            }
        }
    }

    /**
     * From Android N, a content URI comes from FileProvider. Its authority string must match the
     * provider declared in the manifest, and the file must lie inside a path that provider
     * exposes, or getUriForFile throws. The grant flags let the receiving app read and write the
     * URI.
     */
    public static Uri getFileUri(Context context, Intent intent, File file) {
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (intent != null) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            fileUri = androidx.core.content.FileProvider.getUriForFile(context, "com.tordanex.bubble.sports.fileprovider", file);
        } else {
            fileUri = Uri.fromFile(file);
        }

        return fileUri;
    }

    /**
     * Callback shapes for progress and outcome, used by callers elsewhere; this class itself calls
     * only DownloadListener and ConfirmCallback.
     */
    public interface DownloadCallback {
        public void onProgressPercentage(String url, long percentage);
        public void onResult(String result, int code);
    }

    public interface DownloadResultCallback {
        public void onFinished(boolean isSuccess, int code);
    }

    public interface DownloadListener {
        public void onError(int errorCode);
        public void onDone();
    }

    public interface ResultCallback {
        public void onResult(boolean isSuccess);
    }

    public interface ValueCallback {
        public void onValues(boolean sucess, Map<String, Object> map);
    }

    public interface ConfirmCallback {
        public void onPositive();
        public void onNegative();
    }

    public interface ResultListener {
        public void onResult(boolean success, int code);
    }



    /**
     * One flag shared by both debounce overloads and every caller, so a tap on one control also
     * blocks a tap on another for the whole window.
     */
    public static Boolean debounceFlag = false;

    /**
     * Returns true for the first call and then false until 200 ms have passed; for example, calls
     * at 0, 100 and 250 ms give true, false and true. The new Handler binds to the caller's
     * Looper, so the call must come from a Looper thread, normally the main one.
     */
    public static Boolean debounce() {
        if (debounceFlag) {
            return false;
        }
        debounceFlag = true;

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                debounceFlag = false;
            }
        }, 200);
        return true;
    }
    /**
     * The same as debounce(), with a window of millisec milliseconds; a shorter window here can
     * still clear a flag set by a longer one.
     */
    public static Boolean debounce(int millisec) {
        if (debounceFlag) {
            return false;
        }
        debounceFlag = true;

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                debounceFlag = false;
            }
        }, millisec);
        return true;
    }

    public static String getStoredValue() {
        return storedValue;
    }

    public static void setStoredValue(String store) {
        storedValue = store;
    }

    /**
     * Returns the three-letter code, for example "KOR" for a Korean locale; a null app context
     * gives "".
     */
    public static String getCountryCode() {
        Context context = AppContextHolder.getContext();
        return getIso3Country(context);
    }

    /**
     * When the locale's country has no three-letter code, getISO3Country throws
     * MissingResourceException and the two-letter country is returned instead, so callers can
     * receive either length.
     */
    public static String getIso3Country(Context context) {
        if (context == null) {
            return "";
        }

        String lang = null;
        try {
            lang = context.getResources().getConfiguration().locale.getISO3Country();
        } catch (MissingResourceException e) {
            lang = context.getResources().getConfiguration().locale.getCountry();
        }

        return lang;
    }

    public static String getIso3Language() {
        Context context = AppContextHolder.getContext();
        return getIso3Language(context);
    }

    /**
     * Gives a three-letter language code such as "kor" for Korean, and falls back to the
     * two-letter code when no three-letter form exists.
     */
    public static String getIso3Language(Context context) {
        if (context == null) {
            return "";
        }

        String lang = null;
        try {
            lang = context.getResources().getConfiguration().locale.getISO3Language();
        } catch (MissingResourceException e) {
            lang = context.getResources().getConfiguration().locale.getLanguage();
        }

        return lang;
    }

    /**
     * Lets the layout draw under the status bar and makes the bar fully transparent. The
     * translucent flag is cleared first, because the bar color set on the window is not applied
     * while that flag is on.
     */
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SystemHelper.applyStatusBarStyle(activity);
        }
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        window.setStatusBarColor(0x00000000);
    }

    /**
     * Compares with 0x00000000 exactly, so a transparent color with non-zero RGB, for example
     * 0x00FFFFFF, counts as not transparent.
     */
    public static boolean isStatusBarTransparent(Activity activity) {
        return activity != null
                && activity.getWindow() != null
                && activity.getWindow().getStatusBarColor() == 0x00000000;
    }

    public static boolean isValid() {
        return true;
    }

    /**
     * 공백, 탭 등 모두 체크
     */
    public static boolean isNotBlank(String inputString) {
        if (inputString.length() == 0) {
            return false;
        } else {
            //문자열 중간에 공백이 있는경우 공백 제거
            inputString = inputString.trim().replaceAll("\\s+", "");
            //공백 제거후 문자열의 길이가 0보다 크면 true를 반환
            return inputString.length() > 0;
        }
    }

    /**
     * Null input gives null, while unparsable text is logged and gives "", because formatTimeAgo
     * returns "" for a null date.
     */
    public static String getTimeAgo(Context context, String timeStr) {
        if (timeStr == null) {
            return null;
        }

        Date date = null;
        try {
            date = DateFormats.getDefault().parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formatTimeAgo(context, date, false);
    }

    /**
     * 파일 이름에서 사용하는 시간 포맷.
     */
    public static String getTimeAgoFromFileName(Context context, String fileName) {
        Date date = null;
        try {
            String[] splits = fileName.split("\\.");
            date = DateFormats.getFileNameFormat().parse(splits[0]);
        } catch (Exception e) {}

        if (date == null) {
            return "";
        }
        return formatTimeAgo(context, date, true);
    }

    /**
     * Measures the age against the server time from ManageSetting, not the device clock. Ages
     * under a minute become seconds, or the "just before" text for file names; then minutes, hours
     * and days follow up to six days. From over six days up to 28 the result is 1 to 4 weeks, and
     * beyond that a calendar date.
     */
    private static String formatTimeAgo(Context context, Date date, boolean isFileNameFormat) {
        if (date == null) {
            return "";
        }

        Date current = new Date(ManageSetting.getServerTime());
        long diffTime = (current.getTime() - date.getTime());

        // A date ahead of server time also lands here, because its difference is negative.
        if (diffTime < 1000) {
            if (isFileNameFormat) {
                return context.getString(R.string.content_just_before);
            }
            return String.format("1%s", context.getString(R.string.unit_second));
        }

        long diffSec = (diffTime / 1000);
        // Past 28 days, an absolute date is shown; the year is included only when the calendar
        // year differs from the current one. For example, 40 days ago inside the same year gives
        // just month and day.
        if (diffSec > 60 * 60 * 24 * 28) {
            calendar.setTime(current);
            int currentYear = calendar.get(Calendar.YEAR);

            calendar.setTime(date);
            int dateYear = calendar.get(Calendar.YEAR);

            // Calendar.MONTH counts from 0, so 1 is added to get the month number people use.
            int dateMonth = calendar.get(Calendar.MONTH)+1;
            int dateDay = calendar.get(Calendar.DAY_OF_MONTH);

            if (currentYear - dateYear > 0)
                return context.getString(R.string.content_year_month_day, dateYear, dateMonth, dateDay);
            else
                return context.getString(R.string.content_month_day, dateMonth, dateDay);
        } else if (diffSec > 60 * 60 * 24 * 21){
            // The week buckets step by calendar week. For example, 10 days is over 7 and gives 2
            // weeks, 15 days gives 3 weeks and 22 days gives 4 weeks, while 6.5 days gives 1 week.
            return String.format("4%s", context.getString(R.string.unit_week));
        } else if (diffSec > 60 * 60 * 24 * 14){
            return String.format("3%s", context.getString(R.string.unit_week));
        } else if (diffSec > 60 * 60 * 24 * 7){
            return String.format("2%s", context.getString(R.string.unit_week));
        } else if (diffSec > 60 * 60 * 24 * 6){
            return String.format("1%s", context.getString(R.string.unit_week));
        } else {
            // Whole units are taken by integer division. For example, 90 seconds gives 0 days and
            // 0 hours, then 1 minute.
            int diff = (int)(diffSec / (60 * 60 * 24));
            if (diff > 0) {
                return String.format("%d%s", diff, context.getString(R.string.unit_day));
            } else {
                diff = (int)(diffSec / (60 * 60));
                if (diff > 0) {
                    return String.format("%d%s", diff, context.getString(R.string.unit_hour));
                } else {
                    diff = (int)(diffSec / (60));
                    if (diff > 0) {
                        return String.format("%d%s", diff, context.getString(R.string.unit_minute));
                    }
                }
            }
        }
        // Reached only when the age is at least one second but under 60 seconds, for example 45
        // seconds with its unit.
        if (isFileNameFormat) {
            return context.getString(R.string.content_just_before);
        }
        return String.format("%d%s", diffSec, context.getString(R.string.unit_second));
    }

    /**
     * Any status other than SUCCESS gives false, including a resolvable one such as an outdated
     * Play services version.
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        // Google Play services 를 사용할수 있는지 여부를 판단합니다.
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(context);
        if (status != ConnectionResult.SUCCESS) {
            googleApiAvailability.isUserResolvableError(status);
            return false;
        }
        return true;
    }

    /** Whether the device has a camera to take a photo with (bubble.ChatActivity asks before it opens the camera). */
    public static boolean canAttach(Context context) {
        return context != null && context.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * Shows the generic "preparing service" message; a null context shows nothing.
     */
    public static void showDefaultErrorToast(Context context) {
        if (context == null) return;
        showToast(context, context.getString(R.string.preparing_service));
    }

    public static void showToastResource(Context context, int msgId) {
        // Counter bookkeeping; a null context shows nothing.
        int seed = counter + 83;
        tempCounter = seed % 128;
        int parity = seed % 2;
        int one = 1;
        nullCheck:
        {
            if (parity == 0) {
                int unused = 83 / 0;
                if (context != null) {
                    break nullCheck;
                }
            } else if (context != null) {
                break nullCheck;
            }
            int next = counter + 7;
            tempCounter = next % 128;
            if ((next % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            int length = ((Object[]) null).length;
            return;
        }
        // The resource text is shown as is, unless it carries the three-character marker prefix.
        String str = context.getString(msgId);
        // '\'' is 39, never 4, so this test is true exactly when the text starts with "#'%". The
        // rest of the text after the prefix then goes through decodeString, and the result is
        // interned.
        if ((str.startsWith("#'%") ? '\'' : 4) != 4) {
            String substring = str.substring(3);
            Object[] objArr2 = new Object[1];
            decodeString(substring, objArr2);
            str = ((String) objArr2[0]).intern();
        }
        showToast(context, str);
    }

    public static void showToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Tracks only the most recently shown toast and its text; showToast reads both to cancel a
     * repeat.
     */
    private static Toast currentToast = null;
    private static String lastToastMessage = null;
    /**
     * A new message equal to the last one cancels the showing toast first, so repeats replace it
     * instead of queueing; for example, "Saved" twice in a row shows one toast. Different messages
     * queue as usual. The cancel runs before the empty-message check, so an equal null message
     * never cancels anything. When SystemHelper forbids toasts, the current one is cancelled and
     * forgotten, but lastToastMessage keeps its text.
     */
    public static void showToast(final Context context, final String message, final int duration) {
        if (currentToast != null && lastToastMessage != null) {
            if (lastToastMessage.equals(message)) {
                currentToast.cancel();
            }
        }

        if (context != null && context.getApplicationContext() != null && message != null && message.length() > 0) {
            if(SystemHelper.canShowToast(context)){
                // The application context is used so that the toast does not hold on to an
                // activity.
                currentToast = Toast.makeText(context.getApplicationContext(), message, duration);
                currentToast.show();
                lastToastMessage = message;
            } else {
                if (currentToast != null) {
                    currentToast.cancel();
                }
                currentToast = null;
            }
        }
    }

    /**
     * With a null context nothing starts. When no app handles the intent, the toast is shown and
     * the exception still propagates.
     */
    public static void startChooser(Context context, Intent intent) {
        if (context != null) {
            try {
                context.startActivity(Intent.createChooser(intent, null));
            } catch (ActivityNotFoundException ane) {
                showToast(context, context.getString(R.string.content_no_application));
                throw ane;
            }
        }
    }

    /**
     * 0 for a null path or a missing file, so an empty file and a missing one look the same.
     */
    public static long getFileSize(String filePath) {
        if (filePath != null) {
            File file = new File(filePath);
            if (file.exists()){
                return file.length();
            }
        }
        return 0;
    }

    /**
     * Can return null when external storage is not available, and callers must handle that.
     */
    @TargetApi(8)
    public static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }

    @TargetApi(9)
    public static boolean isExternalStorageRemovable() {
        return android.os.Environment.isExternalStorageRemovable();
    }


    /**
     * Its low six bits are the offset of the first name built in getVersionCode.
     */
    public static final int SEED = 0x4c;

    private static byte decodeKey;

    static {
        initDecodeKey();
    }

    /**
     * Sets the XOR key used by decodeString; the static block runs it once when the class loads.
     */
    static void initDecodeKey() {
        decodeKey = (byte) 0xd2;
    }

    /**
     * Base64-decodes the text, reverses the byte order and XORs every byte with decodeKey, then
     * reads the bytes as UTF-8. For example, decoded bytes [a, b, c] become [c^k, b^k, a^k].
     * Malformed Base64 throws IllegalArgumentException.
     */
    private static void decodeString(String encode, Object[] result) {
        byte[] encodeBytes = android.util.Base64.decode(encode, android.util.Base64.DEFAULT);
        byte[] bytes = new byte[encodeBytes.length];

        for (int i = 0; i < encodeBytes.length; i++) {
            bytes[i] = (byte) (encodeBytes[encodeBytes.length - i - 1] ^ decodeKey);
        }

        result[0] = new String(bytes, StandardCharsets.UTF_8);
    }

    // Builds a string from running deltas in the encoded table.
    private static void buildString(byte offset, int length, int start, Object[] result) {
        int index = offset + 4;
        byte[] table = encodedBytes;
        int size = length + 14;
        int value = 103 - start * 6;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int i;
        if (table == null) {
            i = 0;
            value = value + index - 2;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[index];
            i = next;
            value = value + delta - 2;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reads "moimTabFlag" from the private "bubblesports" preferences, with false when unset or
     * when no app context exists; showDialogWithEmails reads the same key.
     */
    public static boolean isMoimTabEnabled() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return false;
        }

        SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        return pref.getBoolean("moimTabFlag", false);
    }
    public static boolean isMoimTabEnabled(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        return pref.getBoolean("moimTabFlag", false);
    }

    /**
     * The same lookup as isMoimTabEnabled, for the "calendarTabFlag" key.
     */
    public static boolean isCalendarTabEnabled() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return false;
        }
        SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        return pref.getBoolean("calendarTabFlag", false);
    }
    public static boolean isCalendarTabEnabled(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences pref = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        return pref.getBoolean("calendarTabFlag", false);
    }

    public static boolean isReady() {
        return true;
    }
    public static boolean isAvailable(){
        return true;
    }

    /**
     * Set by showDialogWithEmails and cleared only by onDialogDismissed; while it is set, further
     * requests for the dialog return at once.
     */
    private static boolean isDialogShowing = false;
    /**
     * Picks one of two contact texts by the moim tab preference, tints every e-mail address in it
     * and shows the result in a MessageDialog. The confirm button gets a
     * MessageDialogClickListener built from the dialog and the caller's listener.
     */
    public static void showDialogWithEmails(final Context context, final MessageDialog.OnButtonClickListener confirmListener) {
        if (isDialogShowing) {
            return;
        }
        isDialogShowing = true;
        Context temp = AppContextHolder.getContext();
        boolean isMoimTab = false;
        // The preference is read through the app-wide context, not the given one; with no app
        // context, the non-moim text is used.
        if (temp != null) {
            isMoimTab = temp.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getBoolean("moimTabFlag", false);
        }
        String text = isMoimTab ? ManageSetting.getLocalizedString(context, R.string.dialog_contact_des_with_email_2) : ManageSetting.getLocalizedString(context, R.string.dialog_contact_des_with_email);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        // Highlight e-mail addresses
        final Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // 0x4D is an alpha of 77 of 255, so the addresses appear in black at about 30 percent
            // opacity.
            ssb.setSpan(new ForegroundColorSpan(0x4D000000), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        final MessageDialog dialog = new MessageDialog(context);

        dialog.setContent(ssb, null, context.getString(R.string.confirm), new MessageDialogClickListener(dialog, confirmListener));
        dialog.show();
    }
    /**
     * The flag is cleared before the listener runs, so the listener can open the dialog again.
     */
    public static void onDialogDismissed(MessageDialog dialog, MessageDialog.OnButtonClickListener confirmListener, View view) {
        isDialogShowing = false;
        dialog.dismiss();
        if (confirmListener != null) {
            confirmListener.onButtonClick(view);
        }
    }


    /**
     * A fragment that is gone, not added or detached, or whose activity is finishing or destroyed,
     * can no longer show anything.
     */
    public static boolean isInvalid(androidx.fragment.app.Fragment fragment) {
        return fragment == null || !fragment.isAdded() || fragment.isDetached() || isInvalid(fragment.getActivity());
    }

    /**
     * An activity that is gone, finishing or destroyed can no longer show anything.
     */
    public static boolean isInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * The notice of a screen that is gone when a confirmed pick would be handed on (the first
     * commit's o.ImagesConfirmListener and o.VideoConfirmListener). A finished screen can show
     * nothing, and the notice's text stands nowhere in the source, so it is logged.
     */
    public static void showUnavailable(Activity activity) {
        android.util.Log.w("AppUtils", "screen no longer available: " + activity);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null || activity.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Drops the background and the image drawables of a view tree, so that a closed screen keeps
     * no bitmaps alive.
     */
    public static void release(View view) {
        // Clears the background drawable's callback so it no longer points back at the view; the
        // background itself stays set. ImageViews drop their image. The walk does not enter
        // AdapterView subclasses, so their item views keep their drawables.
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof android.widget.ImageView) {
            ((android.widget.ImageView) view).setImageDrawable(null);
        }
        if (view instanceof android.view.ViewGroup && !(view instanceof android.widget.AdapterView)) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                release(group.getChildAt(i));
            }
        }
    }

    /** A new id for a file or an upload item. */
    public static String newUniqueId() {
        // A random UUID without dashes: 32 hexadecimal characters.
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }

    /** The cache folder for media made on this device (external when there is one). */
    public static String getCachePath(Context context) {
        // Falls back to the internal cache directory when external storage is unavailable.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /** Set while the emoticon panel of a chat input is open. */
    public static boolean isEmoticonFlag;

    /** True until the first screen of a fresh install has run. */
    public static boolean IS_FIRST_RUN;

    /** The screen orientation that the profile screens lock to. */
    public static int profileRequestType = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * A server time ("yyyy-MM-dd HH:mm:ss") as a chat bubble shows it: the time of day for type 1,
     * the date and the time otherwise. An unreadable time gives "".
     */
    public static String formatTime(Context context, String time, int type) {
        if (time == null) {
            return "";
        }
        try {
            return formatTime(context, DateFormats.getDefault().parse(time), type);
        } catch (ParseException e) {
            return "";
        }
    }

    /** A time as a chat bubble shows it: the time of day for type 1, the date and the time otherwise. */
    public static String formatTime(Context context, Date date, int type) {
        // Type 1 follows the device's 12- or 24-hour setting; any other type uses a medium date
        // with a short time in the default locale.
        java.text.DateFormat format = type == 1
                ? android.text.format.DateFormat.getTimeFormat(context)
                : java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT);
        return format.format(date);
    }

    /** Whether a user is signed in on this device. */
    public static boolean isLoggedIn() {
        // Signed in means a non-empty user index from UserInfoManager.
        String userIdx = UserInfoManager.inst().getMyUserIdx();
        return userIdx != null && userIdx.length() > 0;
    }

    public static void showSaveErrorDialog(Activity activity) {
        if (activity != null) {
            // Shows the download failure message through DialogHelper; a null activity shows
            // nothing.
            DialogHelper.show(activity, R.string.content_file_download_fail, true, null);
        }
    }

    public static void showNetworkError(Activity activity) {
        if (activity != null) {
            // Shows the network error message through DialogHelper; a null activity shows nothing.
            DialogHelper.show(activity, R.string.network_error, true, null);
        }
    }

    /** Whether the application may post notifications (the main screen asks once when it may not). */
    public static boolean isPermissionGranted(Activity activity) {
        return NotificationManagerCompat.from(activity).areNotificationsEnabled();
    }

    /** Asks for the notification permission, which Android 13 and later grant at run time. */
    public static void requestPermission(Activity activity) {
        // Uses request code 0, so the answer reaches the activity's onRequestPermissionsResult
        // with code 0. Below Android 13 nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
        }
    }

    /** Whether the screen has a cutout (a notch) that the window must keep clear of. */
    public static boolean hasNotch(Activity activity) {
        // getRootWindowInsets is null until the decor view is attached to a window, so calling
        // this too early, for example in onCreate, gives false.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        android.view.WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /** Whether a task of this application already runs the launcher screen. */
    public static boolean isMainActivityRunning(Context context) {
        // Compares the base activity of each of the app's tasks with the class the launcher intent
        // names; with no launch intent or ActivityManager, the answer is false.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (launch == null || launch.getComponent() == null || manager == null) {
            return false;
        }
        for (android.app.ActivityManager.AppTask task : manager.getAppTasks()) {
            android.content.ComponentName base = task.getTaskInfo().baseActivity;
            if (base != null && base.getClassName().equals(launch.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Brings the launcher screen to the front, over the screens above it, with the given action and
     * extras (both may be null).
     */
    public static void startMainActivity(Context context, String action, android.os.Bundle extras, LaunchTarget target) {
        // CLEAR_TOP with SINGLE_TOP closes the screens above an existing launcher instance, and
        // that instance receives the intent through onNewIntent instead of being recreated.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.setAction(action != null ? action : Intent.ACTION_MAIN);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // NEW_TASK is added for the MAIN target, and whenever the context is not an activity,
        // because starting an activity from a non-activity context needs it.
        if (target == LaunchTarget.MAIN || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** How the launcher screen is brought back: over the calling task, or as the main task. */
    public enum LaunchTarget {
        DEFAULT,
        MAIN
    }

    /** What the server-time request hands back. */
    public interface ServerTimeReceiver {
        void onServerTime(String serverTime);
    }

    public static boolean isErrorCode(int errorCode) {
        // True for exactly these four server result codes; every other value, including 0, is
        // false.
        return errorCode == 10005 || errorCode == 1000002 || errorCode == 1000003 || errorCode == 1030009;
    }

    /** Encrypts text with AES under the key's UTF-8 bytes; the result is Base64 text (decrypt reverses it). */
    public static String encrypt(String key, String text) throws java.security.GeneralSecurityException {
        // The key's UTF-8 bytes must be 16, 24 or 32 long, or init throws InvalidKeyException. ECB
        // with PKCS5 padding uses no IV, so equal text under the same key always gives equal
        // output.
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return android.util.Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), android.util.Base64.NO_WRAP);
    }

    public static String decrypt(String key, String text) throws java.security.GeneralSecurityException {
        // Reverses encrypt: NO_WRAP Base64 in, UTF-8 text out. A wrong key usually fails with
        // BadPaddingException, while malformed Base64 throws IllegalArgumentException, which is
        // not a GeneralSecurityException.
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(android.util.Base64.decode(text, android.util.Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    /** The HTTP User-Agent of the app's downloads. */
    public static String getUserAgent() {
        // The platform's default agent from the system property; it can be null if the property is
        // unset.
        return System.getProperty("http.agent");
    }

    /** The whole stream as UTF-8 text. */
    public static String readStream(java.io.InputStream in) throws java.io.IOException {
        // The bytes are decoded once at the end, so a multi-byte character split across two reads
        // stays intact. The stream is not closed here, and the whole content is held in memory.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * FileOutputStream truncates an existing file. The output is closed by the try block, but
     * closing the input stays with the caller.
     */
    public static void copyToFile(java.io.InputStream in, String path) throws java.io.IOException {
        try (OutputStream out = new java.io.FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
    }

}
