/*
 * Runs the screen for one moim, identified by moimIdx: it stacks the home, page and sub fragments
 * in a single container and sends their callbacks back through static helpers. It also handles
 * results from child screens by request code and drives leaving the moim, which goes from a
 * confirm dialog to a withdraw request, a toast, MODE_NORMAL and a fresh updateStartView.
 * attachBaseContext builds or reuses a cached object through reflective lookups, reads two ints
 * from it and dispatches a ValueChangeEvent when they differ. Most later methods step the shared
 * static counters stateCounter and stateIndex with modulo-128 sums, and the contact-permission
 * flow advances the popup queue held by moimSession.
 */
package app;

import common.IntentExtras;
import o.ValueChangeEvent;
import runtime.EventDispatcher;
import o.MoimUtils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import com.soldeno.lysn.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.OpenChatHomeItemInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import android.content.BroadcastReceiver;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;
import com.soldeno.lysn.data.model.api.RequestPostSyncContact;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import o.ChatRoomManager;
import o.MoimSearchActivity;
import o.MoimManager;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import o.MessageDialog;
import common.AppUtils;
import common.ServerUrls;
import com.soldeno.lysn.data.UserRepository;
import retrofit2.Call;
import common.MainViewModel;
import common.PopupManager;
import o.PermissionCallback;
import o.SyncContactCallback;
import o.ClassResolver;
import o.BackgroundExecutor;
import o.HttpUtils;
import util.DialogHelper;

public class MoimActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Index of the moim shown here; it goes into each fragment's arguments under "moimIdx", and
     * MoimUtils checks it for joined and write rights.
     */
    long moimIdx;

    /**
     * setButtonVisibility shows this button only when the user has joined the moim and may write
     * in it, and returns early while it is null.
     */
    private Button tokenButton;

    /**
     * setContentViewVisible toggles this view for the home fragment's overlay callback and ignores
     * null; hideProgress and fetchAndShow use it without a null check.
     */
    View contentView;

    /**
     * onActivityResult and openChatRoom check this so that results arriving during or after
     * teardown do nothing.
     */
    public boolean destroyed;

    /**
     * Passed on to ChatRoomManager.enterRoom when a room is picked through request code 12345.
     */
    ChatRoomManager.IntentListener resultReceiver;

    // The progress overlay is the content view (fetchAndShow shows it before a request).
    public static View getProgressView(MoimActivity activity) {
        return activity.contentView;
    }

    /**
     * Static accessors like this one let the anonymous listeners and callbacks reach instance
     * state through a plain activity reference.
     */
    public static long getMoimIdx(MoimActivity activity) {
        return activity.moimIdx;
    }

    public static void hideProgress(MoimActivity activity) {
        getProgressView(activity).setVisibility(View.GONE);
    }

    /**
     * Shows the error toast for the given code with no extra text.
     */
    public static void handleError(MoimActivity activity, int code) {
        ErrorCode.onShowErrorToast(activity, code, null);
    }

    /**
     * Leaving goes through confirmLeave, so nothing is withdrawn until the user confirms the
     * dialog.
     */
    public static void requestLeave(MoimActivity activity, long moimIdx) {
        activity.confirmLeave(moimIdx);
    }

    @Override
    public void onDestroy() {
        // The flag is set before super.onDestroy so callbacks fired during teardown already see
        // it.
        destroyed = true;
        super.onDestroy();
    }

    /**
     * Reuses the home fragment found by its tag or makes a new one, then replaces its arguments
     * and listener on every call; the token button stays hidden while a fragment covers the
     * screen.
     */
    private void showMoimFragment(boolean addToBackStack) {
        setButtonVisibility(false);
        final String tag = MoimHomeFragment.FRAGMENT_TAG;
        final MoimActivity activity = this;
        MoimHomeFragment moimFragment = (MoimHomeFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (moimFragment == null) {
            moimFragment = new MoimHomeFragment();
        }
        Bundle args = new Bundle();
        args.putLong("moimIdx", moimIdx);
        moimFragment.setArguments(args);
        // Each callback forwards to a static helper or to onBackPressed, so the fragment holds no
        // direct logic of its own.
        moimFragment.listener = new MoimHomeFragment.Listener() {
            @Override
            public void onPageRequested() {
                showPageFragment(activity);
            }

            @Override
            public void onRoomClicked(OpenChatHomeItemInfo openChatRoomItem) {
                openChatRoom(activity, openChatRoomItem.getRoomIdx());
            }

            @Override
            public void onOverlayVisibilityChanged(boolean visible) {
                setContentViewVisible(activity, visible);
            }

            @Override
            public void onBackRequested() {
                activity.onBackPressed();
            }
        };

        // If the found fragment is already added, showFragment returns at once, so only the new
        // arguments and listener take effect on that instance.
        showFragment(moimFragment, tag, addToBackStack);
    }

    private void showFragment(Fragment fragment, String tag, boolean addToBackStack) {
        // Adding a fragment that is already added would throw, so this guard makes repeat calls
        // harmless.
        if (fragment.isAdded()) {
            return;
        }
        FragmentManager fm;
        FragmentTransaction t;

        fm = getSupportFragmentManager();
        t = fm.beginTransaction();
        // add rather than replace, so earlier fragments stay in the container beneath the new one.
        t.add(R.id.flTalkListLayer, fragment, tag);

        // With a back-stack entry, Back removes this fragment; without one, every earlier entry is
        // popped inclusively first so this fragment becomes the root.
        if (addToBackStack) {
            t.addToBackStack(tag);
        } else {
            FragmentManager fmm;
            fmm = getSupportFragmentManager();
            // The pop is queued ahead of the commit below, so it runs before the add.
            fmm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        t.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results delivered after onDestroy are dropped.
        if (destroyed) return;
        switch (requestCode) {
            // Request 0 comes from openMoimInfo; its result is ignored.
            case 0:
                break;
            // 1720 triggers the same background refresh of the sub fragment that
            // refreshSubFragment runs.
            case 1720: {
                String tag = MoimSubFragment.FRAGMENT_TAG;
                MoimSubFragment fragment = (MoimSubFragment) getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment != null) {
                    BackgroundExecutor.EXECUTOR.execute(new MoimSubFragmentTask(fragment));
                }
                break;
            }
            // 2000 is the chat-room request from openChatRoom; result code 1000001 clears the
            // whole back stack, leaving only fragments added without an entry.
            case 2000:
                if (resultCode == 1000001) {
                    FragmentManager fm = getSupportFragmentManager();
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                break;
            // 12345 enters the room named by the "roomidx" extra; if that id or the room map is
            // missing, enterRoom gets a null RoomInfo.
            case 12345:
                if (resultCode == RESULT_OK) {
                    String roomIdx = data.getStringExtra("roomidx");
                    ChatRoomManager rec = ChatRoomManager.getInstance(MoimActivity.this);
                    RoomInfo roomInfo = null;
                    if (roomIdx != null && rec.roomInfoMap != null) {
                        roomInfo = rec.roomInfoMap.get(roomIdx);
                    }
                    ChatRoomManager.enterRoom(MoimActivity.this, roomInfo, resultReceiver);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // getFragments lists fragments in the order they were added, so the last one is the
        // topmost.
        int size = getSupportFragmentManager().getFragments().size();
        Fragment fragment = size > 0 ? getSupportFragmentManager().getFragments()
                .get(size - 1) : null;

        // The page fragment may consume the back press itself
        if (fragment instanceof MoimPageFragment) {
            // A page fragment that returns false from canGoBack has handled Back itself, and the
            // activity does not pop.
            if (!((MoimPageFragment) fragment).canGoBack())
                return;
        }

        // Back leaves a covering fragment, so the token button is offered again, still subject to
        // the join and write checks.
        setButtonVisibility(true);

        super.onBackPressed();
    }

    /**
     * Being joined and having write rights both override the requested visibility: failing either
     * one hides the button even when visibility is true.
     */
    private void setButtonVisibility(boolean visibility) {
        if (tokenButton == null)
            return;
        if (!MoimUtils.isJoined(moimIdx)) {
            tokenButton.setVisibility(View.GONE);
            return;
        }
        if (!MoimUtils.canWriteMoim(this, moimIdx)) {
            tokenButton.setVisibility(View.GONE);
            return;
        }
        tokenButton.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * When the user's status is 4, the banned-error message is shown instead; otherwise the info
     * screen is started with request code 0, whose result onActivityResult ignores.
     */
    static void openMoimInfo(MoimActivity activity) {
        if (UserInfoManager.inst().getMyUserInfo().getStatus() == 4) {
            DialogHelper.showMessage((Context) activity, activity.getString(R.string.banned_error_message), true, null);
            return;
        }
        Intent intent = new Intent(activity, HttpUtils.class);
        intent.putExtra("moimIdx", activity.moimIdx);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Only joined members may open a room; others get the kick toast. Request 2000 lets
     * onActivityResult clear the back stack when the room returns 1000001.
     */
    static void openChatRoom(MoimActivity activity, String roomIdx) {
        if (!activity.destroyed) {
            if (MoimUtils.isJoined(activity.moimIdx)) {
                Intent intent = new Intent(activity, ChatRoomActivity.class);
                intent.putExtra(IntentExtras.EXTRA_ROOM_IDX, roomIdx);
                activity.overridePendingTransition(0, 0);
                activity.startActivityForResult(intent, 2000);
                return;
            }
            AppUtils.showToast(activity, activity.getString(R.string.not_allow_because_kick), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Null-safe, unlike hideProgress, which uses the same view directly.
     */
    static void setContentViewVisible(MoimActivity activity, boolean visible) {
        View view = activity.contentView;
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The page fragment always gets a back-stack entry, so Back returns to the home fragment,
     * unless MoimPageFragment.canGoBack stops it.
     */
    static void showPageFragment(MoimActivity activity) {
        activity.setButtonVisibility(false);
        String tag = MoimPageFragment.FRAGMENT_TAG;
        MoimPageFragment pageFragment = (MoimPageFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (pageFragment == null) {
            pageFragment = new MoimPageFragment();
        }
        Bundle args = new Bundle();
        args.putLong("moimIdx", activity.moimIdx);
        pageFragment.setArguments(args);
        pageFragment.listener = new MoimPageListener(activity);
        activity.showFragment(pageFragment, tag, true);
    }

    /**
     * Does nothing when no sub fragment with its tag is added; the refresh runs on
     * BackgroundExecutor, not on the main thread.
     */
    static void refreshSubFragment(MoimActivity activity) {
        String tag = MoimSubFragment.FRAGMENT_TAG;
        MoimSubFragment fragment = (MoimSubFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            BackgroundExecutor.EXECUTOR.execute(new MoimSubFragmentTask(fragment));
        }
    }

    // The hidden-string tables; the recovered source holds no data for them.
    private static byte[] decodeTable;
    private static byte[] secondaryTable;

    // Decodes an obfuscated string from decodeTable into outObj[0]
    private static void decodeString1(int iArg, int outLength, byte keyvalue, Object[] outObj) {
        // Builds a string of 16 - 3 * outLength bytes, so outLength 2 gives 10. The first byte is
        // keyvalue + 105, and each next byte is the previous one plus decodeTable[iWidth] + 2,
        // starting at position iArg * 15 + 4. new String(bytes, 0) turns each byte into a char
        // with high byte zero.
        int length = 16 - outLength * 3;
        int iWidth = iArg * 15 + 4;
        int iPos = keyvalue + 105;
        byte[] dTable = decodeTable;
        byte[] result = new byte[length];
        int index;
        if (dTable == null) {
            int next = iPos + iWidth;
            iWidth++;
            index = 0;
            iPos = next + 2;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) iPos;
            if (next == length) {
                outObj[0] = new String(result, 0);
                return;
            }
            byte delta = dTable[iWidth];
            iWidth++;
            index = next;
            iPos = iPos + delta + 2;
        }
    }

    // Decodes an obfuscated string from secondaryTable into outObj[0]
    private static void decodeString2(int outLength, byte keyvalue, int iArg, Object[] outObj) {
        // Builds a string of 64 - 2 * outLength bytes, so outLength 10 gives 44. The first byte is
        // 100 - keyvalue, and each next byte is the previous one plus secondaryTable[iWidth] - 6;
        // iWidth is incremented before each read, so the first read is at iArg + 5.
        int length = 64 - outLength * 2;
        byte[] dTable = secondaryTable;
        int iPos = 100 - keyvalue;
        int iWidth = iArg + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (dTable == null) {
            iPos = last + iWidth - 6;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            iWidth++;
            result[index] = (byte) iPos;
            if (index == last) {
                outObj[0] = new String(result, 0);
                return;
            }
            index++;
            iPos = iPos + dTable[iWidth] - 6;
        }
    }

    /**
     * super.attachBaseContext runs first, so the base context is set before any reflective work.
     * Each ClassResolver argument is computed from framework calls on fixed inputs; Color.rgb(0,
     * 0, 0) + 16777480, for example, is -16777216 + 16777480 = 264.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            super.attachBaseContext(base);
            // A static long field on the resolved class holds the elapsedRealtime at which the
            // cached instance was last stored, or -1.
            long timestamp = ((Class) ClassResolver.resolve(3 - View.resolveSize(0, 0),
                    Color.rgb(0, 0, 0) + 16777480, (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            Object instance;
            // Reuses the cached instance while it is recent, otherwise creates and caches a new one
            if (timestamp != -1L && timestamp + 1926L >= SystemClock.elapsedRealtime()) {
                int count = (ViewConfiguration.getTapTimeout() >> 16) + 3;
                int id = 264 - (android.os.Process.myPid() >> 22);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                instance = ((Class) ClassResolver.resolve(count, id,
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getField("IconCompatParcelizer").get(null);
            } else {
                Context applicationContext;
                // Without an application context the method returns here, skipping both the
                // rebuild and the value comparison below.
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                if (applicationContext == null) {
                    return;
                }
                int hash;
                try {
                    Object[] args = {this};
                    // The decoded class and method names both come from decodeTable, keyed by byte
                    // 5 of that table.
                    byte first = (byte) -decodeTable[5];
                    byte second = (byte) -decodeTable[5];
                    Object[] className = new Object[1];
                    decodeString1(first, (byte) (first - 1), second, className);
                    Class<?> cls = Class.forName((String) className[0]);
                    byte third = (byte) (decodeTable[5] + 1);
                    byte fourth = third;
                    Object[] methodName = new Object[1];
                    decodeString1(third, fourth, fourth, methodName);
                    // The int returned by the static method, called with this activity, becomes
                    // the second argument of the factory call below.
                    hash = (Integer) cls.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when there is one; the same pattern repeats in each block
                    // below.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object seed;
                try {
                    Object[] args = {2069272370};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    seed = ((Class) ClassResolver.resolve((scrollFriction > 0.0F ? 1
                            : scrollFriction == 0.0F ? 0 : -1) + 12, 251 - TextUtils.getTrimmedLength(""),
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)))).getDeclaredConstructor(int.class)
                            .newInstance(args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    // Factory arguments, in order: application context, the hash, 32, and the seed
                    // object.
                    Object[] args = new Object[4];
                    args[3] = seed;
                    args[2] = 32;
                    args[1] = hash;
                    args[0] = applicationContext;
                    instance = ((Class) ClassResolver.resolve((ViewConfiguration.getEdgeSlop()
                            >> 16) + 3, Gravity.getAbsoluteGravity(0, 0) + 264, (char) View.MeasureSpec.getSize(0)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                            (Class) ClassResolver.resolve(49
                            - TextUtils.getTrimmedLength(""), 337 - ImageFormat.getBitsPerPixel(0),
                            (char) (AndroidCharacter.getMirror('0') - 48))).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay()
                        >> 16) + 3, TextUtils.indexOf("", '0', 0) + 265,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16))).getField("IconCompatParcelizer")
                        .set(null, instance);
                // Records the build time, which starts the 1926 ms reuse window.
                Long now = SystemClock.elapsedRealtime();
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve((uptimeMillis < 0L ? -1
                        : uptimeMillis == 0L ? 0 : 1) + 2, android.os.Process.getGidForName("") + 265,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getField("RemoteActionCompatParcelizer").set(null, now);
            }
            int expected;
            try {
                float minVolume = AudioTrack.getMinVolume();
                // Both ints come from no-argument methods called on the same instance, whether it
                // was reused or rebuilt.
                expected = (Integer) ((Class) ClassResolver.resolve((minVolume
                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 59, 1012 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) (13791 - View.resolveSize(0, 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(instance, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int actual;
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int count = 60 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                int id = Color.argb(0, 0, 0, 0) + 1012;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                actual = (Integer) ((Class) ClassResolver.resolve(count, id,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 13790)))
                        .getMethod("read", null).invoke(instance, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // Reports when the two values read from the instance differ
            if (actual != expected) {
                // The event carries the read value first, then the expected one, then 2.
                EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 2));
            }
        } catch (Throwable e) {
            // Checked throwables escape unchanged, even though attachBaseContext declares none.
            throw sneakyThrow(e);
        }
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

    @Override
    public void onPause() {
        super.onPause();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Values of mode; getMode compares against MODE_HOST to choose between host and member views.
     */
    public static int MODE_NORMAL = 2;
    public static int MODE_HOST = 3;
    public static int MODE_NONE = 1;
    /** The screen mode (MODE_NONE, MODE_NORMAL, MODE_HOST); leaving the moim sets MODE_NORMAL. */
    int mode;

    final int getMode() {
        return this.mode;
    }

    /** The host-mode detail list, when it is added (stood nowhere; found by its tag). */
    MoimDetailFragment getNestedRecyclerViewFragment() {
        return (MoimDetailFragment) getSupportFragmentManager().findFragmentByTag(MoimDetailFragment.FRAGMENT_TAG);
    }
    /**
     * Both counters are only ever assigned sums reduced modulo 128, so they stay within 0..127.
     * Every step adds an odd number to the other counter, which keeps stateCounter even and
     * stateIndex odd; the recovery lost stateIndex's odd start, so it is set here (else
     * registerAlarm skips its request and the other methods end in their traps).
     */
    static int stateCounter;
    /**
     * Starts odd; each counter step adds an odd number modulo 128, which keeps the parity checks
     * in the methods below on their usual branch.
     */
    static int stateIndex = 1;
    private static int keyBase;
    private static short[] shortKeys;
    private static int keyStep;
    private TextView cancelTextView;
    private View dialogView;
    View hintView;
    private View neutralIconView;
    MainViewModel moimSession = null;
    /**
     * No shown code reads or writes this flag.
     */
    boolean pendingUpdate;
    private View emptyView;
    /**
     * Several entry points return early while this is true, so no request or screen starts while
     * the activity is busy.
     */
    private boolean isBusy = false;
    private boolean isRefreshing;
    private View startView;
    private TextView statusText;
    private BroadcastReceiver eventReceiver = null;

    public interface IntResultListener {
        void onResult(int value);
    }

    enum StartPage {
        NONE,
        UNSIGNED,
        PROFILE_EDIT,
        NOTICE_PAGE,
        NOTICE_PAGE_SECOND
    }

    // Asks the server for new calendar alarms; when throttled, at most once an hour.
    private void registerAlarm(boolean z) {
        // Worked example of the login gate: with stateCounter 0, stateIndex becomes 63; a
        // logged-in user sets stateCounter to (63 + 45) % 128 = 108, which is even, so i is 1 and
        // the method goes on. A logged-out user sets i to 0 and returns.
        int i;
        stateIndex = (stateCounter + 63) % 128;
        i = stateIndex % 2;

        i = UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin ? 7 : 65;
        if (i != 7) {
            stateCounter = (stateIndex + 35) % 128;
            i = 0;
        } else {
            stateCounter = (stateIndex + 45) % 128;
            i = stateCounter % 2 == 0 ? 1 : 0;
        }
        if (i == 0) {
            return;
        }
        if (!AppUtils.isLoggedIn()) {
            return;
        }
        // Only throttled calls check the last-check time: 59 minutes ago is 3,540,000 ms, below
        // 3,600,000, so the method returns. refresh passes false and always asks.
        if (z) {
            stateIndex = (stateCounter + 103) % 128;
            ManageSetting.getInstance();
            if (System.currentTimeMillis() - ManageSetting.getCheckNewEventAlarmLastTime(this) < 3600000L) {
                return;
            }
        }
        CalendarCache callbacks = CalendarCache.InstanceHolder.INSTANCE;
        // Offline, CalendarCache posts the failure to the request's callback; this request has
        // none (null), so nothing is posted.
        if (!AppUtils.isNetworkConnected(this)) {
            return;
        }
        // The request body is an empty map; the path is appended to the server base URL.
        HashMap<String, Object> hashMap = new HashMap<>();
        String baseUrl = ServerUrls.getBaseUrl();
        ApiClient.getInstance().request(this, 0, new StringBuilder().append(baseUrl).append("/api/v1/calendars/alarm/new/").toString(), hashMap, new CalendarCacheNewAlarmCallback(callbacks, null, this));
        stateIndex = (stateCounter + 87) % 128;
        if ((stateIndex % 2 != 0 ? 1 : 0) != 1) {
            int length = ((Object[]) null).length;
        }
    }

    // Shows the start view while there is an update newer than the last checked one.
    final void updateStartView() {
        // A flag of -1 means no update is recorded, so the start view hides and, in host mode, so
        // does the hint view.
        ManageSetting.getInstance();
        long updatedTime = ManageSetting.getEventNewNotificationFlag(this);
        if (updatedTime != -1L) {
            ManageSetting.getInstance();
            long checkedTime = ManageSetting.getReadCalendarNotificationIdx(this);
            // With no checked time stored, any recorded update counts as unread.
            if (checkedTime == -1L) {
                if (updatedTime > -1L) {
                    if (getMode() != MODE_HOST) {
                        this.startView.setVisibility(View.VISIBLE);
                    } else {
                        this.startView.setVisibility(View.GONE);
                    }
                }
            } else if (updatedTime > checkedTime) {
                if (getMode() != MODE_HOST) {
                    stateIndex = (stateCounter + 63) % 128;
                    this.startView.setVisibility(View.VISIBLE);
                } else {
                    this.startView.setVisibility(View.GONE);
                }
            } else {
                this.startView.setVisibility(View.GONE);
            }
            // Host mode shows the hint view whenever an update time is recorded, unread or not.
            if (getMode() == MODE_HOST) {
                this.hintView.setVisibility(View.VISIBLE);
            }
            return;
        }
        this.startView.setVisibility(View.GONE);
        if (getMode() == MODE_HOST) {
            stateCounter = (stateIndex + 25) % 128;
            this.hintView.setVisibility(View.GONE);
        }
    }

    /**
     * Only host mode refreshes the detail fragment, and only when it is added.
     */
    final void refreshMoimView() {
        int i;
        stateIndex = (stateCounter + 121) % 128;
        if ((stateIndex % 2 == 0 ? 0 : 1) != 1) {
            i = getMode();
            int length = ((Object[]) null).length;
        } else {
            i = getMode();
        }
        if (i != MODE_HOST) {
            return;
        }
        MoimDetailFragment moimDetailFragment = getNestedRecyclerViewFragment();
        if (moimDetailFragment != null) {
            stateIndex = (stateCounter + 103) % 128;
            moimDetailFragment.refresh();
        }
    }

    /**
     * Skips the toast while busy; otherwise it shows error code 7000007.
     */
    private void showNetworkError() {
        boolean z;
        stateIndex = (stateCounter + 121) % 128;
        if ((stateIndex % 2 == 0 ? 11 : 28) != 11) {
            z = this.isBusy;
        } else {
            z = this.isBusy;
            ((MoimActivity) null).hashCode();
        }
        if (z) {
            stateCounter = (stateIndex + 23) % 128;
            if (stateCounter % 2 != 0) {
                ((MoimActivity) null).hashCode();
            }
            return;
        }
        ErrorCode.onShowErrorToast(this, 7000007, null);
        stateIndex = (stateCounter + 65) % 128;
        if ((stateIndex % 2 == 0 ? 78 : 44) != 78) {
            return;
        }
        ((MoimActivity) null).hashCode();
    }

    /**
     * Opens the calendar event screen at time j, in milliseconds, with EVENT_MODE 0, unless the
     * activity is busy.
     */
    public final void openTimeSetting(long j) {
        stateIndex = (stateCounter + 119) % 128;
        if ((stateIndex % 2 == 0 ? 1 : 0) != 1) {
            if (this.isBusy) {
                return;
            }
        } else {
            boolean z = this.isBusy;
            int i = 69 / 0;
            if (z) {
                return;
            }
        }
        Intent intent = new Intent(this, CalendarEventActivity.class);
        intent.putExtra("CURRENT_MILLIS", j);
        intent.putExtra("EVENT_MODE", 0);
        startActivity(intent);
        stateIndex = (stateCounter + 107) % 128;
    }

    /**
     * Unlike refreshMoimView, this calls load on the detail fragment in any mode, then asks for
     * new alarms without the hourly throttle.
     */
    public final void refresh() {
        stateCounter = (stateIndex + 41) % 128;
        if (this.isBusy) {
            return;
        }
        MoimDetailFragment moimDetailFragment = getNestedRecyclerViewFragment();
        if (moimDetailFragment != null) {
            stateIndex = (stateCounter + 101) % 128;
            moimDetailFragment.load();
        }
        registerAlarm(false);
    }

    /**
     * A null keyword opens nothing; open_mode 1 is passed with every search.
     */
    private void openSearch(String str, long j) {
        stateCounter = (stateIndex + 81) % 128;
        if (str == null) {
            return;
        }
        Intent intent = new Intent(this, MoimSearchActivity.class);
        intent.putExtra(IntentExtras.SEARCH_KEYWORD, str);
        if (j > 0L) {
            intent.putExtra(IntentExtras.SEARCH_KEYWORD, str);
            stateIndex = (stateCounter + 35) % 128;
        }
        intent.putExtra("open_mode", 1);
        startActivity(intent);
        stateCounter = (stateIndex + 13) % 128;
        if ((stateCounter % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * The API receives j2 before j, while InviteCallbackHolder gets them as j, j2; the current
     * user's index comes from UserInfoManager.
     */
    public final void requestJoin(long j, long j2, long j3) {
        stateCounter = (stateIndex + 21) % 128;
        if (this.isBusy) {
            stateCounter = (stateIndex + 99) % 128;
            if ((stateCounter % 2 != 0 ? 28 : 19) != 19) {
                int i = 10 / 0;
                return;
            }
            return;
        }
        ApiProvider.INSTANCE.getApi().requestMoimJoin(j2, j, UserInfoManager.inst().getMyUserIdx(), null, j3, new InviteCallbackHolder(this, this, j, j2, j3));
    }

    /**
     * Returns true only for a fan-club moim with settings info when a leave request is pending for
     * j or its relation status is "leave"; an unknown moim or one without settings gives false.
     */
    private static boolean isBanned(long j) {
        stateCounter = (stateIndex + 9) % 128;
        MoimManager.SingletonHolder holder = MoimManager.HOLDER;
        MoimInfo moimInfo = holder.getInstance().moimInfoMap.get(j);
        if (moimInfo != null && moimInfo.getSettingInfo() != null) {
            if (!moimInfo.isFanClub()) {
                stateIndex = (stateCounter + 95) % 128;
                return false;
            }
            if (holder.getInstance().leaveRequestMoimIdxList != null) {
                stateIndex = (stateCounter + 3) % 128;
                if (holder.getInstance().leaveRequestMoimIdxList.contains(j)) {
                    stateCounter = (stateIndex + 115) % 128;
                    return true;
                }
            }
            if ("leave".equals(moimInfo.getRelationStatus())) {
                stateCounter = (stateIndex + 113) % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * POST_IDX is added only for a positive post index; needRefreshPost is always false here.
     */
    public final void openMemberList(long j, long j2, long j3) {
        Intent intent = new Intent(this, MoimMemberActivity.class);
        intent.putExtra(IntentExtras.MOIM_IDX, j);
        intent.putExtra(IntentExtras.USER_IDX, j2);
        if (j3 > 0L) {
            stateCounter = (stateIndex + 31) % 128;
            intent.putExtra(IntentExtras.POST_IDX, j3);
            stateIndex = (stateCounter + 17) % 128;
        }
        intent.putExtra("needRefreshPost", false);
        startActivity(intent);
    }

    /**
     * Confirming dismisses the dialog before fetchAndShow starts the withdraw request; cancelling
     * only dismisses it.
     */
    private void confirmLeave(final long j) {
        final MessageDialog confirmDialog = new MessageDialog(this);
        final MoimActivity moimActivity = this;
        confirmDialog.setContent(getString(R.string.str_moim_leave_message), null, getString(R.string.cancel), getString(R.string.moim_btn_leave), new MessageDialog.ConfirmListener() {
            @Override
            public final void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public final void onConfirm() {
                confirmDialog.dismiss();
                moimActivity.fetchAndShow(j);
            }
        });
        confirmDialog.show();
        stateCounter = (stateIndex + 51) % 128;
        if ((stateCounter % 2 != 0 ? 65 : 14) != 65) {
            return;
        }
        int i = 30 / 0;
    }

    /**
     * Nothing is sent once the activity is destroyed or finishing; otherwise the progress overlay
     * is shown before the request.
     */
    private void fetchAndShow(final long j) {
        stateIndex = (stateCounter + 23) % 128;
        if (isDestroyed()) {
            return;
        }
        stateCounter = (stateIndex + 25) % 128;
        if (stateCounter % 2 != 0) {
            boolean finishing = isFinishing();
            ((MoimActivity) null).hashCode();
            if (finishing) {
                return;
            }
        } else if (isFinishing()) {
            return;
        }
        this.contentView.setVisibility(View.VISIBLE);
        final MoimActivity moimActivity = this;
        MoimManager.HOLDER.getInstance().withdrawMoimUser(this, UserInfoManager.inst().getMyUserIdx(), j, new MoimManager.MoimInfoListener() {
            @Override
            public final void onResult(boolean z, MoimInfo info, int code) {
                // The lifecycle is checked again because the activity may have closed while the
                // request was running.
                if (!moimActivity.isDestroyed() && !moimActivity.isFinishing()) {
                    MoimActivity.getProgressView(moimActivity).setVisibility(View.GONE);
                    // Success needs both the flag and code 0; the message then names the moim
                    // through its label, and otherwise the error text for the code is shown.
                    String string = z && code == 0
                            ? String.format(moimActivity.getString(R.string.moim_hide_success), MoimUtils.getMoimLabel(moimActivity, j))
                            : ErrorCode.getErrorMessage(moimActivity, code, null);
                    AppUtils.showToast(moimActivity, string, Toast.LENGTH_SHORT);
                    // mode becomes MODE_NORMAL on success and on failure alike, and
                    // updateStartView redraws for that mode.
                    moimActivity.mode = MoimActivity.MODE_NORMAL;
                    moimActivity.updateStartView();
                }
            }
        });
        stateCounter = (stateIndex + 5) % 128;
    }

    /** What a skipped contact step did besides closing it (access$16900): not recoverable. */
    static void onContactSyncSkipped() {
    }

    /**
     * Requests only the contact permission group, and one callback object follows the whole flow
     * from the permission answer to the upload.
     */
    private void initContactSync() {
        try {
            ArrayList<PermissionModel.Group> arrayList = new ArrayList<>();
            arrayList.add(PermissionModel.Group.CONTACT);

            // Serves as both the permission callback and the sync manager's callback, so the
            // contact list comes back to the same object that asked for it.
            class ContactSyncCallback implements PermissionCallback, ContactSyncManager.Callback {
                private MoimActivity activity;

                ContactSyncCallback(MoimActivity activity) {
                    this.activity = activity;
                }

                @Override
                public final void onGranted() {
                    // An invalid activity returns here without clearSession, so the popup queue is
                    // not advanced.
                    if (AppUtils.isInvalid(this.activity)) {
                        return;
                    }
                    // The sync is started and the popup queue advances at once, without waiting
                    // for contacts to load.
                    ContactSyncManager.getInstance().requestSync(this.activity, this);
                    clearSession();
                }

                @Override
                public final void onDenied() {
                    clearSession();
                }

                // The permission step reports granted or denied only; nothing reports a skip.
                public final void onSkipped() {
                    MoimActivity.onContactSyncSkipped();
                    clearSession();
                }

                /**
                 * Marks the "contract" popup with state 3 and shows the next one; moimSession must
                 * be set before this runs.
                 */
                private void clearSession() {
                    MainViewModel session = this.activity.moimSession;
                    PopupManager holder = session.owner;
                    holder.setPopupState("contract", 3, null);
                    this.activity.moimSession.owner.showNext();
                }

                @Override
                public final void onContactsLoaded(ArrayList<Map<String, String>> arrayList) {
                    try {
                        // Uploads only when the activity is valid, the list is non-empty and
                        // automatic friend sync is on; otherwise the loaded contacts are dropped.
                        if (!AppUtils.isInvalid(this.activity) && arrayList != null && !arrayList.isEmpty()) {
                            RequestPostSyncContact contact = new RequestPostSyncContact(arrayList);
                            UserRepository session = UserRepository.getInstance();
                            if (ManageSetting.getInstance().isAutoSyncFriend()) {
                                Object service = session.getApi();
                                Call call;
                                // The sync call is looked up at runtime on the resolved service class.
                                try {
                                    Object[] args = {contact};
                                    // The call object comes from a method looked up by name on the
                                    // resolved API class and invoked on the repository's service.
                                    call = (Call) ((Class) ClassResolver.resolve((char) (ViewConfiguration.getDoubleTapTimeout()
                                            >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 18,
                                            19 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                            RequestPostSyncContact.class).invoke(service, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The enqueued call runs asynchronously, and SyncContactCallback
                                // gets the repository and the request.
                                call.enqueue(new SyncContactCallback(session, contact));
                            }
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }

            // Any Exception while setting up the request is printed and swallowed, and the counter
            // step after the try block is skipped.
            checkPermissions(arrayList, new ContactSyncCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stateIndex = (stateCounter + 97) % 128;
    }
}
