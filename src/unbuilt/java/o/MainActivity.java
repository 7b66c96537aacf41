package o;

import androidx.fragment.app.FragmentManager;
import common.BaseActivity;
import com.soldeno.lysn.data.UserRepository;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentTransaction;
import app.UserPreferences;
import common.ActivityUtil;
import common.AppContext;
import common.MainViewModel;
import common.PopupManager;
import common.PrefsUtil;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import common.IntPreference;
import common.AppUtils;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.RequestGetPolicyList;
import com.soldeno.lysn.domains.PopUpInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Main screen. On each logged-in resume it queues the startup popups and refreshes tabs, badge,
 * menu and toolbar. It also routes activity results by request code and handles exit intents.
 */
public class MainActivity extends BaseActivity {
    public static int counterSeed = 1;
    static int tempIndex;
    public static Boolean pendingFlag;
    static int tempCounter;
    private View noticeView;
    private View contentView;
    private View itemsView;
    private BroadcastReceiver receiver = null;
    private boolean destroyed = false;
    MainViewModel viewModel = null;
    private boolean settingCheckRequested = false;
    private ProgressTask progressTask = null;
    private PendingTaskInfo pendingTask = null;
    boolean reloadRequested = false;
    private boolean restoreRequested = false;
    private boolean launchingActivity = false;
    /**
     * The no-argument Handler binds to the looper of the constructing thread, the main thread for
     * an activity.
     */
    private Handler handler = new Handler();
    private AsyncTask<Void, Integer, Integer> countTask;
    private AsyncTask<Void, Integer, ArrayList<String>> listTask;
    boolean needsRefresh;
    private ActivityResultLauncher<Intent> settingsLauncher;
    private ActivityResultLauncher<Intent> exitLauncher;

    public interface IntCallback {
        void onResult(int value);
    }

    enum PageType {
        NONE,
        UNSIGNED,
        PROFILE_EDIT,
        NOTICE_PAGE,
        NOTICE_PAGE_SECOND
    }

    @Override
    public void onResume() {
        MainActivity.super.onResume();
        // Return before touching any view when ActivityUtils reports this activity as unusable.
        if (AppUtils.isInvalid(this)) {
            return;
        }
        launchingActivity = false;
        ForegroundTracker.onResume(this);
        updateState();
        refreshViews();
        // While AppContext.isRestarting is set nothing below runs, not even the notice sync at the
        // end.
        if (AppContext.isRestarting) {
            return;
        }
        // Popups and refreshes run only for LoginStatusLogin. The notice sync after this block
        // runs for every other login status too.
        if ((UserRepository.Companion.getInstance().getLoginStatus()
                == UserRepository.LoginStatus.LoginStatusLogin ? 1 : 0) != 0) {
            // When needsRedirect returns true, both the popup queueing and the notice sync are
            // skipped for this resume.
            if (needsRedirect()) {
                return;
            }
            checkPendingActions();
            PopupManager holder = viewModel.owner;
            PopupManager.prepare();
            int updateState = PopupManager.getUpdateType();
            // Only update states 1 and 2 queue the update popup. The state is passed on so the
            // popup can tell them apart.
            if (updateState == 1 || updateState == 2) {
                holder.setPopupState("update", 1, new PopupManager.UpdatePopup(updateState));
                int i1 = tempIndex + 29;
                tempCounter = i1 % 128;
                int i2 = i1 % 2;
            }
            if (PopupManager.needsMemberTypePopup()) {
                holder.setPopupState("member_type", 1, null);
            }
            // The flag is cleared before the request is sent, so later resumes do not ask for the
            // policy list again.
            if (holder.policyCheckPending) {
                holder.policyCheckPending = false;
                RequestGetPolicyList requestGetPolicyList = new RequestGetPolicyList("required");
                UserRepository.Companion.getInstance().requestPolicyList(requestGetPolicyList,
                        new PopupManager.PolicyListListener(holder));
            }
            IntPreference configuration = UserPreferences.INSTANCE.getInstance().bubbleLiveInProgress;
            // The popup is queued only when the stored value is exactly 1. The default value or
            // any other value skips it.
            if (configuration.preferences.getInt(configuration.key, configuration.defaultValue) == 1) {
                holder.setPopupState("bubble_live_not_ended", 1, null);
            }
            if (PopupManager.needsBatteryPopup()) {
                holder.setPopupState("battery_optimizations", 1, null);
            }
            // showNext is called once, after every popup of this pass is queued.
            holder.showNext();
            // pendingFlag is unboxed here, so it must be non-null by the first logged-in resume.
            // It is reset to FALSE first, so tab 1 is selected once per time the flag is set.
            if ((pendingFlag.booleanValue() ? 97 : 84) == 97) {
                int i1 = tempCounter + 79;
                tempIndex = i1 % 128;
                int i2 = i1 % 2;
                pendingFlag = Boolean.FALSE;
                AlertInfoFragment fragment = findAlertInfoFragment();
                if (fragment != null) {
                    findAlertInfoFragment().refresh();
                    int i3 = tempIndex + 21;
                    tempCounter = i3 % 128;
                    int i4 = i3 % 2;
                }
                selectTab(1);
            }
            updateBadge();
            updateContent();
            updateMenu(reloadRequested, false);
            updateToolbar(restoreRequested);
            // The permission request is made at most once per activity instance.
            // settingCheckRequested stays true even if the user denies it.
            if ((!settingCheckRequested ? 0 : 1) == 0
                    && (!AppUtils.isPermissionGranted(this) ? 1 : 0) == 1) {
                AppUtils.requestPermission(this);
                settingCheckRequested = true;
            }
            updateState();
            startSync();
        }
        // Runs on every resume that gets past the restart check, launched on the IO dispatcher.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) new PopupManager.NoticeJob(this.viewModel.owner, null));
        updateNoticeIcon();
    }

    /**
     * Shows popUpInfo in MainNoticeFragment inside the notice container. Closing it hands control
     * back to the popup queue.
     */
    private void showNotice(PopUpInfo popUpInfo) {
        int tempCounter1 = tempCounter + 115;
        tempIndex = tempCounter1 % 128;
        int i = tempCounter1 % 2;
        if (popUpInfo == null) {
            int i2 = tempIndex + 51;
            tempCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 93 : 91) != 93) {
                return;
            }
            ((MainActivity) null).superHashCode();
            return;
        }
        // The container is made visible before the fragment is added. closeNotice hides it again.
        View container = findViewById(2131296673);
        container.setVisibility(View.VISIBLE);
        PopUpFragment noticeFragment = new PopUpFragment();
        noticeFragment.popUpInfo = popUpInfo;
        final MainActivity activity = this;
        noticeFragment.listener = new PopUpFragment.PopUpListener() {
            @Override
            public final void onActionClick() {
                // Callbacks can arrive after the activity is gone, so each one checks first.
                if (AppUtils.isInvalid(activity)) {
                    return;
                }
                closeNotice();
            }

            @Override
            public final void onActionClick(String str) {
                if (AppUtils.isInvalid(activity)) {
                    return;
                }
                closeNotice();
                // A null or empty link only closes the notice. If no activity can open the link,
                // the exception is caught and a toast is shown instead.
                if (!(str == null || str.isEmpty())) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    try {
                        activity.startActivity(intent);
                    } catch (Exception unused) {
                        AppUtils.showToast(activity, activity.getString(2131756430), 0);
                    }
                }
            }

            private void closeNotice() {
                if (AppUtils.isInvalid(activity)) {
                    return;
                }
                container.setVisibility(View.GONE);
                FragmentManager supportFragmentManager1 = activity.getSupportFragmentManager();
                supportFragmentManager1.beginTransaction().remove(noticeFragment).commit();
                MainViewModel stream = activity.viewModel;
                PopupManager holder = stream.owner;
                // After the notice is removed, "notice" is queued with 3 and the next popup is
                // shown.
                holder.setPopupState("notice", 3, null);
                activity.viewModel.owner.showNext();
            }
        };
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction gravity = supportFragmentManager.beginTransaction();
        int id = container.getId();
        // A container id of 0 is rejected before the fragment is added.
        if ((id != 0 ? 44 : 25) == 25) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        int i2 = tempCounter + 105;
        tempIndex = i2 % 128;
        int i3 = i2 % 2;
        gravity.add(id, noticeFragment, "MainNoticeFragment");
        int i4 = tempIndex + 19;
        tempCounter = i4 % 128;
        int i5 = i4 % 2;
        gravity.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        int i2 = tempIndex + 95;
        tempCounter = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 0;
        if (i3 == 0) {
            super.onActivityResult(requestCode, resultCode, intent);
            int i5 = 22 / 0;
            if (resultCode != -1) {
                return;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
            if (resultCode != -1) {
                return;
            }
        }
        // 1303 is exit and 1304 is profile edit. Further down, 1313 is the item list, 1720 the
        // permission result, 1802 the refresh, and 2234 or 12345 a room.
        if (requestCode != 1303) {
            if (requestCode != 1304) {
                int i5 = tempIndex + 97;
                tempCounter = i5 % 128;
                int i6 = i5 % 2;
                com.soldeno.lysn.RoomInfo info = null;
                // Request 1313 needs an intent. A null intent returns without action.
                if ((requestCode != 1313 ? 1 : 0) != 1) {
                    if (intent == null) {
                        return;
                    }
                    // the extra's key is decoded at runtime
                    int i7 = getResources().getString(2131755308).substring(0, 2).length() - 217987958;
                    byte b = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) - 14);
                    int i8 = getResources().getString(2131757099).substring(0, 2).length() - 580682929;
                    int i9 = getPackageName().length() - 67;
                    short s = (short) (getResources().getString(2131755850).substring(0, 2).codePointAt(1) - 96);
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decodeString(i7, b, i8, i9, s, os);
                    ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra(((String) os1[0]).intern());
                    if (stringArrayListExtra != null) {
                        // The list is copied, so the posted runnable works on its own copy.
                        ArrayList<String> items = new ArrayList<>(stringArrayListExtra);
                        final MainActivity activity = this;
                        handler.post(new Runnable() {
                            @Override
                            public final void run() {
                                // The runnable runs later, so it checks the activity's state again
                                // before handling the items.
                                if (!MainActivity.isActivityDestroyed(activity)
                                        && !activity.isFinishing() && !activity.isDestroyed()) {
                                    MainActivity paused = activity;
                                    paused.handleSelectedItems(paused, items);
                                }
                            }
                        });
                    }
                    int i10 = tempCounter + 29;
                    tempIndex = i10 % 128;
                    if (i10 % 2 != 0) {
                        int length = ((Object[]) null).length;
                        return;
                    }
                    return;
                }
                if ((requestCode != 1720 ? 0 : 1) == 1) {
                    handlePermissionResult();
                    return;
                }
                if (requestCode == 1802) {
                    refreshItems();
                    return;
                }
                int i7 = tempCounter + 125;
                tempIndex = i7 % 128;
                // Which code opens a room depends on the parity of i7. An odd value matches 2234
                // and an even value matches 12345.
                if ((i7 % 2 != 0 ? 1 : i4) != 0 ? requestCode == 2234 : (requestCode == 12345 ? 26 : 39) != 39) {
                    String stringExtra = intent.getStringExtra("roomidx");
                    ChatRoomManager state = ChatRoomManager.getInstance(this);
                    // A missing roomidx, a null rooms map or an unknown id all pass null to
                    // openRoom.
                    if (stringExtra != null) {
                        AbstractMap map = state.roomInfoMap;
                        if (map != null) {
                            info = (com.soldeno.lysn.RoomInfo) map.get(stringExtra);
                        }
                    }
                    openRoom(info);
                    return;
                }
            } else if ((intent != null ? 73 : 0) == 73 && intent.getBooleanExtra("profile_edit", false)) {
                onProfileEdited();
            }
            return;
        }
        // Request 1303 finishes only when the intent exists and carries exit=true.
        if (intent != null && (!intent.getBooleanExtra("exit", false) ? 1 : i4) == 0) {
            finish();
            int i5 = tempIndex + 71;
            tempCounter = i5 % 128;
            int i6 = i5 % 2;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        MainActivity.super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent.
        setIntent(intent);
        if ((intent.getBooleanExtra("exit", false) ? 95 : 40) != 95) {
            if (handleIntent(intent)) {
                return;
            }
            Context applicationContext = getApplicationContext();
            selectTab(PrefsUtil.get(applicationContext).getInt("main_position", 0));
            int i = tempIndex + 73;
            tempCounter = i % 128;
            int i1 = i % 2;
            return;
        }
        int tempCounter1 = tempCounter + 9;
        tempIndex = tempCounter1 % 128;
        int i5 = tempCounter1 % 2;
        exitApp();
    }

    @Override
    public void onDestroy() {
        int i = tempIndex + 113;
        tempCounter = i % 128;
        int i1 = i % 2;
        MainActivity.super.onDestroy();
        AsyncTask<Void, Integer, Integer> asyncTask = this.countTask;
        if ((asyncTask != null ? 43 : 24) != 24) {
            int i3 = tempIndex + 7;
            tempCounter = i3 % 128;
            if (i3 % 2 == 0) {
            }
            asyncTask.cancel(true);
            int i4 = tempCounter + 101;
            tempIndex = i4 % 128;
            int i5 = i4 % 2;
        }

        this.countTask = null;
        AsyncTask<Void, Integer, ArrayList<String>> asyncTask2 = this.listTask;
        if (asyncTask2 != null) {
            asyncTask2.cancel(true);
        }

        this.listTask = null;
        BroadcastReceiver broadcastReceiver = this.receiver;
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        ActivityUtil.release(getWindow().getDecorView());
        this.destroyed = true;
    }

    /**
     * ManageSetting is notified first, then the task is moved to the back and the activity
     * finished.
     */
    private void exitApp() {
        int tempIndex1 = tempIndex + 55;
        tempCounter = tempIndex1 % 128;
        if (tempIndex1 % 2 == 0) {
        }
        ManageSetting.getInstance().onAppExit();
        moveTaskToBack(true);
        finish();
        int i1 = tempIndex + 3;
        tempCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    public static Boolean cachedFlag;
    /**
     * Tab order is friends 0, chats 1, then these three. They are not final, so createButton
     * compares against whatever values they hold.
     */
    public static int TAB_CALENDAR = 3;
    public static int TAB_COMMUNITY = 2;
    public static int TAB_MORE = 4;
    /**
     * The tabs that the launcher (IntentRouterActivity, through Navigator) opens this screen on:
     * tab positions as stored in "main_position"; -1 there keeps the current one.
     */
    public static final int PAGE_FEED = 0;
    public static final int PAGE_CHAT = 1;
    public static final int PAGE_SCREEN = 2;
    public static final int PAGE_SECONDARY = 3;
    static int guardIndex;
    static int guardSlot;

    private View subTabBar;
    private TextView sortText;
    private TextView headerText;
    private TextView titleText;
    private TextView dateText;
    private ImageView friendsIcon;
    private ImageView chatIcon;
    private ImageView communityIcon;
    private ImageView calendarIcon;
    private ImageView moreIcon;
    private View overlayView;
    private View bannerView;
    private View communityBoard;
    private View chatListView;
    private View chatEmptyView;
    private View calendarButton;
    private View calendarDateView;
    private View moreListView;
    private View friendsListView;
    private View calendarListView;
    private View communityListView;
    private View actionView;

    public interface TabListener {
        void onTabSelected(int tab);
    }

    private FriendsFragment friendsFragment = null;
    private ChatFragment chatFragment = null;
    private MoimListFragment moimListFragment = null;
    private CalendarFragment calendarFragment = null;
    private MoreFragment moreFragment = null;
    private ChatRoomManager.Listener roomListener;
    private ActivityResultLauncher<Intent> resultLauncher;

    final FriendsFragment getFriendsFragment() {
        int next = guardSlot + 21;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            return friendsFragment;
        }
        FriendsFragment friendsFragment = this.friendsFragment;
        int i = 46 / 0;
        return friendsFragment;
    }

    final ChatFragment getChatFragment() {
        int next = guardIndex + 101;
        guardSlot = next % 128;
        ChatFragment chatFragment = this.chatFragment;
        guardIndex = (guardSlot + 93) % 128;
        return chatFragment;
    }

    final MoimListFragment getMoimListFragment() {
        int next = guardIndex + 11;
        guardSlot = next % 128;
        if (next % 2 == 0) {
            MoimListFragment moimListFragment = this.moimListFragment;
            Object obj = null;
            obj.hashCode();
            return moimListFragment;
        }
        return this.moimListFragment;
    }

    final CalendarFragment getCalendarFragment() {
        int next = guardSlot + 7;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            return calendarFragment;
        }
        CalendarFragment calendarFragment = this.calendarFragment;
        int i = 67 / 0;
        return calendarFragment;
    }

    final MoreFragment getMoreFragment() {
        int next = guardIndex + 83;
        guardSlot = next % 128;
        MoreFragment moreFragment = this.moreFragment;
        int after = guardSlot + 97;
        guardIndex = after % 128;
        if (after % 2 == 0) {
            return moreFragment;
        }
        Object obj = null;
        obj.hashCode();
        return moreFragment;
    }

    public final void updateRoomInfo(RoomInfo roomInfo) {
        int next = guardIndex + 89;
        guardSlot = next % 128;
        if (next % 2 == 0) {
            ChatRoomManager.update(this, roomInfo, roomListener);
            Object obj = null;
            obj.hashCode();
        } else {
            ChatRoomManager.update(this, roomInfo, roomListener);
        }
        guardSlot = (guardIndex + 61) % 128;
    }

    private void loadRoomInfo(RoomInfo roomInfo) {
        guardSlot = (guardIndex + 35) % 128;
        ChatRoomManager.load(this, roomInfo, roomListener);
        guardIndex = (guardSlot + 121) % 128;
    }

    // Handles an intent carrying a URL scheme, shared content or a pending link; returns whether one was handled.
    private Boolean handleExternalIntent() {
        guardSlot = (guardIndex + 89) % 128;
        Intent intent = getIntent();
        if (intent == null) {
            return Boolean.FALSE;
        }
        // True when any of the five extras is present; the nested checks stop at the first hit.
        boolean hasExternalContent = true;
        if (!intent.hasExtra("urlScheme") && !intent.hasExtra("imageForExternalShare")) {
            guardIndex = (guardSlot + 89) % 128;
            if (!intent.hasExtra("textForExternalShare") && !intent.hasExtra("videoForExternalShare")) {
                guardIndex = (guardSlot + 93) % 128;
                hasExternalContent = intent.hasExtra("fileForExternalShare");
            }
        }
        if (hasExternalContent) {
            Context applicationContext = getApplicationContext();
            ChatRoomManager roomManager = ChatRoomManager.getInstance(applicationContext);
            // An open ChatRoomManager popup is finished before the shared content or scheme is
            // processed.
            if (roomManager.popup != null) {
                int next = guardSlot + 115;
                guardIndex = next % 128;
                if (next % 2 != 0) {
                    ChatRoomManager.getInstance(getApplicationContext()).popup.finish();
                    ChatRoomManager.getInstance(getApplicationContext()).popup.setShown(true);
                } else {
                    ChatRoomManager.getInstance(getApplicationContext()).popup.finish();
                    ChatRoomManager.getInstance(getApplicationContext()).popup.setShown(false);
                }
            }
        }
        // Only one kind is handled per intent, in this order: URL scheme, then image, text, video
        // and file shares. An intent with both "urlScheme" and a share extra only runs the scheme.
        if (intent.hasExtra("urlScheme")) {
            handleUrlScheme();
        } else if (intent.hasExtra("imageForExternalShare")) {
            int next = guardSlot + 117;
            guardIndex = next % 128;
            handleImageShare();
            if (next % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        } else if (intent.hasExtra("textForExternalShare")) {
            guardSlot = (guardIndex + 41) % 128;
            handleTextShare();
        } else if (intent.hasExtra("videoForExternalShare")) {
            handleVideoShare();
        } else if (intent.hasExtra("fileForExternalShare")) {
            handleFileShare();
        } else {
            // With no share extras, the stored AppState.pendingLink is used. Returning FALSE here
            // keeps the intent, so a later call sees it again.
            if (AppState.pendingLink == null) {
                return Boolean.FALSE;
            }
            final MainActivity activity = this;
            // Runs after 50 ms on the calling thread's looper. The activity may be busy or
            // destroyed by then, so it checks again. The link is cleared only when it is handled,
            // so a skipped link stays pending.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (!MainActivity.isBusy(activity) && !activity.isDestroyed()) {
                        DeepLinkHandler.instance.prepare();
                        DeepLinkHandler.handle(AppState.pendingLink);
                        AppState.pendingLink = null;
                    }
                }
            }, 50L);
        }
        // Clearing the intent makes a repeat call return FALSE instead of handling the same extras
        // twice.
        setIntent((Intent) null);
        Boolean handled = Boolean.TRUE;
        guardIndex = (guardSlot + 65) % 128;
        return handled;
    }

    @Override
    public void onBackPressed() {
        int next = guardSlot + 109;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            // Visibility 0 is View.VISIBLE: while the sub tab bar shows, back only closes the
            // drawer and does not touch the back stack.
            if (this.subTabBar.getVisibility() == 0) {
                closeDrawer();
                return;
            }
        } else {
            int visibility = this.subTabBar.getVisibility();
            Object obj = null;
            obj.hashCode();
            if (visibility == 0) {
                closeDrawer();
                return;
            }
        }
        // An empty back stack takes the root path below.
        int fragmentsCount;
        {
            int slot = guardIndex + 113;
            guardSlot = slot % 128;
            fragmentsCount = getSupportFragmentManager().getBackStackEntryCount();
            if (slot % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        }
        // At root, back first tries to pop the entry named "popup" with flag 1, and leaves the
        // screen via onBackAtRoot() only when nothing was popped.
        if (fragmentsCount <= 0) {
            if (getSupportFragmentManager().popBackStackImmediate("popup", 1)) {
                guardSlot = (guardIndex + 89) % 128;
                return;
            }
            onBackAtRoot();
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // With entries on the stack, one back press pops the top entry, rather than by name.
        supportFragmentManager.popBackStack();
    }

    /**
     * Shows a tab's icon and marks whether it is the current tab.
     */
    private void setTabIcon(ImageView icon, int drawableRes, boolean selected) {
        icon.setImageResource(drawableRes);
        icon.setSelected(selected);
    }

    /**
     * Redraws the tab bar for getCurrentTab(): the current tab gets its "_s" icon and true, the
     * others their "_n" icon and false. Visibility 0 is VISIBLE and 8 is GONE. Tabs 0 and 1 are
     * matched by literal, the rest through the static fields. A value matching none changes
     * nothing.
     */
    private void createButton() {
        int tab = getCurrentTab();
        if (tab == 0) {
            setTabIcon(this.friendsIcon, R.drawable.tm_ic_tab_friend_s, true);
            setTabIcon(this.chatIcon, R.drawable.tm_ic_tab_chat_n, false);
            setTabIcon(this.communityIcon, R.drawable.tm_ic_tab_comm_n, false);
            setTabIcon(this.calendarIcon, R.drawable.tm_ic_tab_calendar_n, false);
            setTabIcon(this.moreIcon, R.drawable.tm_ic_tab_more_n, false);
            this.titleText.setText("FRIENDS");
            refreshFriendsTab();

            this.chatListView.setVisibility(8);
            // Tabs other than the calendar remove the calendar button's listener, so taps on it do
            // nothing there.
            this.calendarButton.setOnClickListener((View.OnClickListener) null);
            this.chatEmptyView.setVisibility(8);
            this.moreListView.setVisibility(8);
            this.communityListView.setVisibility(0);
            this.friendsListView.setVisibility(0);
            this.calendarListView.setVisibility(8);
            this.communityBoard.setVisibility(8);
            this.calendarDateView.setVisibility(8);
            final MainActivity activity = this;
            // Posted so onFriendsTabShown runs on a later looper turn, after this redraw. It is
            // skipped if the activity is busy by then.
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    if (MainActivity.isBusy(activity)) {
                        return;
                    }
                    MainActivity.onFriendsTabShown(activity);
                }
            });
            guardSlot = (guardIndex + 113) % 128;
        } else {
            if (tab != 1) {
                if (tab == TAB_COMMUNITY) {
                    guardSlot = (guardIndex + 5) % 128;
                    setTabIcon(this.friendsIcon, R.drawable.tm_ic_tab_friend_n, false);
                    setTabIcon(this.chatIcon, R.drawable.tm_ic_tab_chat_n, false);
                    setTabIcon(this.communityIcon, R.drawable.tm_ic_tab_comm_s, true);
                    setTabIcon(this.calendarIcon, R.drawable.tm_ic_tab_calendar_n, false);
                    setTabIcon(this.moreIcon, R.drawable.tm_ic_tab_more_n, false);
                    this.titleText.setText("COMMUNITY");
                    this.headerText.setVisibility(8);
                    this.chatListView.setVisibility(8);
                    this.calendarButton.setOnClickListener((View.OnClickListener) null);
                    this.chatEmptyView.setVisibility(8);
                    this.moreListView.setVisibility(8);
                    this.communityListView.setVisibility(8);
                    this.friendsListView.setVisibility(0);
                    this.calendarListView.setVisibility(8);
                    this.communityBoard.setVisibility(0);
                    this.calendarDateView.setVisibility(8);
                    // Returns early, so the community tab does not reach the calendar or more
                    // branches.
                    return;
                }
                if (tab == TAB_CALENDAR) {
                    setTabIcon(this.friendsIcon, R.drawable.tm_ic_tab_friend_n, false);
                    setTabIcon(this.chatIcon, R.drawable.tm_ic_tab_chat_n, false);
                    setTabIcon(this.communityIcon, R.drawable.tm_ic_tab_comm_n, false);
                    setTabIcon(this.calendarIcon, R.drawable.tm_ic_tab_calendar_s, true);
                    setTabIcon(this.moreIcon, R.drawable.tm_ic_tab_more_n, false);
                    prepareCalendarTab();
                    this.headerText.setVisibility(8);
                    this.chatListView.setVisibility(0);
                    final MainActivity activity = this;
                    this.calendarButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Taps are ignored while AppState.isClickAllowed() is false.
                            if (!AppUtils.debounce()) {
                                return;
                            }
                            MainActivity.onCalendarButtonClick(activity);
                        }
                    });
                    this.chatEmptyView.setVisibility(8);
                    this.friendsListView.setVisibility(8);
                    this.calendarListView.setVisibility(0);
                    this.communityBoard.setVisibility(0);
                    this.moreListView.setVisibility(8);
                    this.communityListView.setVisibility(8);
                    this.calendarDateView.setVisibility(0);

                    // Field 5 is Calendar.DAY_OF_MONTH in the device's default time zone. On the
                    // 7th the text is "7", without padding.
                    int dayOfMonth = Calendar.getInstance().get(5);
                    this.dateText.setText(String.valueOf(dayOfMonth));
                    refreshCalendarTab();
                    int next = guardSlot + 31;
                    guardIndex = next % 128;
                    if (next % 2 != 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                } else if (tab == TAB_MORE) {
                    setTabIcon(this.friendsIcon, R.drawable.tm_ic_tab_friend_n, false);
                    setTabIcon(this.chatIcon, R.drawable.tm_ic_tab_chat_n, false);
                    setTabIcon(this.communityIcon, R.drawable.tm_ic_tab_comm_n, false);
                    setTabIcon(this.calendarIcon, R.drawable.tm_ic_tab_calendar_n, false);
                    setTabIcon(this.moreIcon, R.drawable.tm_ic_tab_more_s, true);
                    this.titleText.setText("MORE");

                    this.headerText.setVisibility(8);
                    this.chatListView.setVisibility(8);
                    this.calendarButton.setOnClickListener((View.OnClickListener) null);
                    this.chatEmptyView.setVisibility(8);
                    this.moreListView.setVisibility(0);
                    this.communityListView.setVisibility(8);
                    this.friendsListView.setVisibility(8);
                    this.calendarListView.setVisibility(8);
                    this.communityBoard.setVisibility(8);
                    this.calendarDateView.setVisibility(8);
                }
            } else {
                setTabIcon(this.friendsIcon, R.drawable.tm_ic_tab_friend_n, false);
                setTabIcon(this.chatIcon, R.drawable.tm_ic_tab_chat_s, true);
                setTabIcon(this.communityIcon, R.drawable.tm_ic_tab_comm_n, false);
                setTabIcon(this.calendarIcon, R.drawable.tm_ic_tab_calendar_n, false);
                setTabIcon(this.moreIcon, R.drawable.tm_ic_tab_more_n, false);
                this.titleText.setText("CHATS");
                this.headerText.setVisibility(8);
                this.chatListView.setVisibility(8);
                this.calendarButton.setOnClickListener((View.OnClickListener) null);
                this.chatEmptyView.setVisibility(0);
                this.moreListView.setVisibility(8);
                this.communityListView.setVisibility(8);
                this.friendsListView.setVisibility(0);
                this.calendarListView.setVisibility(8);
                this.communityBoard.setVisibility(8);
                this.calendarDateView.setVisibility(8);
                int next = guardIndex + 93;
                guardSlot = next % 128;
                if (next % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
            }
        }
    }

    /**
     * State 0 shows the banner; any other value sets it to GONE, not INVISIBLE, so it takes no
     * layout space.
     */
    public final void setBannerVisibility(int state) {
        // The banner is looked up once and cached. A layout without banner_view leaves the field
        // null, so the lookup repeats on each call.
        if (this.bannerView == null) {
            this.bannerView = findViewById(R.id.banner_view);
            guardSlot = (guardIndex + 109) % 128;
        }
        View view = this.bannerView;
        // With no banner in the layout, the call changes nothing.
        if (view == null) {
            guardIndex = (guardSlot + 119) % 128;
            return;
        }
        if (state != 0) {
            view.setVisibility(8);
        } else {
            guardIndex = (guardSlot + 109) % 128;
            view.setVisibility(0);
        }
    }
}
