/*
 * Receives external and internal intents, makes sure required permissions are granted, then sends
 * each intent to a screen of the app and closes itself. onCreate calls requestPermissionsIfNeeded,
 * which either routes at once through handleIncomingIntent or shows a permission dialog; the
 * dialog's outcome comes back through onRequestPermissionsResult or onActivityResult, and either
 * can re-enter the same check. handleIncomingIntent branches on the intent action. VIEW links are
 * split by query parameter, SEND and SEND_MULTIPLE shares go to shareFiles, which copies content
 * into the cache on a background task, and app actions go to Navigator or MainActivity. Links
 * carrying moveTo become extras that handleActionCode dispatches on a numeric code, and the static
 * start method shows a status toast and relaunches MainActivity, using two helpers that rebuild
 * strings from character tables under a shared lock.
 */
package o;

import app.CalendarCache;
import app.ChatRoomActivity;
import app.IntroActivity;
import app.MainActivity;
import app.NoticeActivity;
import app.PermissionHelper;
import app.PermissionModel;
import common.AppUtils;
import common.DecodeState;
import common.IntentExtras;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.userobject.UserInfoManager;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.utils.URLEncodedUtils;

import java.net.URI;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Acts as a pass-through: a route starts another screen or shows a toast and then calls finish().
 * The layout from initViews appears only while a delayed start or a background copy is pending.
 */
public class IntentRouterActivity extends Activity {
    /**
     * These keys name extras and deep-link query parameters; handleActionCode reads several of
     * them from the extras built out of a moveTo link's query.
     */
    public static String KEY_MENU_IDX = "menuIdx";
    public static String KEY_MOIM_IDX = "moimIdx";
    public static String KEY_DIVISION = "divisionKey";
    public static String KEY_INVITE_USER_IDX = "inviteUserIdx";
    public static String KEY_SCREEN = "screen";
    public static String KEY_TAB_NAME = "tabName";
    public static String KEY_BUBBLE_TYPE = "bubbleType";
    public static String KEY_POST_IDX = "postIdx";
    public static String KEY_IS_NEED_MOVE_PAGE = "isNeedMovePage";
    public static String KEY_CALENDAR_IDX = "calendarIdx";
    public static String KEY_ORDER_ID = "orderId";
    public static String KEY_MOVE_TO = "moveTo";
    public static String KEY_USER_IDX = "useridx";
    /**
     * The value of this query parameter is a class name in this package, and handleIncomingIntent
     * starts that class only if the manifest marks it exported.
     */
    private static String QUERY_ACTIVITY = "activity";
    /**
     * This query parameter holds a URL that is opened with a plain VIEW intent, outside the app.
     */
    private static String QUERY_BROWSABLE_URL = "browsableUrl";
    public static String QUERY_LOBBY = "lobby";
    /**
     * These query names carry an optional second activity and its string payload. Both are
     * attached to the first activity's intent as EXTRA_INTENT.
     */
    private static String KEY_CALLBACK = "callback";
    private static String KEY_CALLBACK_DATA = "CallbackData";
    public static String KEY_INTENT_DATA = "intent_data";
    public static String KEY_ROOM_IDX = "roomIdx";
    private static String KEY_PACKAGE_ID = "packageId";
    /**
     * finish() sets this flag. onPause then uses it to post another finish after getDelayMillis(),
     * unless the activity has been destroyed by then.
     */
    private boolean finishRequested = false;
    /**
     * Stays null until initViews inflates the loading layout. finish() checks it to pick the exit
     * animation, and shareFiles shows and hides it around the copy.
     */
    LoadingOverlayView progressView = null;
    /**
     * The handler is created while the activity is being built on the main thread, so its posted
     * runnables run on the main looper. It drives the delayed starts and the delayed finish in
     * onPause.
     */
    private Handler handler = new Handler();
    private String activityName = "MainActivity";
    /**
     * decode reads ENC_TABLE_A and decodeKey reads ENC_TABLE_B; ENC_KEY is mixed into every
     * character that decodeKey produces.
     */
    private static char[] ENC_TABLE_A = {};
    private static char[] ENC_TABLE_B = {};
    private static long ENC_KEY = 4975903224650785000L;

    @Override
    public void finish() {
        // The flag is recorded before super.finish() so that a later onPause knows finishing was
        // requested.
        this.finishRequested = true;
        super.finish();
        // A non-null progressView means the loading layout was shown, so an exit animation
        // resource is applied. Otherwise both transitions are set to 0 and the router leaves
        // without animation.
        if (this.progressView != null) {
            overridePendingTransition(0, 2130772011);
        } else {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean isFirstRun = AppUtils.IS_FIRST_RUN;
        // 1 is portrait. The call goes through the override below, which may skip it on API 26.
        setRequestedOrientation(1);
        // Routing waits on permissions: handleIncomingIntent runs only from
        // requestPermissionsIfNeeded or from the permission callbacks.
        requestPermissionsIfNeeded();
    }

    @Override
    public void setRequestedOrientation(int i) {
        // On API 26 the platform throws when an activity with a translucent window requests a
        // fixed orientation, so the theme's window background is read first.
        if (Build.VERSION.SDK_INT == 26) {
            TypedValue typedValue = new TypedValue();
            getTheme().resolveAttribute(android.R.attr.windowBackground, typedValue, true);
            // On API 26 the orientation is left alone when the window background is a transparent color
            if (typedValue.type >= 28 && typedValue.type <= 31
                    && typedValue.data == getResources().getColor(android.R.color.transparent)) {
                return;
            }
        }
        super.setRequestedOrientation(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to ForegroundTracker, and start() later relies on that tracker's
        // current context.
        ForegroundTracker.onResume(this);
    }

    /**
     * Shows the permission dialog when required permission groups are denied, and routes the
     * intent at once otherwise. The dialog lists the missing groups, plus the selective
     * permissions until the user has pressed request once. Only the missing groups are actually
     * requested. The method runs again after a denial and after a return from settings, so it can
     * run several times for one launch.
     */
    private void requestPermissionsIfNeeded() {
        // PermissionHelper.instance is a lazily created shared object, and it is re-checked before
        // each use below.
        if (PermissionHelper.instance == null) {
            PermissionHelper.instance = new PermissionHelper();
        }
        final ArrayList<PermissionModel.Group> missingPermissions = PermissionHelper.instance.getRequiredDenied(this);
        // A null or empty list means no required permission is denied, so control drops to
        // handleIncomingIntent at the end of the method.
        if (missingPermissions != null && missingPermissions.size() > 0) {
            // The list is copied so the selective permissions can be added for display without
            // changing missingPermissions, which is the list that gets requested.
            final ArrayList arrayList = new ArrayList(missingPermissions);
            if (PermissionHelper.instance == null) {
                PermissionHelper.instance = new PermissionHelper();
            }
            // onRequest sets show_notice_popup to true, so the selective permissions are listed
            // only until the first request.
            if (!getSharedPreferences("brinicle_permission", 0).getBoolean("show_notice_popup", false)) {
                if (PermissionHelper.instance == null) {
                    PermissionHelper.instance = new PermissionHelper();
                }
                arrayList.addAll(PermissionHelper.instance.getPermissionsOfType(PermissionModel.Type.TYPE_SELECTIVE_PERMISSION));
            }
            if (PermissionHelper.instance == null) {
                PermissionHelper.instance = new PermissionHelper();
            }
            // The dialog owns the next step. onRequest asks the system, onCancel closes the
            // router, and onOpenSettings leaves for the app settings and comes back through
            // onActivityResult.
            PermissionHelper.createPermissionDialog(this, 0, arrayList, true, new PermissionDialog.Listener() {
                @Override
                public final void onRequest(PermissionDialog permissionDialog) {
                    if (PermissionHelper.instance == null) {
                        PermissionHelper.instance = new PermissionHelper();
                    }
                    IntentRouterActivity intentRouterActivity = IntentRouterActivity.this;
                    SharedPreferences.Editor edit = intentRouterActivity.getSharedPreferences("brinicle_permission", 0).edit();
                    // commit() writes synchronously, so the flag is stored before any request or
                    // route that follows.
                    edit.putBoolean("show_notice_popup", true);
                    edit.commit();
                    if (permissionDialog != null) {
                        permissionDialog.dismiss();
                    }
                    // Runtime permissions exist from API 23 on. The result arrives in
                    // onRequestPermissionsResult with code 10001, which then routes the intent or
                    // shows the dialog again.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (PermissionHelper.instance == null) {
                            PermissionHelper.instance = new PermissionHelper();
                        }
                        IntentRouterActivity intentRouterActivity2 = IntentRouterActivity.this;
                        ArrayList arrayList2 = missingPermissions;
                        if (arrayList2 != null && arrayList2.size() != 0) {
                            String[] stringArray = PermissionHelper.collectPermissions(arrayList2);
                            if (stringArray != null && stringArray.length != 0) {
                                intentRouterActivity2.requestPermissions(stringArray, 10001);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Below API 23 permissions are granted at install. Agreement is recorded under
                    // m_under_agree and routing continues directly.
                    if (PermissionHelper.instance == null) {
                        PermissionHelper.instance = new PermissionHelper();
                    }
                    IntentRouterActivity intentRouterActivity3 = IntentRouterActivity.this;
                    SharedPreferences.Editor edit2 = intentRouterActivity3.getSharedPreferences("brinicle_permission", 0).edit();
                    edit2.putBoolean("m_under_agree", true);
                    edit2.commit();
                    intentRouterActivity3.handleIncomingIntent();
                }

                @Override
                public final void onCancel(PermissionDialog permissionDialog) {
                    if (permissionDialog != null) {
                        permissionDialog.dismiss();
                    }
                    final IntentRouterActivity intentRouterActivity = IntentRouterActivity.this;
                    // Cancelling the dialog closes the router without routing the intent.
                    intentRouterActivity.finish();
                }

                @Override
                public final void onOpenSettings(PermissionDialog permissionDialog) {
                    if (permissionDialog != null) {
                        permissionDialog.dismiss();
                    }
                    // Opens this app's details page in system settings. Request code 10002 brings
                    // control back to onActivityResult, which checks the permissions again.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + IntentRouterActivity.this.getPackageName()));
                    // The flags are NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS, so the settings
                    // page stays neither in the back stack nor in recents.
                    intent.addFlags(268435456);
                    intent.addFlags(1073741824);
                    intent.addFlags(8388608);
                    // If no activity handles the settings action, a toast is shown; the dialog is
                    // already dismissed and the router stays open.
                    try {
                        IntentRouterActivity.this.startActivityForResult(intent, 10002);
                    } catch (Exception unused) {
                        AppUtils.showToast(IntentRouterActivity.this, IntentRouterActivity.this.getString(2131756430), 0);
                    }
                }
            });
            return;
        }
        handleIncomingIntent();
    }

    /**
     * Routes the launching intent by its action, and VIEW links further by query parameter. A
     * branch either starts a target and finishes, defers the start through startActivityDelayed,
     * or hands off to shareFiles, handleActionCode or openUrlScheme, which finish on their own. It
     * reads getIntent() each time, so a run after the permission steps sees the same intent.
     */
    private void handleIncomingIntent() {
        Intent intent2 = getIntent();
        Uri data = intent2.getData();
        String str3 = null;
        // Launched from recents: ignore the original action
        if ((intent2.getFlags() & 1048576) != 0) {
            // Once the action is cleared, none of the action checks below match. The intent
            // reaches the last branch, which finishes if the app is already on top and otherwise
            // reopens MainActivity.
            intent2.setAction(null);
        }
        // Only positive ids are cancelled; the default -1 and an explicit 0 skip cancellation.
        int intExtra = intent2.getIntExtra("cancelNotificationID", -1);
        if (intExtra > 0) {
            app.NotificationHelper.cancelNotificationById(intExtra);
        }
        if ("android.intent.action.VIEW".equals(intent2.getAction())) {
            if (data == null) {
                return;
            }
            // A named activity takes priority over the other VIEW parameters, which are tried in
            // the order browsableUrl, moveTo, action and lobby.
            String queryParameter = data.getQueryParameter(QUERY_ACTIVITY);
            if (queryParameter != null) {
                // Only exported activities of this package may be started from a link; any other
                // name closes the router without starting anything.
                if (!isExportedActivity(queryParameter)) {
                    finish();
                    return;
                }
                Intent intent3 = new Intent();
                intent3.setClassName(this, queryParameter);
                // 603979776 is CLEAR_TOP plus SINGLE_TOP, so an existing instance in the task is
                // brought forward instead of a new one being stacked. The same pair is used for
                // the later MainActivity starts.
                intent3.setFlags(603979776);
                String queryParameter2 = data.getQueryParameter(KEY_CALLBACK);
                // The callback class must pass the same exported check. A failing callback is
                // dropped silently, and the main target still starts.
                if (queryParameter2 != null && isExportedActivity(queryParameter2)) {
                    Intent intent4 = new Intent();
                    intent4.setClassName(this, queryParameter2);
                    intent4.setFlags(603979776);
                    String queryParameter3 = data.getQueryParameter(KEY_CALLBACK_DATA);
                    if (queryParameter3 != null) {
                        intent4.putExtra(KEY_CALLBACK_DATA, queryParameter3);
                    }
                    // The callback travels inside the first target's intent as EXTRA_INTENT and is
                    // not started here.
                    intent3.putExtra("android.intent.extra.INTENT", intent4);
                }
                startActivity(intent3);
                finish();
                return;
            }
            String queryParameter4 = data.getQueryParameter(QUERY_BROWSABLE_URL);
            // An empty browsableUrl counts as absent, so the moveTo, action and lobby checks are
            // tried next.
            if (queryParameter4 != null && queryParameter4.length() > 0) {
                Intent intent5 = new Intent("android.intent.action.VIEW");
                intent5.setData(Uri.parse(queryParameter4));
                try {
                    startActivity(intent5);
                } catch (Exception unused) {
                    AppUtils.showToast(this, getString(2131756430), 0);
                }
                finish();
                return;
            } else if (data.getQueryParameter(KEY_MOVE_TO) != null) {
                Intent intent6 = new Intent(this, MainActivity.class);
                intent6.setFlags(603979776);
                try {
                    URI uri = new URI(data.toString());
                    Object[] objArr = new Object[1];
                    // decode supplies the charset name passed to URLEncodedUtils.parse. A failure
                    // in either the URI parse or the decode step finishes the router without
                    // routing.
                    decode(new int[]{}, true, new byte[]{}, objArr);
                    // putExtra overwrites, so when a query name repeats, its last value is the one
                    // kept as the extra.
                    for (NameValuePair nameValuePair : URLEncodedUtils.parse(uri, ((String) objArr[0]).intern())) {
                        intent6.putExtra(nameValuePair.getName(), nameValuePair.getValue());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                    return;
                }
                handleActionCode(intent6);
                return;
            } else {
                // For the four send actions the whole link is kept as urlScheme for MainActivity.
                // Any other action value opens MainActivity without it.
                String queryParameter5 = data.getQueryParameter("action");
                if (queryParameter5 != null) {
                    if (queryParameter5.equals("SendCombination") || queryParameter5.equals("SendImage") || queryParameter5.equals("SendMessage") || queryParameter5.equals("SendExpandCombination")) {
                        Uri data2 = intent2.getData();
                        if (data2 != null) {
                            str3 = data2.toString();
                        }
                    }
                    // The loading layout covers the 500 ms wait. startActivityDelayed then starts
                    // MainActivity and finishes, unless the router is already finishing or
                    // destroyed.
                    initViews();
                    Intent intent7 = new Intent(this, MainActivity.class);
                    intent7.setFlags(603979776);
                    if (str3 != null) {
                        intent7.putExtra("urlScheme", str3);
                    }
                    startActivityDelayed(intent7, 500L);
                    return;
                }
                // The lobby value is acted on only while logged out; see openUrlScheme.
                String queryParameter6 = data.getQueryParameter(QUERY_LOBBY);
                if (queryParameter6 != null) {
                    openUrlScheme(queryParameter6);
                    return;
                }
                // A VIEW link with none of the known parameters just brings MainActivity forward.
                Intent intent8 = new Intent(this, MainActivity.class);
                intent8.setFlags(603979776);
                startActivity(intent8);
                finish();
                return;
            }
        } else if ("android.intent.action.SEND".equals(intent2.getAction())) {
            String type;
            try {
                type = intent2.getType();
                HashMap<String, String> hashMap = new HashMap<>();
                // Without a MIME type only the data URI is checked. A link containing bubblesports
                // goes to the feed as urlScheme, and anything else just finishes.
                if (type == null) {
                    Uri data3 = intent2.getData();
                    if (data3 != null) {
                        String uri = data3.toString();
                        if (uri.contains("bubblesports")) {
                            hashMap.put("urlScheme", uri);
                            Navigator.navigate(this, null, hashMap, MainActivity.PAGE_FEED);
                        }
                    }
                    finish();
                    return;
                }
                // Plain text with no attached stream is shared as text. A text/plain share that
                // carries a stream goes on to the file path below.
                if ("text/plain".equals(type) && intent2.getParcelableExtra("android.intent.extra.STREAM") == null) {
                    hashMap.put("textForExternalShare", intent2.getStringExtra("android.intent.extra.TEXT") + "");
                    Navigator.navigate(this, null, hashMap, MainActivity.PAGE_FEED);
                    finish();
                    return;
                }
                // Some senders put their text only in ClipData, so a first item that has text and
                // no URI is also treated as a text share.
                if (intent2.getClipData() != null && intent2.getClipData().getItemCount() > 0
                        && intent2.getClipData().getItemAt(0).getText() != null
                        && intent2.getClipData().getItemAt(0).getUri() == null) {
                    ClipData clipData = intent2.getClipData();
                    hashMap.put("textForExternalShare", clipData.getItemAt(0).getText().toString());
                    Navigator.navigate(this, null, hashMap, MainActivity.PAGE_FEED);
                    finish();
                    return;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                finish();
                return;
            }
            try {
                // A single stream is wrapped in a one-item list so that shareFiles handles SEND
                // and SEND_MULTIPLE the same way.
                Uri uri2 = (Uri) intent2.getParcelableExtra("android.intent.extra.STREAM");
                ArrayList<Uri> arrayList = new ArrayList<>();
                arrayList.add(uri2);
                shareFiles(type, arrayList);
            } catch (Exception e3) {
                e3.printStackTrace();
                finish();
            }
            return;
        } else if ("android.intent.action.SEND_MULTIPLE".equals(intent2.getAction())) {
            // Multiple shares accept images only. A null type, or one that does not start with
            // image/, shows the same toast and finishes.
            String type2 = intent2.getType();
            if (type2 == null) {
                AppUtils.showToast(this, getString(2131755732), 0);
                finish();
                return;
            }
            if (type2.indexOf("image/") != 0) {
                AppUtils.showToast(this, getString(2131755732), 0);
                finish();
                return;
            }
            ArrayList parcelableArrayListExtra = intent2.getParcelableArrayListExtra("android.intent.extra.STREAM");
            if (parcelableArrayListExtra != null && parcelableArrayListExtra.size() > 0) {
                // More than 20 items are refused as a whole, and the limit 20 is formatted into
                // the message.
                if (parcelableArrayListExtra.size() > 20) {
                    AppUtils.showToast(this, String.format(getString(2131755736), 20), 0);
                    finish();
                    return;
                }
                ArrayList<Uri> arrayList2 = new ArrayList<>();
                Iterator it = parcelableArrayListExtra.iterator();
                while (it.hasNext()) {
                    Uri uri3 = (Uri) it.next();
                    // Each item's own MIME type is checked. One non-image item rejects the whole
                    // share, while an item whose type cannot be resolved is left out rather than
                    // rejected.
                    String mimeType = Navigator.getMimeType(this, uri3);
                    if (mimeType != null) {
                        if (!mimeType.contains("image")) {
                            AppUtils.showToast(this, getString(2131755732), 0);
                            finish();
                            return;
                        }
                        arrayList2.add(uri3);
                    }
                }
                // For example, three URIs with types image/png, null and image/jpeg give a
                // two-item list for shareFiles.
                if (arrayList2.size() > 0) {
                    shareFiles(type2, arrayList2);
                }
            }
        } else {
            // ACTION_OPEN_ROOM skips this whole chain and is handled after it, in the room branch
            // below.
            if (!AppUtils.ACTION_OPEN_ROOM.equals(intent2.getAction())) {
                if (AppUtils.ACTION_OPEN_MESSAGE.equals(intent2.getAction())) {
                    // A deep URL in the extras is handed to NotificationHelper; without one, the
                    // feed opens.
                    String stringExtra = intent2.getStringExtra(IntentExtras.KEY_DEEP_URL);
                    if (stringExtra != null) {
                        NotificationHelper.getInstance().handleUri(this, null, Uri.parse(stringExtra));
                    } else {
                        Navigator.navigate(this, null, null, MainActivity.PAGE_FEED);
                    }
                    finish();
                    return;
                } else if (AppUtils.ACTION_OPEN_FRIEND_REQUEST.equals(intent2.getAction())) {
                    String stringExtra2 = intent2.getStringExtra(IntentExtras.KEY_HASH_KEY);
                    HashMap<String, String> hashMap2 = new HashMap<>();
                    hashMap2.put(IntentExtras.KEY_HASH_KEY, stringExtra2);
                    Navigator.navigate(this, AppUtils.ACTION_OPEN_FRIEND_REQUEST, hashMap2, MainActivity.PAGE_FEED);
                    finish();
                    return;
                } else if ("com.tordanex.bubble.sports.service.friend_request".equals(intent2.getAction())) {
                    Navigator.navigate(this, "com.tordanex.bubble.sports.service.friend_request", null, MainActivity.PAGE_CHAT);
                    finish();
                    return;
                } else if (AppUtils.ACTION_VIEW_PAGE.equals(intent2.getAction()) || AppUtils.ACTION_SHOW_PAGE.equals(intent2.getAction()) || AppUtils.ACTION_LAUNCH.equals(intent2.getAction()) || AppUtils.ACTION_OPEN_CHAT.equals(intent2.getAction()) || AppUtils.ACTION_BACK.equals(intent2.getAction()) || AppUtils.ACTION_RETAIN.equals(intent2.getAction()) || AppUtils.ACTION_SAVE.equals(intent2.getAction())) {
                    intent2.setClass(this, MainActivity.class);
                    intent2.addFlags(603979776);
                    Navigator.navigateWithIntent(this, intent2, MainActivity.PAGE_SCREEN);
                    finish();
                    return;
                } else if (AppUtils.ACTION_LIFECYCLE.equals(intent2.getAction()) || AppUtils.ACTION_STATE.equals(intent2.getAction()) || AppUtils.ACTION_VIEW_MODEL.equals(intent2.getAction())) {
                    intent2.setClass(this, MainActivity.class);
                    intent2.addFlags(603979776);
                    Navigator.navigateWithIntent(this, intent2, MainActivity.PAGE_SECONDARY);
                    finish();
                    return;
                } else if (AppUtils.ACTION_REGISTRY.equals(intent2.getAction())) {
                    intent2.setClass(this, MainActivity.class);
                    intent2.addFlags(603979776);
                    Navigator.navigateWithIntent(this, intent2, MainActivity.PAGE_FEED);
                    finish();
                    return;
                } else if (isOwnAppOnTop()) {
                    finish();
                    return;
                } else {
                    Intent intent9 = new Intent(this, MainActivity.class);
                    intent9.setFlags(603979776);
                    startActivityDelayed(intent9, getDelayMillis());
                    // initViews runs after the post is queued. That order is fine because the
                    // runnable fires only after the delay, on this same main thread.
                    initViews();
                    return;
                }
            }
            // A roomidx of "0" counts as no room, and control drops to the notification lookup.
            String stringExtra3 = intent2.getStringExtra("roomidx");
            String stringExtra4 = intent2.getStringExtra("liveID");
            if (stringExtra3 != null && !stringExtra3.equals("0")) {
                // A false return from openLiveRoom means the room was not handled there. The
                // cached RoomInfo is used instead, and it is null when the room is not in the map.
                if (!RoomListFragment.openLiveRoom(this, stringExtra3, stringExtra4)) {
                    ChatRoomManager roomCache = ChatRoomManager.getInstance(this);
                    AbstractMap roomMap = roomCache.roomInfoMap;
                    RoomInfo roomInfo = roomMap != null ? (RoomInfo) roomMap.get(stringExtra3) : null;
                    ChatRoomManager.enterRoom(this, roomInfo, null);
                }
            } else {
                String stringExtra5 = intent2.getStringExtra(IntentExtras.KEY_ROOM_KEY);
                int intExtra2 = intent2.getIntExtra(IntentExtras.KEY_NOTIFICATION_ID, 0);
                // A matching notification opens the feed, unless its room key equals KEY_SUB_TYPE,
                // in which case nothing is opened.
                if (NotificationHelper.getInstance().findNotification(stringExtra5, intExtra2) != null) {
                    if (stringExtra5 != null) {
                        if (!stringExtra5.equals(IntentExtras.KEY_SUB_TYPE)) {
                            Navigator.navigate(this, null, null, MainActivity.PAGE_FEED);
                        }
                    } else {
                        Navigator.navigate(this, null, null, MainActivity.PAGE_FEED);
                    }
                } else {
                    // With no matching notification, the posted one is cancelled by id and the
                    // feed opens. This path returns before finish() and ForegroundTracker.clear().
                    NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
                    if (notificationManager != null) {
                        notificationManager.cancel(intExtra2);
                    }
                    Navigator.navigate(this, null, null, MainActivity.PAGE_FEED);
                    return;
                }
            }
            finish();
            // clear() runs after finish() once a room or notification route is done.
            ForegroundTracker.clear();
            return;
        }
    }

    /**
     * Looks the class up under this package. A class that cannot be found and an activity that is
     * not exported both return false.
     */
    private boolean isExportedActivity(String className) {
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(new ComponentName(this, className), 0);
            return info != null && info.exported;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @SuppressLint("NewApi")
    private boolean isOwnAppOnTop() {
        ComponentName baseActivity = null;
        ComponentName topActivity = null;
        String baseClassName = null;
        String topClassName = null;
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService("activity");
            if (activityManager != null) {
                // The loop keeps the last task it sees; with a limit of one, that is the frontmost
                // task.
                for (ActivityManager.RunningTaskInfo runningTaskInfo : activityManager.getRunningTasks(1)) {
                    topActivity = runningTaskInfo.topActivity;
                    if (topActivity != null) {
                        topClassName = topActivity.getClassName();
                    }
                    baseActivity = runningTaskInfo.baseActivity;
                    if (baseActivity != null) {
                        baseClassName = baseActivity.getClassName();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String mainName = MainActivity.class.getName();
        String chatRoomName = ChatRoomActivity.class.getName();
        String noticeName = NoticeActivity.class.getName();
        // Names are matched with contains, so a class name that includes one of these names also
        // counts.
        if (baseClassName != null
                && (baseClassName.contains(mainName) || baseClassName.contains(chatRoomName) || baseClassName.contains(noticeName))
                && baseActivity != null && baseActivity.getPackageName() != null
                && baseActivity.getPackageName().equals(getPackageName())) {
            return true;
        }
        if (topClassName == null) {
            return false;
        }
        if (!topClassName.contains(mainName) && !topClassName.contains(chatRoomName)) {
            if (baseClassName == null) {
                return false;
            }
            if (!baseClassName.contains(noticeName)) {
                return false;
            }
        }
        if (topActivity == null || topActivity.getPackageName() == null) {
            return false;
        }
        return topActivity.getPackageName().equals(getPackageName());
    }

    /**
     * Posts the start on the main handler after j milliseconds. If finish() or destruction happens
     * during the wait, nothing is started.
     */
    private void startActivityDelayed(final Intent intent, long j) {
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (!IntentRouterActivity.this.isFinishing() && !IntentRouterActivity.this.isDestroyed()) {
                    IntentRouterActivity.this.startActivity(intent);
                    IntentRouterActivity.this.finish();
                }
            }
        }, j);
    }

    /**
     * Shows the loading layout in portrait. Once progressView is set, finish() switches to the
     * exit animation and shareFiles can show progress.
     */
    public void initViews() {
        setRequestedOrientation(1);
        setContentView(2131493070);
        this.progressView = (LoadingOverlayView) findViewById(2131296515);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only after finish() was requested, another finish is posted for getDelayMillis() later,
        // and it is skipped if the activity is destroyed by then.
        if (this.finishRequested) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (!IntentRouterActivity.this.isDestroyed()) {
                        IntentRouterActivity.this.finish();
                    }
                }
            }, getDelayMillis());
        }
    }

    /**
     * Dispatches a moveTo link. The intent is the MainActivity intent whose string extras are the
     * link's query values, and a logged-out user goes to the chat page instead. Codes that need an
     * extra check for it, and finish without starting anything when it is absent. Code 14 is the
     * only one that waits for an asynchronous callback before finishing.
     */
    private void handleActionCode(Intent intent) {
        if (UserRepository.getInstance().getLoginStatus() != UserRepository.LoginStatus.LoginStatusLogin) {
            Navigator.navigate(this, null, null, MainActivity.PAGE_CHAT);
            finish();
            return;
        }
        String stringExtra = intent.getStringExtra(KEY_MOVE_TO);
        // Codes 1, 2, 5 and 6 open WebViewActivity in modes 1, 0, 14 and 15, passing an initial
        // title when the link has one.
        if ("1".equals(stringExtra)) {
            Intent intent2 = new Intent(this, WebViewActivity.class);
            intent2.putExtra("dontalk_webview_mode", 1);
            String stringExtra2 = intent.getStringExtra("dontalk_webview_init_title");
            if (stringExtra2 != null) {
                intent2.putExtra("dontalk_webview_init_title", stringExtra2);
            }
            startActivity(intent2);
            finish();
        } else if ("2".equals(stringExtra)) {
            Intent intent3 = new Intent(this, WebViewActivity.class);
            intent3.putExtra("dontalk_webview_mode", 0);
            String stringExtra3 = intent.getStringExtra("dontalk_webview_init_title");
            if (stringExtra3 != null) {
                intent3.putExtra("dontalk_webview_init_title", stringExtra3);
            }
            startActivity(intent3);
            finish();
        } else if ("4".equals(stringExtra)) {
            Intent intent4 = new Intent(this, IntroActivity.class);
            intent4.setFlags(603979776);
            startActivity(intent4);
            finish();
        } else if ("5".equals(stringExtra)) {
            Intent intent5 = new Intent(this, WebViewActivity.class);
            intent5.putExtra("dontalk_webview_mode", 14);
            String stringExtra4 = intent.getStringExtra("dontalk_webview_init_title");
            if (stringExtra4 != null) {
                intent5.putExtra("dontalk_webview_init_title", stringExtra4);
            }
            startActivity(intent5);
            finish();
        } else if ("6".equals(stringExtra)) {
            Intent intent6 = new Intent(this, WebViewActivity.class);
            intent6.putExtra("dontalk_webview_mode", 15);
            String stringExtra5 = intent.getStringExtra("dontalk_webview_init_title");
            if (stringExtra5 != null) {
                intent6.putExtra("dontalk_webview_init_title", stringExtra5);
            }
            startActivity(intent6);
            finish();
        } else if ("8".equals(stringExtra)) {
            finish();
        } else if ("9".equals(stringExtra)) {
            Intent intent7 = new Intent(this, NoticeActivity.class);
            intent7.setFlags(603979776);
            startActivity(intent7);
            finish();
        } else if ("10".equals(stringExtra)) {
            String stringExtra6 = intent.getStringExtra("url");
            if (stringExtra6 != null) {
                Intent intent8 = new Intent("android.intent.action.VIEW", Uri.parse(stringExtra6));
                try {
                    startActivity(intent8);
                } catch (Exception unused) {
                    AppUtils.showToast(this, getString(2131756430), 0);
                }
                finish();
                return;
            }
            finish();
        } else if ("11".equals(stringExtra)) {
            String stringExtra7 = intent.getStringExtra("url");
            if (stringExtra7 != null) {
                String stringExtra8 = intent.getStringExtra("param");
                Intent intent9 = new Intent(this, WebViewActivity.class);
                intent9.putExtra("dontalk_webview_mode", 8);
                intent9.putExtra("url", stringExtra7);
                if (stringExtra8 != null) {
                    intent9.putExtra("param", stringExtra8);
                }
                String stringExtra9 = intent.getStringExtra("dontalk_webview_init_title");
                if (stringExtra9 != null) {
                    intent9.putExtra("dontalk_webview_init_title", stringExtra9);
                }
                startActivity(intent9);
                finish();
                return;
            }
            finish();
        } else if ("12".equals(stringExtra)) {
            String stringExtra10 = intent.getStringExtra(KEY_PACKAGE_ID);
            if (stringExtra10 != null) {
                intent.setClass(this, StoreWebViewActivity.class);
                startActivity(intent);
            }
            finish();
        } else if ("14".equals(stringExtra)) {
            // Code 14 fetches room info asynchronously with the application context, so its toasts
            // still have a context after the router finishes. Every callback path ends in
            // finish().
            final String stringExtra11 = intent.getStringExtra(KEY_ROOM_IDX);
            if (stringExtra11 != null && !stringExtra11.isEmpty()) {
                final Context applicationContext = getApplicationContext();
                ChatRoomManager.requestRoomInfo(applicationContext, stringExtra11, new ChatRoomManager.OnRoomInfoListener() {
                    @Override
                    public final void onRoomInfo(RoomInfo roomInfo, boolean z, int i) {
                        if (!z) {
                            // The callback's code picks the outcome: 50017 closes silently, the
                            // listed codes map to their own messages, and any other code shows the
                            // same long toast as a user who may not chat in the room.
                            if (i == 50017) {
                                IntentRouterActivity.this.finish();
                                return;
                            } else if (i == 5000007 || i == 5000008 || i == 5000011) {
                                AppUtils.showToast(applicationContext, applicationContext.getResources().getString(2131755501), 0);
                                IntentRouterActivity.this.finish();
                                return;
                            } else if (i == 5000009) {
                                AppUtils.showToast(applicationContext, applicationContext.getResources().getString(2131755502), 0);
                                IntentRouterActivity.this.finish();
                                return;
                            } else {
                                AppUtils.showToast(applicationContext, applicationContext.getResources().getString(2131755310), 1);
                                IntentRouterActivity.this.finish();
                                return;
                            }
                        }
                        // The room opens only if the user's own index is in the room's
                        // chat-available list; otherwise that long toast is shown.
                        AbstractCollection chatAvailableUseridxList = roomInfo.getChatAvailableUseridxList(IntentRouterActivity.this);
                        String myUserIdx = UserInfoManager.inst().getMyUserInfo().useridx();
                        if (chatAvailableUseridxList != null && chatAvailableUseridxList.contains(myUserIdx)) {
                            // Any open chat screen is closed before the new ChatRoomActivity
                            // starts with CLEAR_TOP and SINGLE_TOP.
                            RoomListFragment.closeChatActivity(applicationContext);
                            Intent intent10 = new Intent(applicationContext, ChatRoomActivity.class);
                            intent10.putExtra("roomidx", roomInfo.getRoomIdx());
                            intent10.putExtra("mayLockScreen", false);
                            intent10.setFlags(603979776);
                            IntentRouterActivity.this.startActivity(intent10);
                        } else {
                            AppUtils.showToast(applicationContext, applicationContext.getResources().getString(2131755310), 1);
                        }
                        IntentRouterActivity.this.finish();
                    }
                });
                return;
            }
            finish();
        } else if ("15".equals(stringExtra)) {
            String stringExtra12 = intent.getStringExtra("message");
            String stringExtra13 = intent.getStringExtra("actionUrl");
            if (stringExtra12 != null && stringExtra13 != null) {
                intent.setClass(this, AlertActivity.class);
                startActivity(intent);
            }
            finish();
        } else if ("16".equals(stringExtra)) {
            if (intent.getStringExtra("message") != null) {
                intent.setClass(this, PopupActivity.class);
                startActivity(intent);
            }
            finish();
        } else if ("17".equals(stringExtra)) {
            String stringExtra14 = intent.getStringExtra("message");
            int intExtra = intent.getIntExtra("duration", 0);
            if (stringExtra14 != null) {
                AppUtils.showToast(this, stringExtra14, intExtra);
            }
            finish();
        } else if ("19".equals(stringExtra)) {
            startActivity(new Intent(this, StoreWebViewActivity.class));
            finish();
        } else if ("21".equals(stringExtra)) {
            startActivity(new Intent(this, ProfileActivity.class));
            finish();
        } else {
            if ("22".equals(stringExtra)) {
                // AppUtils.toLong turns the text index into a number. A missing moimIdx becomes 0
                // and fails the check below.
                long parseLong = intent.getStringExtra(KEY_MOIM_IDX) != null ? AppUtils.toLong(intent.getStringExtra(KEY_MOIM_IDX)) : 0L;
                String stringExtra16 = intent.getStringExtra(KEY_INVITE_USER_IDX);
                String stringExtra17 = intent.getStringExtra("linkKey");
                // A positive index plus an inviter takes precedence. Otherwise a linkKey alone
                // opens the join screen, and with neither, nothing opens.
                if (parseLong > 0 && stringExtra16 != null) {
                    Intent intent10 = new Intent(this, MoimJoinActivity.class);
                    intent10.putExtra(KEY_MOIM_IDX, parseLong);
                    intent10.putExtra(KEY_INVITE_USER_IDX, stringExtra16);
                    startActivity(intent10);
                } else if (stringExtra17 != null) {
                    Intent intent11 = new Intent(this, MoimJoinActivity.class);
                    intent11.putExtra("linkKey", stringExtra17);
                    startActivity(intent11);
                }
                finish();
            } else if ("23".equals(stringExtra)) {
                long parseLong2 = intent.getStringExtra(KEY_MOIM_IDX) != null ? AppUtils.toLong(intent.getStringExtra(KEY_MOIM_IDX)) : 0L;
                long parseLong3 = intent.getStringExtra(KEY_POST_IDX) != null ? AppUtils.toLong(intent.getStringExtra(KEY_POST_IDX)) : 0L;
                // Both indices must be positive. For example, moimIdx=12 with postIdx=0 finishes
                // without opening the post.
                if (parseLong2 > 0 && parseLong3 > 0) {
                    Intent intent12 = new Intent(this, MoimPostsActivity.class);
                    intent12.putExtra(KEY_MOIM_IDX, parseLong2);
                    intent12.putExtra(KEY_POST_IDX, parseLong3);
                    intent12.putExtra("mode", 1);
                    startActivity(intent12);
                }
                finish();
            } else if ("24".equals(stringExtra)) {
                Navigator.navigate(this, null, null, MainActivity.PAGE_SCREEN);
                finish();
            } else {
                if ("27".equals(stringExtra)) {
                    String stringExtra18 = intent.getStringExtra("url");
                    if (stringExtra18 != null) {
                        String stringExtra19 = intent.getStringExtra("param");
                        Intent intent13 = new Intent(this, WebViewActivity.class);
                        intent13.putExtra("dontalk_webview_mode", 22);
                        intent13.putExtra("url", stringExtra18);
                        if (stringExtra19 != null) {
                            intent13.putExtra("param", stringExtra19);
                        }
                        String stringExtra20 = intent.getStringExtra("dontalk_webview_init_title");
                        if (stringExtra20 != null) {
                            intent13.putExtra("dontalk_webview_init_title", stringExtra20);
                        }
                        startActivity(intent13);
                        finish();
                        return;
                    }
                    finish();
                } else if ("28".equals(stringExtra)) {
                    String stringExtra21 = intent.getStringExtra("url");
                    if (stringExtra21 != null) {
                        String stringExtra22 = intent.getStringExtra("param");
                        Intent intent14 = new Intent(this, WebViewActivity.class);
                        intent14.putExtra("dontalk_webview_mode", 20);
                        // Code 28 builds param from the link's param and an ampersand, then the
                        // user's own index, then the userIdx extra appended directly, then an
                        // encoded scheme. For example, param a=1, own index 77 and userIdx 5 give
                        // a=1&775&scheme= followed by the encoded scheme text.
                        String str = stringExtra22 != null ? stringExtra22 + "&" : "";
                        String str2 = str + "" + UserInfoManager.inst().getMyUserIdx();
                        if (intent.getStringExtra("userIdx") != null) {
                            str2 = str2 + "" + intent.getStringExtra("userIdx");
                        }
                        intent14.putExtra("param", str2 + "&scheme=" + Uri.encode("bubblesports" + "://details?"));
                        intent14.putExtra("url", stringExtra21);
                        String stringExtra23 = intent.getStringExtra("dontalk_webview_init_title");
                        if (stringExtra23 != null) {
                            intent14.putExtra("dontalk_webview_init_title", stringExtra23);
                        }
                        startActivity(intent14);
                        finish();
                        return;
                    }
                    finish();
                } else if ("29".equals(stringExtra)) {
                    String stringExtra24 = intent.getStringExtra("hashKey");
                    HashMap<String, String> hashMap3 = new HashMap<>();
                    hashMap3.put("hashKey", stringExtra24);
                    // Code 29 forwards the hashKey value to the chat page as a friend-request send
                    // action.
                    Navigator.navigate(this, "com.tordanex.bubble.sports.service.friend,request.send", hashMap3, MainActivity.PAGE_CHAT);
                    finish();
                } else if ("3000".equals(stringExtra)) {
                    String stringExtra25 = intent.getStringExtra("url");
                    if (stringExtra25 != null) {
                        // Code 3000 sends the url in a broadcast limited by setPackage to this
                        // app's own receivers.
                        Intent intent15 = new Intent("com.soldeno.lysn.apkInstall.apk_download_and_install");
                        intent15.setPackage(getPackageName());
                        intent15.putExtra("apkDownloadUrl", stringExtra25);
                        sendBroadcast(intent15);
                        finish();
                        return;
                    }
                    finish();
                } else if ("1000".equals(stringExtra)) {
                    // Code 1000 needs a positive calendar index. eventMode 0, the default, checks
                    // the local deletion cache first, and any other value is passed on as 1.
                    long parseLong4 = AppUtils.toLong(intent.getStringExtra(KEY_CALENDAR_IDX));
                    int parseInt = intent.getStringExtra("eventMode") != null ? AppUtils.toInt(intent.getStringExtra("eventMode")) : 0;
                    long parseLong5 = AppUtils.toLong(intent.getStringExtra(KEY_MOIM_IDX));
                    if (parseLong4 > 0) {
                        Intent intent16 = new Intent(this, CalendarDetailActivity.class);
                        intent16.putExtra(KEY_CALENDAR_IDX, parseLong4);
                        if (parseLong5 > 0) {
                            intent16.putExtra(KEY_MOIM_IDX, parseLong5);
                        }
                        // For example, eventMode=3 gives 1. An absent eventMode gives 0, and a
                        // calendar marked deleted then shows an error toast instead of opening.
                        if (parseInt == 0) {
                            if (CalendarCache.InstanceHolder.INSTANCE.isDeleted(parseLong4)) {
                                ErrorCode.onShowErrorToast(this, 7000006, null);
                                finish();
                                return;
                            }
                            intent16.putExtra("eventMode", 0);
                        } else {
                            intent16.putExtra("eventMode", 1);
                        }
                        startActivity(intent16);
                    }
                    finish();
                } else {
                    if ("30".equals(stringExtra)) {
                        // Code 30 opens MainActivity as an open-chat action when moimIdx is
                        // positive, passing the screen extra when present.
                        long parseLong6 = AppUtils.toLong(intent.getStringExtra(KEY_MOIM_IDX));
                        String stringExtra26 = intent.getStringExtra(KEY_SCREEN);
                        if (parseLong6 > 0) {
                            Intent intent17 = new Intent(this, MainActivity.class);
                            intent17.setAction(AppUtils.ACTION_OPEN_CHAT);
                            intent17.setFlags(603979776);
                            intent17.putExtra(KEY_MOIM_IDX, parseLong6);
                            if (stringExtra26 != null) {
                                intent17.putExtra(KEY_SCREEN, stringExtra26);
                            }
                            Navigator.navigateWithIntent(this, intent17, MainActivity.PAGE_SCREEN);
                        }
                        finish();
                        return;
                    } else if ("2000".equals(stringExtra)) {
                        String stringExtra27 = intent.getStringExtra(KEY_ROOM_IDX);
                        long parseLong7 = AppUtils.toLong(intent.getStringExtra(KEY_MOIM_IDX));
                        if (stringExtra27 != null && !stringExtra27.isEmpty()) {
                            // Code 2000 hands the room to a registered room listener if there is
                            // one. Otherwise the MainActivity intent, with all its query extras,
                            // is restarted under the open_chat_invite action.
                            if (ChatRoomManager.getInstance(this).roomListener != null) {
                                ChatRoomManager.getInstance(this).roomListener.enterRoomChat(stringExtra27, parseLong7);
                            } else {
                                intent.setAction("com.tordanex.bubble.sports.service.open_chat_invite");
                                startActivity(intent);
                            }
                        }
                        finish();
                        return;
                    } else if ("2001".equals(stringExtra)) {
                        String stringExtra28 = intent.getStringExtra(KEY_ROOM_IDX);
                        if (stringExtra28 != null) {
                            Intent intent18 = new Intent(this, ChatInviteActivity.class);
                            intent18.putExtra(KEY_ROOM_IDX, stringExtra28);
                            startActivity(intent18);
                        }
                        finish();
                        return;
                    } else if ("31".equals(stringExtra)) {
                        String stringExtra29 = intent.getStringExtra(KEY_ORDER_ID);
                        String stringExtra30 = intent.getStringExtra(KEY_BUBBLE_TYPE);
                        HashMap<String, String> hashMap4 = null;
                        if (stringExtra29 != null && !stringExtra29.isEmpty()) {
                            hashMap4 = new HashMap<>();
                            hashMap4.put(KEY_ORDER_ID, stringExtra29);
                            hashMap4.put(KEY_BUBBLE_TYPE, stringExtra30);
                        }
                        // Code 31 passes a map only when orderId is non-empty, so Navigator gets
                        // null otherwise. Here and in the final fallback, -1 is passed as the
                        // page.
                        Navigator.navigate(this, AppUtils.ACTION_MOVE_TO_WEB_COIN_CHARGE, hashMap4, -1);
                        finish();
                        return;
                    } else if ("32".equals(stringExtra)) {
                        String stringExtra31 = intent.getStringExtra(KEY_TAB_NAME);
                        if (stringExtra31 != null && !stringExtra31.isEmpty()) {
                            HashMap<String, String> hashMap5 = new HashMap<>();
                            hashMap5.put(KEY_TAB_NAME, stringExtra31);
                            Navigator.navigate(this, AppUtils.ACTION_MOVE_TO_MAIN_TAB, hashMap5, -1);
                            finish();
                            return;
                        }
                        finish();
                        return;
                    } else if ("4000".equals(stringExtra)) {
                        // Codes 4000 and 4001 read flags from the bubblesports preferences. Code
                        // 4001 also needs a stored team user index, and finishes without
                        // navigating when that index is null or empty.
                        if (getSharedPreferences("bubblesports", 0).getBoolean("isBubbleArtist", false)) {
                            Navigator.navigate(this, AppUtils.ACTION_OPEN_ARTIST_FEED, null, MainActivity.PAGE_FEED);
                        }
                        finish();
                        return;
                    } else if ("4001".equals(stringExtra)) {
                        SharedPreferences sharedPreferences = getSharedPreferences("bubblesports", 0);
                        if (sharedPreferences.getBoolean("isBubbleTeamArtist", false)) {
                            String string = sharedPreferences.getString("key_bubble_team_useridx", null);
                            if (string == null || string.isEmpty()) {
                                finish();
                                return;
                            }
                            Navigator.navigate(this, AppUtils.ACTION_OPEN_TEAM_ARTIST_FEED, null, MainActivity.PAGE_FEED);
                        }
                        finish();
                        return;
                    } else {
                        // Any other code goes to Navigator with no action, no extras and page -1.
                        Navigator.navigate(this, null, null, -1);
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Handles only request code 10001. A grant result other than 0, which is PERMISSION_GRANTED,
     * clears z and shows the dialog again, while an all-granted or empty result routes the intent.
     * For example, results {0, -1} stop at index 1 and run requestPermissionsIfNeeded again.
     */
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 10001) {
            boolean z = true;
            if (strArr != null && strArr.length > 0) {
                int i2 = 0;
                while (true) {
                    if (i2 >= strArr.length) {
                        break;
                    } else if (iArr != null && iArr.length > i2 && iArr[i2] != 0) {
                        z = false;
                        break;
                    } else {
                        i2++;
                    }
                }
                if (z) {
                    handleIncomingIntent();
                    return;
                }
            }
            if (!z) {
                requestPermissionsIfNeeded();
                return;
            }
            handleIncomingIntent();
        }
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // A return from the settings screen checks the permissions again, and that check routes
        // the intent if everything is now granted.
        if (i == 10002) {
            requestPermissionsIfNeeded();
        }
    }

    /**
     * Copies the shared URIs into the app cache on an AsyncTask, then sends the cache paths to the
     * feed, keyed by the MIME type in str. The loading layout is shown for the copy and hidden in
     * onPostExecute, which runs on the main thread and finishes the router on both of its paths.
     */
    private void shareFiles(final String str, final ArrayList<Uri> arrayList) {
        initViews();
        this.progressView.setVisibility(0);
        new AsyncTask() {
            // doInBackground writes this list and onPostExecute reads it, and AsyncTask orders the
            // two steps.
            private ArrayList<String> paths = new ArrayList<>();

            @Override
            protected final void onPostExecute(Object obj) {
                IntentRouterActivity.this.progressView.setVisibility(8);
                if (this.paths != null && paths.size() != 0) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    // image/ types send every path, while video/ and other types send only the
                    // first. For example, a SEND of one video gives videoForExternalShare with
                    // that file's cache path.
                    if (str.indexOf("image/") == 0) {
                        Intent intent = new Intent(IntentRouterActivity.this, MainActivity.class);
                        intent.setFlags(603979776);
                        intent.putExtra("imageForExternalShare", paths);
                        Navigator.navigateWithIntent(IntentRouterActivity.this, intent, MainActivity.PAGE_FEED);
                    } else if (str.indexOf("video/") == 0) {
                        hashMap.put("videoForExternalShare", paths.get(0));
                        Navigator.navigate(IntentRouterActivity.this, null, hashMap, MainActivity.PAGE_FEED);
                    } else {
                        hashMap.put("fileForExternalShare", paths.get(0));
                        Navigator.navigate(IntentRouterActivity.this, null, hashMap, MainActivity.PAGE_FEED);
                    }
                    IntentRouterActivity.this.finish();
                    return;
                }
                // When no path was copied, for example because the list was null, an error toast
                // is shown.
                AppUtils.showToast(IntentRouterActivity.this, IntentRouterActivity.this.getString(2131755261), 0);
                IntentRouterActivity.this.finish();
            }

            @Override
            protected final Object doInBackground(Object[] objArr) {
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Uri uri = (Uri) it.next();
                        // Each URI is copied, in list order, into the directory from
                        // AppUtils.getCachePath.
                        this.paths.add(Navigator.copyToCache(IntentRouterActivity.this, uri, AppUtils.getCachePath(IntentRouterActivity.this)));
                    }
                    return null;
                }
                return null;
            }
        }.execute(new Void[0]);
    }

    /**
     * Handles the lobby parameter. A logged-in user just finishes. A logged-out user with the
     * value 0 or 1 gets IntroActivity, with that value as its action and CLEAR_TOP; any other
     * value finishes without opening anything.
     */
    private void openUrlScheme(String str) {
        if (UserRepository.getInstance().getLoginStatus() != UserRepository.LoginStatus.LoginStatusLogin) {
            if (!"0".equals(str) && !"1".equals(str)) {
                finish();
                return;
            }
            Intent intent = new Intent(this, IntroActivity.class);
            intent.setFlags(67108864);
            intent.setAction(str);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Shows a status message for launchState, then restarts the app at MainActivity one second
     * later, and does nothing when ForegroundTracker has no current context. A startup error toast
     * is posted first. The first matching state then builds the message text through decodeKey or
     * decode, and that text is shown as a toast.
     */
    public static void start(LaunchState launchState) {
        String str;
        if (ForegroundTracker.getCurrentContext() == null) {
            return;
        }
        // The error toast is posted, so it runs on the main thread after start returns.
        new Handler(Looper.getMainLooper()).post(IntentRouterActivity::showStartupError);
        // States are tested in order, so a state object that reports several of them uses the
        // first match.
        if (launchState.isReady()) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // Each decodeKey branch derives its length, table offset and xor character from
            // platform calls with fixed arguments.
            int i1 = 12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            float length = PointF.length(0.0F, 0.0F);
            int i2 = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char c = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 59573);
            Object[] objArr = new Object[1];
            decodeKey(i1, i2, c, objArr);
            str = ((String) objArr[0]).intern();
        } else if (launchState.isBlocked()) {
            Object[] objArr = new Object[1];
            decode(new int[]{}, false, new byte[]{}, objArr);
            str = ((String) objArr[0]).intern();
        } else if (launchState.isPending()) {
            int i = (byte) KeyEvent.getModifierMetaStateMask() + 7;
            int i1 = MotionEvent.axisFromString("") + 12;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char c = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            Object[] objArr = new Object[1];
            decodeKey(i, i1, c, objArr);
            str = ((String) objArr[0]).intern();
        } else if (launchState.isExpired()) {
            Object[] objArr = new Object[1];
            decode(new int[]{}, false, new byte[]{}, objArr);
            str = ((String) objArr[0]).intern();
        } else if (launchState.isOffline()) {
            int i = TextUtils.indexOf("", "", 0) + 16;
            int i1 = (ViewConfiguration.getTouchSlop() >> 8) + 17;
            char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] objArr = new Object[1];
            decodeKey(i, i1, c, objArr);
            str = ((String) objArr[0]).intern();
        } else if (launchState.isUpdateRequired()) {
            int i1 = 6 - View.combineMeasuredStates(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int i2 = 33 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            char c = (char) (Color.blue(0) + 58927);
            Object[] objArr = new Object[1];
            decodeKey(i1, i2, c, objArr);
            str = ((String) objArr[0]).intern();
        } else if (launchState.isMaintenance()) {
            int i = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12;
            int i1 = 39 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] objArr = new Object[1];
            decodeKey(i, i1, c, objArr);
            str = ((String) objArr[0]).intern();
        } else if (launchState.isLoggedOut()) {
            int i = 8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int i1 = 51 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char c = (char) (52431 - Color.argb(0, 0, 0, 0));
            Object[] objArr = new Object[1];
            decodeKey(i, i1, c, objArr);
            str = ((String) objArr[0]).intern();
        } else if (launchState.isGuest()) {
            Object[] objArr = new Object[1];
            // A null bArr skips decode's bit step.
            decode(new int[]{}, true, null, objArr);
            str = ((String) objArr[0]).intern();
        } else if (launchState.isSuspended()) {
            Object[] objArr = new Object[1];
            // Passing a byte array turns on decode's bit step, which uses one entry per output
            // character.
            decode(new int[]{}, true, new byte[]{0, 1, 1, 1, 0, 0, 0, 0}, objArr);
            str = ((String) objArr[0]).intern();
        } else {
            Object[] objArr = new Object[1];
            decode(new int[]{}, false, new byte[]{}, objArr);
            str = ((String) objArr[0]).intern();
        }
        AppUtils.showToast(ForegroundTracker.getCurrentContext(), str, 1);
        // After one second MainActivity starts in a fresh task with NEW_TASK and CLEAR_TASK
        // (268468224) and exit=true. The context is looked up again at that moment.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Intent intent = new Intent(ForegroundTracker.getCurrentContext(), MainActivity.class);
            intent.setFlags(268468224);
            intent.putExtra("exit", true);
            ForegroundTracker.getCurrentContext().startActivity(intent);
        }, 1000L);
    }

    static void showStartupError() {
        AppUtils.showToastResource(ForegroundTracker.getCurrentContext(), 2131756722);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * One delay serves both the default MainActivity start and the follow-up finish in onPause:
     * 300 ms, unless a subclass overrides it.
     */
    protected int getDelayMillis() {
        return 300;
    }

    /**
     * This override and the next three only delegate to the superclass.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rebuilds a string from ENC_TABLE_A: offset, length, subtracted value and rotation come from iArr
    private static void decode(int[] iArr, boolean z, byte[] bArr, Object[] objArr) {
        String str;
        // DecodeState.index is a shared static counter, so both helpers hold DecodeState.LOCK for
        // the whole pass.
        synchronized (DecodeState.LOCK) {
            // iArr needs four entries, and offset plus length must lie inside ENC_TABLE_A, or the
            // array reads and arraycopy throw.
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = ENC_TABLE_A;
            char[] cArr2 = new char[i2];
            System.arraycopy(cArr, i, cArr2, 0, i2);
            // With bArr, each output character is twice the input character, plus that index's
            // bit, minus the previous output character. For example, inputs 5 and 7 with bits 1
            // and 0 give 11, then 14 minus 11, which is 3. bArr must be at least as long as the
            // text.
            if (bArr != null) {
                char[] cArr3 = new char[i2];
                DecodeState.index = 0;
                char c = 0;
                while (DecodeState.index < i2) {
                    if (bArr[DecodeState.index] == 1) {
                        cArr3[DecodeState.index] = (char) ((cArr2[DecodeState.index] << 1) + 1 - c);
                    } else {
                        cArr3[DecodeState.index] = (char) ((cArr2[DecodeState.index] << 1) - c);
                    }
                    c = cArr3[DecodeState.index];
                    DecodeState.index++;
                }
                cArr2 = cArr3;
            }
            // This rotates left by i4; for abcde and i4 = 2 the result is cdeab.
            if (i4 > 0) {
                char[] cArr4 = new char[i2];
                System.arraycopy(cArr2, 0, cArr4, 0, i2);
                int i5 = i2 - i4;
                System.arraycopy(cArr4, 0, cArr2, i5, i4);
                System.arraycopy(cArr4, i4, cArr2, 0, i5);
            }
            // z reverses the whole text, after the rotation.
            if (z) {
                char[] cArr5 = new char[i2];
                DecodeState.index = 0;
                while (DecodeState.index < i2) {
                    cArr5[DecodeState.index] = cArr2[i2 - DecodeState.index - 1];
                    DecodeState.index++;
                }
                cArr2 = cArr5;
            }
            // Subtraction runs last, on the rotated and possibly reversed text, and each character
            // wraps modulo 65536.
            if (i3 > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < i2) {
                    cArr2[DecodeState.index] = (char) (cArr2[DecodeState.index] - iArr[2]);
                    DecodeState.index++;
                }
            }
            str = new String(cArr2);
        }
        // The result goes out through objArr[0], which callers read and intern.
        objArr[0] = str;
    }

    // Rebuilds a string of length i from ENC_TABLE_B starting at i2, xored with ENC_KEY and c
    private static void decodeKey(int i, int i2, char c, Object[] objArr) {
        String str;
        // It takes the same lock as decode because both helpers walk DecodeState.index.
        synchronized (DecodeState.LOCK) {
            char[] cArr = new char[i];
            DecodeState.index = 0;
            while (DecodeState.index < i) {
                // Each character is the table entry at i2 plus the position, xored with position
                // times ENC_KEY and with c, then cut to 16 bits. At position 0 the key term is
                // zero, so the first character is the entry xored with c.
                cArr[DecodeState.index] = (char) (int) (ENC_TABLE_B[DecodeState.index + i2] ^ DecodeState.index * ENC_KEY ^ c);
                DecodeState.index++;
            }
            str = new String(cArr);
        }
        objArr[0] = str;
    }
}
