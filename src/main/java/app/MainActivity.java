/*
 * Runs the app's main tabbed screen. Five tabs (friends, chats, community, calendar and more) are
 * fragments that showTab creates on first use and shows or hides in one container, and it saves
 * the position as "main_position" so the next start reopens that tab. onCreate wires up the
 * MainViewModel, wipes login data when the user is not signed in, builds the tab bar in initViews,
 * registers the broadcast receiver and routes the launching intent through handleIntent. Each
 * signed-in onResume queues start popups in the view model's PopupManager and calls showNext once;
 * onStateChanged opens the screen for the current key, and the result handlers record state 3 and
 * call showNext again. Shared files, text, images, video and URL schemes are forwarded to
 * ForwardActivity, while push and shortcut actions open a tab or a detail screen on top of it.
 */
package app;
import o.ActionDialogView;

import com.soldeno.lysn.data.UserRepository;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfoManager;
import java.util.ArrayList;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import com.soldeno.lysn.R;
import java.util.Arrays;
import java.util.List;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetAdmins;
import com.soldeno.lysn.data.model.api.ResponsePostCertikey;
import com.soldeno.lysn.domains.AppVersionInfo;
import com.soldeno.lysn.domains.CombinationInfo;
import java.util.HashMap;
import android.widget.TextView;
import com.soldeno.lysn.data.model.api.RequestPostChatRooms;
import com.soldeno.lysn.userobject.UserInfo;
import java.io.File;
import android.view.ContextThemeWrapper;
import android.widget.ExpandableListView;
import com.soldeno.lysn.data.model.api.RequestGetMoreMenus;
import com.soldeno.lysn.data.model.api.ResponseGetMoreMenus;
import com.soldeno.lysn.domains.MoreInfo;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.utils.URLEncodedUtils;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.Iterator;
import android.content.SharedPreferences;
import com.soldeno.lysn.data.model.api.RequestPostNewFriends;
import com.soldeno.lysn.data.model.api.ResponsePostNewFriends;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import o.MoimListFragment;
import o.FriendsFragment;
import o.FriendRequestActivity;
import o.MoreFragment;
import java.util.Map;
import common.MainViewModel;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import common.AppUtils;
import o.MoimManager;
import o.WebViewActivity;
import o.MessageDialog;
import common.GsonHolder;
import com.soldeno.lysn.TalkInfo;
import androidx.lifecycle.ViewModelProvider;
import app.UserPreferences;
import common.AppContext;
import common.PopupManager;
import common.PrefsUtil;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import common.IntPreference;
import android.os.Handler;
import android.text.TextUtils;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.RequestGetPolicyList;
import com.soldeno.lysn.domains.PopUpInfo;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import o.ChatRoomManager;
import o.ForegroundTracker;
import o.PopUpFragment;
import o.MonthYearPickerDialog;
import o.ActionReceiver;
import o.IntentActions;
import o.FriendRequestTask;
import o.VisibilityUpdater;
import o.CalendarDetailActivity;
import android.widget.Toast;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.InviteInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;
import o.MoimUserListFragment;
import o.InviteFragment;
import o.PermissionCallback;
import com.soldeno.lysn.calendar.domains.CalendarInfo;

/**
 * Extends AppUpdateActivity, which supplies the holderSource field that onCreate fills and the
 * showUpdateDialog that onStateChanged calls for the "update" key. Implementing RoomSelectListener
 * lets the chat tab's room list hand a tapped room to onRoomSelected. The instance fields below
 * are shared between the lifecycle methods, the tab code and the intent handlers, so a field
 * written in one block, such as currentTab or isPaused, is read in several others further down.
 */
public class MainActivity extends AppUpdateActivity implements o.RoomSelectListener {
    /** Extras of the intents that the push notifications (NotificationHelper) start. */
    public static final String PARAM_ROOM_IDX = "roomidx";
    public static final String PARAM_MOIM_IDX = "moimIdx";
    public static final String PARAM_DIVISION_KEY = "divisionKey";
    public static final String PARAM_USE_MESSAGE = "useMessage";
    public static final String PARAM_SCHEME = "scheme";
    public static final String PARAM_DATA = "data";
    /** The request code the coin charge sheet (o.CoinChargeFragment) opens this screen with; the source gives no value. */
    public static final int REQUEST_CODE = 0;
    public static int sharedCount;
    static int branchSeed;
    /**
     * onResume reads this flag. When it is TRUE, that resume sets it back to FALSE, asks the chats
     * fragment (if it exists yet) to reload its rooms, and switches to tab 1. Each time the flag
     * is raised, the next signed-in resume that gets past needsRedirect switches to the chats tab
     * once.
     */
    public static Boolean pendingFlag = Boolean.FALSE; // as MainMenuActivity's static init sets its pendingTabSwitch
    static int branchState;

    private Object frameHelper; // FrameHelper: stands nowhere in either tree; never read
    private View overlayView;
    /**
     * Set by registerActionReceiver during onCreate and unregistered in onDestroy. It stays null
     * when onCreate returned early for the "exit" extra, which is why onDestroy checks it for null
     * before unregistering.
     */
    private BroadcastReceiver actionReceiver = null;
    private boolean stateRestored = false;
    /**
     * Created in onCreate after the "exit" check. Its owner field is the PopupManager: onResume
     * queues popups there, onStateChanged receives the current key through getStateEvent, and the
     * result handlers write a state back into it before calling showNext.
     */
    MainViewModel viewModel = null;
    private Object seekHelper = null; // SeekHelper: stands nowhere; never read
    private Object priceChangeFlowParams = null; // PriceChangeFlowParams: stands nowhere; never read
    /**
     * True from onPause until onResume calls updateState. While it is true, showStartScreen,
     * updateNoticeBadge and checkReady return without doing anything.
     */
    private boolean isPaused = false;
    private SessionHelper.Listener stateListener;
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * The friend-count task started by loadFriendCount. At most one of these runs at a time:
     * loadFriendCount cancels the previous task before starting the next, and onDestroy cancels it
     * and drops the reference.
     */
    private AsyncTask<Void, Integer, Integer> countTask;
    /**
     * The FriendRequestTask started by startLoadTask. getFriendRequestTask hands it out cast back
     * to its type. onDestroy cancels it and sets it to null, after which getFriendRequestTask
     * returns null.
     */
    private AsyncTask<Void, Integer, ArrayList<String>> listTask;
    /**
     * Passed to refreshMoims as checkInterval on each signed-in resume, through updateMenu. When
     * it is true, the moim list reload there waits for the hourly interval; when false, every such
     * resume sends the request.
     */
    boolean reloadRequested;
    private boolean refreshRequested;
    private ActivityResultLauncher<Intent> returnLauncher;
    private ActivityResultLauncher<Intent> checkLauncher;
    private int pendingPosition;
    boolean resultHandled;
    private ActivityResultLauncher<Intent> settingsLauncher;

    public interface IntCallback {
        void invoke(int value);
    }

    enum StartState {
        NONE,
        UNSIGNED,
        PROFILE_EDIT,
        NOTICE_PAGE,
        NOTICE_PAGE_SECOND
    }

    /**
     * Registering the four result launchers here, while the activity is being constructed, meets
     * the Activity Result API rule that registerForActivityResult be called before the activity
     * reaches STARTED; registering later throws IllegalStateException. Each launcher is bound to
     * one handler method of this class.
     */
    public MainActivity() {
        // All five callbacks return at once when the activity is destroyed, so a late session
        // event touches no views and starts no activity. The two intent callbacks use request
        // codes 1720 and 12345, which onActivityResult compares only after a RESULT_OK result.
        stateListener = new SessionHelper.Listener() {
            @Override
            public final void onRefresh() {
                if (MainActivity.this.isDestroyed()) {
                    return;
                }
                if (MainActivity.this.getMediaDecoder() != null) {
                    MainActivity.this.getMediaDecoder().update();
                }
            }

            @Override
            public final void onCompleted() {
                if (MainActivity.this.isDestroyed()) {
                    return;
                }
                // The reload is bracketed in a fixed order. prepareReload runs first. The errors
                // SessionHelper collected are reported only when an application context exists.
                // completeReload runs last, whether or not a report was made.
                MainActivity.this.prepareReload();
                SessionHelper helper = SessionHelper.getInstance(MainActivity.this.getApplicationContext());
                Context applicationContext = MainActivity.this.getApplicationContext();
                if (applicationContext != null) {
                    ErrorSource.report(helper.collectErrors(applicationContext));
                }
                MainActivity.this.completeReload();
            }

            @Override
            public final void onLaunchIntent(Intent intent) {
                if (MainActivity.this.isDestroyed()) {
                    return;
                }
                MainActivity.this.startActivityForResult(intent, 1720);
            }

            @Override
            public final void onResolutionIntent(Intent intent) {
                if (MainActivity.this.isDestroyed()) {
                    return;
                }
                MainActivity.this.startActivityForResult(intent, 12345);
            }

            @Override
            public final void onVisibilityChanged(int visibility) {
                if (MainActivity.this.isDestroyed()) {
                    return;
                }
                // overlayView is the same view as noticeBannerButton, animatedView, lastView and
                // subTabBar, because initViews assigns all five at once. This visibility therefore
                // also decides whether onBackPressed and the filter button treat the add menu as
                // open.
                MainActivity.this.overlayView.setVisibility(visibility);
            }
        };
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleLaunchResult);
        countTask = null;
        listTask = null;
        reloadRequested = false;
        refreshRequested = false;
        // returnLauncher carries the member-type screen that launchMemberType opens, and
        // checkLauncher carries the protector screen from launchProtectorVerify. Their handlers
        // record state 3 only for RESULT_OK, but advance the popup queue for every result.
        returnLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onMemberTypeResult);
        checkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onProtectorVerifyResult);
        pendingPosition = -1;
        resultHandled = false;
        // settingsLauncher carries the battery-optimisation settings screen that
        // requestIgnoreBatteryOptimization opens. Whatever that screen returns,
        // handleSettingsResult marks "battery_optimizations" with state 3 and calls showNext, so
        // the next popup can follow.
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleSettingsResult);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();

        // With the "exit" extra, the activity moves its task to the back, finishes, tells
        // ForegroundTracker it stopped, and returns before setContentView. This instance then has
        // no views, no view model and no receiver; onDestroy's null check on actionReceiver covers
        // this path.
        boolean isExit = i.getBooleanExtra("exit", false);
        if (isExit) {
            exitApp();
            ForegroundTracker.onStop(this);
            return;
        }

        // ViewModelProvider, keyed on this activity, returns the same MainViewModel after a
        // configuration-change recreation, so the PopupManager in its owner field keeps its queued
        // states across rotation. The same instance is stored in the base class's holderSource
        // field.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        holderSource = viewModel;
        // Each key emitted by the state event reaches onStateChanged. That method ignores null
        // keys and keys that arrive once AppUtils.isInvalid reports this activity; other keys open
        // the matching screen, dialog or notice.
        viewModel.getStateEvent().observe(this, this::onStateChanged);
        viewModel.flagEvent.observe(this, b -> {
            if (b) {
                ForegroundTracker.clear();
            }
        });

        registerActivity();
        // Any status other than LoginStatusLogin wipes the stored login and user data before
        // initViews builds the tabs and before handleIntent routes the intent.
        boolean isAutoLogin = UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin;
        if (!isAutoLogin) {
            UserRepository.getInstance().clearLoginData();
            UserRepository.getInstance().clearUserData();
        }

        // The order matters here. initViews calls setContentView and looks up every view.
        // handleIntent's branches call showTab, and showTab's refreshTabButtons reads the tab
        // icons that initViews assigned.
        initViews();
        registerActionReceiver();
        handleIntent(i);

        // The status is read again after the intent has been handled. In the signed-in branch,
        // ChatRoomManager is obtained with the application context (the returned instance is not
        // kept), and the view model's noticeLoader starts loading the data for the "notice" popup.
        isAutoLogin = UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin;
        if (isAutoLogin) {

            // (ManageSetting.isLoaded: not a member - its getters read the preferences, nothing is
            // loaded first; so the user is refreshed on every signed-in start.)
            UserRepository.getInstance().refreshUser();

            ChatRoomManager.getInstance(getApplicationContext());

            MainViewModel model = viewModel;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("notice", "");
            model.noticeLoader.load("notice");
        }

        stateRestored = false;
    }

    // The receiver is registered for the actions o.ActionReceiver handles (the recovery names them
    // BroadcastActions.* here and IntentActions.* there; a filter is a set, so their order is moot).
    private void registerActionReceiver() {
        actionReceiver = new ActionReceiver(this);
        IntentFilter filter = new IntentFilter(IntentActions.ACTION_RELOAD_MEMBERS);
        filter.addAction(IntentActions.ACTION_RESET_VIEWS);
        filter.addAction(IntentActions.ACTION_CANCEL_TASK);
        filter.addAction(IntentActions.ACTION_OPEN_MAIN);
        filter.addAction(IntentActions.ACTION_SHOW_PLACEHOLDER);
        filter.addAction(IntentActions.ACTION_SYSTEM_INFO);
        filter.addAction(IntentActions.ACTION_REFRESH_MEMBERS);
        filter.addAction(IntentActions.ACTION_REFRESH_ADAPTER);
        filter.addAction(IntentActions.ACTION_DIALOG_CLOSE);
        filter.addAction(IntentActions.ACTION_INVITE_RESULT);
        filter.addAction(IntentActions.ACTION_NOTIFY_LIST);
        filter.addAction(IntentActions.ACTION_APPLY_DECOR);
        filter.addAction(IntentActions.ACTION_REMOVE_DECOR);
        filter.addAction(IntentActions.ACTION_UPDATE_STATE);
        filter.addAction(IntentActions.ACTION_ARTIST_RELOAD);
        filter.addAction(IntentActions.ACTION_CLEAR_STATE);
        filter.addAction(IntentActions.ACTION_CLOSE_CONNECTION);
        filter.addAction(IntentActions.ACTION_OPEN_CHAT);
        filter.addAction("com.tordanex.bubble.sports.service.intent.update_friend_count");
        filter.addAction("com.tordanex.bubble.sports.open_chat_closed");
        filter.addAction("com.tordanex.bubble.sports.open_chat_deleted");
        filter.addAction("com.tordanex.bubble.sports.open_chat_end");
        filter.addAction(IntentActions.ACTION_RESET_PENDING);
        filter.addAction(IntentActions.ACTION_ADAPTER_UPDATE);
        filter.addAction("com.tordanex.bubble.sports.bubble_artist_reload");
        filter.addAction("com.tordanex.bubble.sports.chat_list_reload");

        // A broadcast that carries no category still matches, because IntentFilter only rejects an
        // intent whose categories are not all in the filter. Adding the package name as a category
        // admits broadcasts tagged with it without requiring senders to add the tag.
        filter.addCategory(getPackageName());

        common.ReceiverCompat.register(this, actionReceiver, filter); // as MainMenuActivity registers its receiver
    }

    @Override
    public void onPause() {
        // The flag is set before super.onPause. showStartScreen, updateNoticeBadge and checkReady
        // stay idle until onResume's updateState clears it.
        isPaused = true;
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // While the layout is fixed, configuration changes only reach the base class and the
        // layout is left as it is.
        // (ManageSetting.isLayoutFixed: not a member; nothing fixes the layout)
        applyConfiguration();
    }

    // Decides which screen follows from the login state, the user name and pending notices.
    private StartState resolveStartState() {
        // The checks run in a fixed order and the first match wins. No sign-in gives UNSIGNED; a
        // null or empty user name gives PROFILE_EDIT; then the second notice is checked before the
        // first. Signed in with name "", the result is PROFILE_EDIT even if a notice is pending.
        // Signed in with a name and no notices, the result is NONE, for which showStartScreen does
        // nothing.
        StartState state = StartState.NONE;
        boolean isLogin = UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin;
        if (!isLogin) {
            return StartState.UNSIGNED;
        }
        String userName = UserInfoManager.inst().getMyUserInfo().getUserName(this);
        if (userName == null || userName.isEmpty()) {
            return StartState.PROFILE_EDIT;
        }
        if (getSecondNotice() != null) {
            return StartState.NOTICE_PAGE_SECOND;
        }
        if (getFirstNotice() != null) {
            state = StartState.NOTICE_PAGE;
        }
        return state;
    }

    /**
     * Reached from startSync at the end of a signed-in onResume, and from proceedToMain after a
     * certificate reply. UNSIGNED opens IntroActivity with SINGLE_TOP, PROFILE_EDIT opens the
     * name-entry screen through openEditInput, and the two notice states call their show methods.
     */
    private void showStartScreen() {
        if (isPaused) {
            return;
        }
        switch (resolveStartState()) {
            case UNSIGNED:
                handleUnsignedState();
                break;
            case PROFILE_EDIT:
                handleProfileEditState();
                break;
            case NOTICE_PAGE:
                showFirstNotice(this);
                break;
            case NOTICE_PAGE_SECOND:
                showSecondNotice(this);
                break;
            default:
                break;
        }
    }

    public static Boolean enabledFlag;
    public static int mediaMetadataType = 1;
    public static int mediaItemType = 3;
    static int stateCounter;
    static int stateToggle;
    private static byte[] cipherBytes;
    private static int showCount;
    private View secondView;
    private ImageView arrowLeft;
    private ImageView arrowRight;
    private View firstView;
    private View leftView;
    private View centerView;
    private View rightView;
    private View titleView;
    private View footerView;
    private ImageView arrowImage;
    SyncHelper helper = null;
    private BroadcastReceiver receiver = null;
    private View openView;
    private View closeView;
    private View thirdView;
    private View fourthView;
    private View fifthView;
    private View lastView;
    private View animatedView; // the add menu (layout_notice_banner), looked up in onCreate
    boolean stateChecked;
    boolean stateUpdated;

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /**
     * Opens WebViewActivity with "dontalk_webview_mode" set to 1, whereas handleIntent's
     * ACTION_WEBVIEW branch opens it with 0. Nothing starts when AppUtils.isReady returns false.
     */
    private void startWebViewMode() {
        if (!AppUtils.isReady()) {
            return;
        }
        Intent webIntent = new Intent(this, WebViewActivity.class);
        webIntent.putExtra("dontalk_webview_mode", 1);
        startActivity(webIntent);
    }

    /**
     * The friends, chats and more buttons are shown unconditionally; the community and calendar
     * buttons follow AppUtils' per-tab checks. showTab applies the same two checks before
     * switching, so an intent cannot reach a tab whose button is hidden either. Runs at the end of
     * initViews through onViewsReady, and on each resume through refreshViews.
     */
    final void refreshMenuVisibility() {
        AppUtils.isValid();
        friendTab.setVisibility(View.VISIBLE);
        AppUtils.isValid();
        chatTab.setVisibility(View.VISIBLE);
        communityTab.setVisibility((AppUtils.isMoimTabEnabled(this)) ? View.VISIBLE : View.GONE);
        calendarTab.setVisibility((AppUtils.isCalendarTabEnabled(this)) ? View.VISIBLE : View.GONE);
        AppUtils.isValid();
        moreTab.setVisibility(View.VISIBLE);
    }

    // Builds a dialog with one title item and two buttons.
    private void showDialog() {
        // Opened by onStateChanged for the "battery_optimizations" popup. The positive button
        // leads to requestIgnoreBatteryOptimization. The negative button calls
        // handleSettingsResult with null, which records state 3 for the popup and shows the next
        // one without opening the settings.
        ContentDialog.Builder builder = new ContentDialog.Builder(this);
        DialogItem[] items = {new TextItem(2131755136)};
        ActionDialogView params = builder.content.getValue();
        Object[] itemArray = Arrays.copyOf(items, items.length);
        List itemList;
        if (itemArray.length > 0) {
            itemList = Arrays.asList(itemArray);
        } else {
            itemList = kotlin.collections.CollectionsKt.emptyList();
        }
        ((ArrayList) params.buttonsLazy.getValue()).addAll(itemList);
        DialogButton[] buttons = {new PositiveButton(v -> runOptimizationCheck()),
                new NegativeButton(v -> handleSettingsResult(null))};
        ActionDialogView buttonParams = builder.content.getValue();
        Object[] buttonArray = Arrays.copyOf(buttons, buttons.length);
        List buttonList;
        if (buttonArray.length > 0) {
            buttonList = Arrays.asList(buttonArray);
        } else {
            buttonList = kotlin.collections.CollectionsKt.emptyList();
        }
        buttonParams.setButtons(buttonList);
        Dialog dialog = new ContentDialog(builder.context,
                builder.content.getValue());
        // setCancelable(false) stops both the back key and touches outside the window from closing
        // the dialog. It is false whenever the content's outside view has no click listener.
        dialog.setCancelable(builder.content.getValue().binding.outsideView.hasOnClickListeners());
        dialog.show();
    }

    private void updateHelper() {
        helper.manager.refresh();
    }

    private void runOptimizationCheck() {
        requestIgnoreBatteryOptimization();
    }

    private void checkAndUpdate() {
        if (StatusChecker.isReady(this)) {
            return;
        }
        helper.manager.refresh();
    }

    /**
     * The settings action needs a "package:" URI that names this app. Launching through
     * settingsLauncher means handleSettingsResult runs when the user comes back, whatever they
     * chose there. If launching throws, for example ActivityNotFoundException when no activity
     * handles the action, a toast is shown instead. A null PowerManager ends the method with
     * nothing shown.
     */
    @SuppressLint("BatteryLife")
    private void requestIgnoreBatteryOptimization() {
        android.os.PowerManager pm = (android.os.PowerManager) getSystemService(POWER_SERVICE);
        if (pm == null) return;

        String packageName = getPackageName();
        if (packageName != null && !packageName.isEmpty()) {
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(android.net.Uri.parse("package:" + packageName));
            try {
                settingsLauncher.launch(intent, null);
            } catch (Exception e) {
                AppUtils.showToast(this, getString(2131756430), android.widget.Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Gives the three add-menu buttons one width: the widest of their natural widths. It does the
     * same for the connectionBanner and relativeLayout1 pair. For measured widths of 120, 96 and
     * 140 px, all three buttons get 140. Passing MeasureSpec.UNSPECIFIED as the whole spec works
     * because its mode bits and size bits are all zero, so each view reports the size it wants.
     */
    private void equalizeWidths() {
        leftView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        centerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        rightView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int leftWidth = leftView.getMeasuredWidth();
        int centerWidth = centerView.getMeasuredWidth();
        int rightWidth = rightView.getMeasuredWidth();
        int maxWidth = leftWidth >= centerWidth && leftWidth >= rightWidth ? leftWidth :
                (centerWidth >= leftWidth && centerWidth >= rightWidth ? centerWidth : rightWidth);
        // initViews calls this during onCreate, before the first layout pass, so the new
        // LayoutParams widths are used by that pass. invalidate on its own only schedules a
        // redraw; it does not request a new layout.
        leftView.getLayoutParams().width = maxWidth;
        centerView.getLayoutParams().width = maxWidth;
        rightView.getLayoutParams().width = maxWidth;
        leftView.invalidate();
        centerView.invalidate();
        rightView.invalidate();
        // titleView and footerView are looked up here rather than in initViews. They stay null
        // until this method has run, and showViews and animateHide then use them.
        titleView = findViewById(R.id.connectionBanner);
        footerView = findViewById(R.id.relativeLayout1);
        titleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        footerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int titleWidth = titleView.getMeasuredWidth();
        int footerWidth = footerView.getMeasuredWidth();
        int commonWidth = titleWidth >= footerWidth ? titleWidth : footerWidth;
        titleView.getLayoutParams().width = commonWidth;
        footerView.getLayoutParams().width = commonWidth;
        titleView.invalidate();
        footerView.invalidate();
    }

    /**
     * Opens the add menu. The three buttons become visible while the banner pair goes GONE, and
     * lastView, the same view as the overlay, appears. The right button is animated with index 0
     * and the left with index 2, so the left one gets the largest base distance of the three.
     */
    private void showViews() {
        leftView.setVisibility(View.VISIBLE);
        centerView.setVisibility(View.VISIBLE);
        rightView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);
        lastView.setVisibility(View.VISIBLE);
        animateTranslateIn(rightView, 0);
        animateTranslateIn(centerView, 1);
        animateTranslateIn(leftView, 2);
        Animation fadeIn = AnimationUtils.loadAnimation(this, 2130772005);
        animatedView.startAnimation(fadeIn);
    }

    // Moves the view up past its resting offset, then lets it settle back to that offset.
    private void animateTranslateIn(final View target, int index) {
        // scale is 8 dp converted to pixels, and baseDistance is scale × (1 + 0.5 × index). Where
        // 8 dp is 16 px, indexes 0, 1 and 2 give 16, 24 and 32 px. The four branches compute
        // baseDistance the same way and differ only in which dimension resource is added as
        // delayDistance; an index outside 0 to 2 adds 0.
        final double scale = AppUtils.dpToPx(this, 8.0F);
        int baseDistance;
        // delayDistance is assigned exactly once on every path, so Java treats it as effectively
        // final and the end-action Runnable below may read it.
        int delayDistance;

        if (index == 0) {
            baseDistance = (int) (scale + scale * 0.5 * index);
            delayDistance = getResources().getDimensionPixelSize(2131165390);
        } else if (index == 1) {
            baseDistance = (int) (scale + scale * 0.5 * index);
            delayDistance = getResources().getDimensionPixelSize(2131165391);
        } else if (index == 2) {
            baseDistance = (int) (scale + scale * 0.5 * index);
            delayDistance = getResources().getDimensionPixelSize(2131165392);
        } else {
            baseDistance = (int) (scale + scale * 0.5 * index);
            delayDistance = 0;
        }

        // The view overshoots to −(base + delay) in 100 ms, then settles at −delay in 150 ms. A
        // view returns the same ViewPropertyAnimator from each animate() call, so
        // setListener(null) removes any HideListener that animateHide left on this view's
        // animator. Reopening the menu therefore does not hide the overlay again.
        target.animate().translationY(-(baseDistance + delayDistance)).setDuration(100).withEndAction(new Runnable() {
            @Override
            public final void run() {
                target.animate().translationY(-delayDistance).setDuration(150);
            }
        }).setListener(null);

        // The fade-in is a separate 200 ms view Animation for alpha. It runs alongside the
        // property animator that moves the view.
        android.view.animation.AlphaAnimation alphaAnim = new android.view.animation.AlphaAnimation(0.0F, 1.0F);
        alphaAnim.setDuration(200);
        target.startAnimation(alphaAnim);
    }

    /**
     * Moves the view up by the dimension resource, using the animator's default duration, and
     * fades it out over 200 ms. The fade starts only if the view is VISIBLE, so a pair that
     * showViews set to GONE only moves. The view's visibility itself is not changed here.
     */
    private void fadeOutView(View view) {
        view.animate().translationY(-getResources().getDimensionPixelSize(2131165389));
        android.view.animation.AlphaAnimation alphaAnim = new android.view.animation.AlphaAnimation(1.0F, 0.0F);
        alphaAnim.setDuration(200);
        if (view.getVisibility() == View.VISIBLE) view.startAnimation(alphaAnim);
    }

    /**
     * Closes the menu that showViews opened. Which view carries HideListener depends on what is
     * showing: leftView when the buttons are visible, otherwise titleView. Either way, that view's
     * translation start triggers the overlay fade.
     */
    private void animateHide() {
        fadeOutView(leftView);
        fadeOutView(centerView);
        fadeOutView(rightView);
        fadeOutView(titleView);
        fadeOutView(footerView);

        View targetView = leftView.getVisibility() != View.VISIBLE ? titleView : leftView;

        // Fades the overlay out when the menu starts moving and hides it afterwards.
        final class HideListener implements Animator.AnimatorListener, Animation.AnimationListener {
            private MainActivity activity;

            HideListener(MainActivity activity) {
                this.activity = activity;
            }

            /**
             * When the carrying view's translation starts, a 200 ms fade begins on the overlay
             * with this object as its listener. When that fade ends, the overlay goes GONE, which
             * is the state filterButton and onBackPressed read as "menu closed".
             */
            @Override
            public final void onAnimationStart(Animator animator) {
                AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.0F);
                alphaAnim.setDuration(200);
                alphaAnim.setAnimationListener(this);
                activity.overlayView.startAnimation(alphaAnim);
            }

            @Override
            public final void onAnimationEnd(Animation animation) {
                activity.overlayView.setVisibility(View.GONE);
            }

            @Override
            public final void onAnimationCancel(Animator animator) {}

            @Override
            public final void onAnimationEnd(Animator animator) {}

            @Override
            public final void onAnimationRepeat(Animator animator) {}

            @Override
            public final void onAnimationRepeat(Animation animation) {}

            @Override
            public final void onAnimationStart(Animation animation) {}
        }
        targetView.animate().setListener(new HideListener(this));

        // overlayView and animatedView refer to one view, so this slide-out and HideListener's
        // fade are both started on that same view. The end listener clears whatever animation is
        // left on it.
        Animation slideOut = AnimationUtils.loadAnimation(this, 2130772006);
        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationEnd(Animation animation) {
                MainActivity.this.animatedView.clearAnimation();
            }
            @Override public void onAnimationRepeat(Animation animation) {}
        });
        animatedView.startAnimation(slideOut);
    }

    public static int KEY_A = 3;
    public static int KEY_B = 4;
    // The branch counter pairs of the joined pieces lost their initial values (each piece's static
    // init): as in the project's other obfuscated classes, one of each pair starts at 1, the one whose
    // parity keeps every guard branch (x / 0, null dereference) from running.
    static int sIndexA;
    static int sIndexB = 1;

    private static byte[] sEncodedBytes;

    private boolean started = false;
    private boolean requesting = false;
    MainViewModel sessionStream = null; // EventHolder: the view model (viewModel); never set

	public interface Callback {
        void onSelected(int userId);
    }

    enum Mode {
        NONE,
        UNSIGNED,
        PROFILE_EDIT,
        NOTICE_PAGE, NOTICE_PAGE_SECOND
    }

    private View rootView;
	private boolean hasOwner = false;
    private Object listenerHolder = null; // ListenerHolder: stands nowhere; never read
    private boolean resultPending = false;
    private ImageView thumbView;

    private ActivityResultLauncher<Intent> launcher;

    /**
     * Opens the name-entry screen with request code 1303. The title and subtitle are passed as
     * string resource ids, not as text. onActivityResult finishes this activity when that screen
     * returns RESULT_OK with the "exit" extra set to true.
     */
    private void openEditInput() {
        Intent intent = new Intent(this, EditInputActivity.class);
        intent.putExtra("title_string", 2131755740);
        intent.putExtra("subtitle_string", 2131755745);
        intent.putExtra("add_firend_btn_visible", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, 1303);
        int i = sIndexB + 81;
        sIndexA = i % 128;
        int i2 = i % 2;
    }

    private void checkOwner(OwnerInfo owners) {
        int i = sIndexA + 29;
        sIndexB = i % 128;
        int i2 = i % 2;
        if (AppUtils.isInvalid(this)) {
            int i7 = sIndexB + 35;
            sIndexA = i7 % 128;
            if (i7 % 2 == 0) {
                return;
            }
            int i8 = 16 / 0;
            return;
        }
        if (owners.index != -1) {
            handleOwner();
        }
    }

    private void openContentActivity() {
        Intent intent = new Intent(this, ContentActivity.class);
        // A ContentActivity already on top is reused
        // instead of stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        int i = sIndexB + 21;
        sIndexA = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Only one certificate request runs at a time. requesting is set before postCertikey and
     * cleared only when the reply reports failure, so after a successful reply later calls go
     * straight to proceedToMain. loadAdmins and loadStartupData start immediately rather than
     * waiting for the reply. When signed out, already requesting, or with resultPending set, the
     * method also goes straight to proceedToMain.
     */
    private void requestCertification() {
        if (!requesting && (UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin)) {
            int i = sIndexA + 7;
            sIndexB = i % 128;
            int i1 = i % 2;
            if (!resultPending) {
                requesting = true;
                MainActivity paused = this;
                UserRepository.Companion.getInstance().postCertikey(
                        (z, data) -> {
                            int i2 = sIndexA + 31;
                            sIndexB = i2 % 128;
                            boolean even = i2 % 2 == 0;
                            onPermissionResult(paused, z, data);
                            if (even) {
                                int length = ((Object[]) null).length;
                            }
                            int i3 = sIndexB + 61;
                            sIndexA = i3 % 128;
                            if (i3 % 2 == 0) {
                                return;
                            }
                            int length = ((Object[]) null).length;
                        });
                loadAdmins();
                loadStartupData();
                int i4 = sIndexB + 97;
                sIndexA = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 74 / 0;
                }
                return;
            }
        }
        proceedToMain();
        int i = sIndexA + 49;
        sIndexB = i % 128;
        if (i % 2 == 0) {
            int i1 = 32 / 0;
        }
    }

    /**
     * Handles the certificate reply. A failed reply clears requesting, so the next
     * requestCertification sends again, and nothing else runs. A successful reply first compares
     * the installed version with the server's forced-update number. It then runs the protector
     * check through applyCertikey, shows the start screen and calls continueStartup, in that
     * order.
     */
    private void onPermissionResult(Context context, boolean z, ResponsePostCertikey responsePostCertikey) {
        try {
            if (AppUtils.isInvalid(this)) {
                return;
            }
            if (!z) {
                requesting = false;
                return;
            }
            // packageInfo stays null unless the lookup succeeds. The comparison below treats null
            // as up to date, so a failed lookup leads to the handleAction path and not to the
            // forced popup.
            PackageInfo packageInfo = null;
            PackageManager packageManager = getPackageManager();
            String packageName = getPackageName();
            int i2 = sIndexB + 37;
            sIndexA = i2 % 128;
            int i3 = i2 % 2;
            int i4 = sIndexB + 103;
            sIndexA = i4 % 128;
            int i5 = i4 % 2;
            // reflective call on the package manager, class and method names decoded at runtime
            try {
                Object[] args = new Object[2];
                args[1] = 0;
                args[0] = packageName;
                byte b = sEncodedBytes[4];
                byte b1 = sEncodedBytes[4];
                Object[] className = new Object[1];
                decodeString(b, (byte) (b | 0xc), b1, className);
                Class<?> c = Class.forName((String) className[0]);
                byte b2 = sEncodedBytes[26];
                byte b3 = sEncodedBytes[20];
                byte b4 = sEncodedBytes[26];
                Object[] methodName = new Object[1];
                decodeString(b2, b3, b4, methodName);
                packageInfo = (PackageInfo) c.getMethod((String) methodName[0], String.class, int.class)
                        .invoke(packageManager, args);
            } catch (Throwable e) {
                // Method.invoke wraps whatever the target method throws in an
                // InvocationTargetException. Rethrowing its cause lets the catch below see the
                // package manager's own NameNotFoundException. Only that exception is caught and
                // printed; any other throwable leaves through the outer catch as it is.
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (PackageManager.NameNotFoundException e2) {
                    e2.printStackTrace();
                }
            }
            AppVersionInfo appVersionInfo = o.IotServerConfig.INSTANCE.get().appVersionInfo;
            //compare with local version
            int i7 = 0;
            if (appVersionInfo != null) {
                Number android_fu_num = appVersionInfo.android_fu_num;
                if (android_fu_num != null) {
                    int i6 = sIndexA + 83;
                    sIndexB = i6 % 128;
                    int i8 = i6 % 2;
                    i7 = android_fu_num.intValue();
                }
            }
            // i7 is the minimum version code the server requires, or 0 when the config has no
            // version info or no android_fu_num. An installed 120 against a required 125 queues
            // the "update" popup with state 1 and type 1 and shows it. An installed 125 or higher,
            // or a requirement of 0, goes to MainViewModel.handleAction with "update" instead.
            if (packageInfo == null || packageInfo.versionCode >= i7) {
                MainViewModel stream = viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter("update", "");
                MainViewModel.handleAction(stream, null, "update", 1);
            } else {
                int i9 = sIndexB + 15;
                sIndexA = i9 % 128;
                int i10 = i9 % 2;
                // ForceUpdateHelper: the forced update is the queue's "update" popup of type 1 (the
                // forced one, as app.AppUpdateActivity's dialog types read).
                viewModel.owner.setPopupState("update", 1, new PopupManager.UpdatePopup(1));
                viewModel.owner.showNext();
            }
            // The protector check runs before proceedToMain, so "require_protector_verify" reaches
            // the view model before the start screen is chosen.
            applyCertikey(responsePostCertikey);
            proceedToMain();
            continueStartup();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requests the admin list. On a successful reply, while the activity passes
     * AppUtils.isInvalid, it reloads the friends tab; nothing reloads while the friends fragment
     * has not been created. The reply's content is not read.
     */
    final void loadAdmins() {
        MainActivity activity = this;
        UserRepository.Companion.getInstance().getAdmins(new IOnRequestListener() {

            @Override
            public final void onResult(boolean z, BaseResponse data) {
                ResponseGetAdmins admins = (ResponseGetAdmins) data;
                if (!AppUtils.isInvalid(activity) && z && activity.getMainScreen() != null) {
                    activity.getMainScreen().loadFriends();
                }
            }

        });
        int i = sIndexB + 67;
        sIndexA = i % 128;
        if (i % 2 != 0) {
            int i1 = 0 / 0;
        }
    }

    /**
     * Builds one message from a URL scheme's parsed parameters and forwards it to ForwardActivity
     * as a one-element list under "talkInfo". The "action" value picks the kind: SendMessage needs
     * "msg", SendImage needs "imageUrl", and the two combination actions build a card whose fields
     * are all optional. A missing required value, or a missing or unknown action, starts nothing.
     */
    private void handleCustomAction(HashMap<String, String> map) {
        String str = map.get("action");
        Map<String, Object> str2 = null;
        if (str != null) {
            TalkInfo talkInfo = new TalkInfo();
            int i = -1;
            // Each hash comparison is confirmed with equals on the literal. A string that only
            // shares a hash with one of the four names therefore still ends at -1, and the default
            // case returns.
            int hashCode = str.hashCode();
            if (hashCode != -1935644865) {
                if (hashCode != -1170243315) {
                    if (hashCode != -116439545) {
                        if (hashCode == 2010152595 && str.equals("SendImage")) {
                            int i3 = sIndexB + 93;
                            sIndexA = i3 % 128;
                            int i4 = i3 % 2;
                            i = 3;
                        }
                    } else if (str.equals("SendCombination")) {
                        int i2 = sIndexB + 43;
                        sIndexA = i2 % 128;
                        int i3 = i2 % 2;
                        i = 2;
                    }
                } else if (str.equals("SendExpandCombination")) {
                    i = 1;
                }
            } else if (str.equals("SendMessage")) {
                i = 0;
            }
            switch (i) {
                case 0:
                    String str3 = map.get("msg");
                    if (str3 == null) {
                        return;
                    }
                    talkInfo.setType("text");
                    talkInfo.setContentText(str3);
                    break;
                case 1:
                case 2:
                    String str4 = "combination";
                    // Both combination actions share this case. SendCombination yields type
                    // "combination" and SendExpandCombination yields "expandCombination".
                    if (!str.equals("SendCombination")) {
                        str4 = "expandCombination";
                    }
                    talkInfo.setType(str4);
                    String str5 = map.get("msg");
                    if (str5 != null) {
                        talkInfo.setMessage(str5);
                    }
                    // A TalkInfo that has no combination info yet gets one built from a null map,
                    // so the title, image and contract setters below have an object to write to.
                    CombinationInfo combinationInfo = talkInfo.getCombinationInfo();
                    if (combinationInfo == null) {
                        combinationInfo = new CombinationInfo(str2);
                        talkInfo.setCombinationInfo(combinationInfo);
                    }
                    String str6 = map.get("title");
                    if (str6 != null) {
                        combinationInfo.setTitleText(str6);
                        combinationInfo.setSenderTitleText(str6);
                    }
                    // One image URL fills three fields: the message's URL, its thumbnail, and the
                    // card's sender thumbnail. imageUrl=u sets all three to u.
                    String str7 = map.get("imageUrl");
                    if (str7 != null) {
                        talkInfo.setUrl(str7);
                        talkInfo.setThumbUrl(str7);
                        combinationInfo.setSenderThumbUrl(str7);
                    }
                    String str8 = map.get("contractText");
                    if (str8 != null) {
                        combinationInfo.setContractText(str8);
                    }
                    String str9 = map.get("metaFlag");
                    if (str9 != null) {
                        // A non-numeric metaFlag ends the method quietly before any activity
                        // starts.
                        try {
                            talkInfo.setMetaFlag(Integer.valueOf(str9).intValue());
                        } catch (NumberFormatException e) {
                            return;
                        }
                    }
                    String str10 = map.get("mVer");
                    if (str10 != null) {
                        talkInfo.setTalkVersion(str10);
                    }
                    break;
                case 3:
                    String str11 = map.get("imageUrl");
                    if (str11 == null) {
                        return;
                    }
                    talkInfo.setType("image");
                    talkInfo.setUrl(str11);
                    talkInfo.setThumbUrl(str11);
                    break;
                default:
                    return;
            }
            // metaData is copied for every kind of message, and is null when the map has no such
            // entry.
            talkInfo.setMetaData(map.get("metaData"));
            Intent intent = new Intent(this, ForwardActivity.class);
            ArrayList arrayList = new ArrayList();
            arrayList.add(talkInfo);
            intent.putExtra("talkInfo", arrayList);
            startActivity(intent);
        }
    }

    /**
     * Builds the same messages as handleCustomAction, but reads every value from the URI's query
     * with Uri.getQueryParameter, which decodes the value and returns the first one when a name
     * repeats. handleUrlScheme calls it when parseUrlScheme produced null or an empty map.
     */
    private void handleUri(Uri uri) {
        String queryParameter = uri.getQueryParameter("action");
        Map<String, Object> str = null;
        if (queryParameter != null) {
            TalkInfo talkInfo = new TalkInfo();
            int i3 = -1;
            int hashCode = queryParameter.hashCode();
            if (hashCode != -1935644865) {
                if (hashCode != -1170243315) {
                    if (hashCode != -116439545) {
                        if (hashCode == 2010152595 && queryParameter.equals("SendImage")) {
                            int i4 = sIndexB + 111;
                            sIndexA = i4 % 128;
                            int i5 = i4 % 2;
                            i3 = 3;
                        }
                    } else if (queryParameter.equals("SendCombination")) {
                        i3 = 2;
                    }
                } else if (queryParameter.equals("SendExpandCombination")) {
                    int i6 = sIndexA + 87;
                    sIndexB = i6 % 128;
                    int i7 = i6 % 2;
                    i3 = 1;
                }
            } else if (queryParameter.equals("SendMessage")) {
                i3 = 0;
            }
            // The cases are ordered differently from handleCustomAction. SendMessage (0) is
            // handled in the final else, and any other value, including -1 for an unknown action,
            // returns.
            if (i3 != 0) {
                if (i3 == 1 || i3 == 2) {
                    String str2 = "combination";
                    if (!queryParameter.equals("SendCombination")) {
                        str2 = "expandCombination";
                    }
                    talkInfo.setType(str2);
                    String queryParameter2 = uri.getQueryParameter("msg");
                    if (queryParameter2 != null) {
                        int i13 = sIndexB + 31;
                        sIndexA = i13 % 128;
                        talkInfo.setMessage(queryParameter2);
                        if (i13 % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                    }
                    CombinationInfo combinationInfo = talkInfo.getCombinationInfo();
                    if (combinationInfo == null) {
                        combinationInfo = new CombinationInfo(str);
                        talkInfo.setCombinationInfo(combinationInfo);
                    }
                    String queryParameter3 = uri.getQueryParameter("title");
                    if (queryParameter3 != null) {
                        combinationInfo.setTitleText(queryParameter3);
                        combinationInfo.setSenderTitleText(queryParameter3);
                    }
                    String queryParameter4 = uri.getQueryParameter("imageUrl");
                    if (queryParameter4 != null) {
                        talkInfo.setUrl(queryParameter4);
                        talkInfo.setThumbUrl(queryParameter4);
                        combinationInfo.setSenderThumbUrl(queryParameter4);
                    }
                    String queryParameter5 = uri.getQueryParameter("contractText");
                    if (queryParameter5 != null) {
                        combinationInfo.setContractText(queryParameter5);
                    }
                    String queryParameter6 = uri.getQueryParameter("metaFlag");
                    if (queryParameter6 != null) {
                        // A non-numeric metaFlag ends the method quietly before the activity
                        // starts.
                        try {
                            talkInfo.setMetaFlag(Integer.valueOf(queryParameter6).intValue());
                        } catch (NumberFormatException e) {
                            return;
                        }
                    }
                    String queryParameter7 = uri.getQueryParameter("mVer");
                    if (queryParameter7 != null) {
                        talkInfo.setTalkVersion(queryParameter7);
                    }
                } else if (i3 == 3) {
                    String queryParameter8 = uri.getQueryParameter("imageUrl");
                    if (queryParameter8 == null) {
                        return;
                    }
                    talkInfo.setType("image");
                    talkInfo.setUrl(queryParameter8);
                    talkInfo.setThumbUrl(queryParameter8);
                } else {
                    return;
                }
            } else {
                String queryParameter9 = uri.getQueryParameter("msg");
                if (queryParameter9 == null) {
                    return;
                }
                talkInfo.setType("text");
                talkInfo.setContentText(queryParameter9);
            }
            talkInfo.setMetaData(uri.getQueryParameter("metaData"));
            Intent intent = new Intent(this, ForwardActivity.class);
            ArrayList arrayList = new ArrayList();
            arrayList.add(talkInfo);
            intent.putExtra("talkInfo", arrayList);
            startActivity(intent);
        }
    }

    /**
     * Handles the "urlScheme" extra. Parameters parsed into a non-empty map go to
     * handleCustomAction; otherwise the URI itself goes to handleUri. Without the extra, nothing
     * happens.
     */
    private void handleUrlScheme() {
        Intent intent = getIntent();
        if (intent.hasExtra("urlScheme")) {
            // The URI string is read before parseUrlScheme runs, because parseUrlScheme removes
            // the extra. The removeExtra call below then finds the extra already gone.
            Uri parse = Uri.parse(intent.getStringExtra("urlScheme"));
            HashMap<String, String> intentParam = parseUrlScheme();
            intent.removeExtra("urlScheme");
            if (intentParam != null && intentParam.size() > 0) {
                int i = sIndexB + 77;
                sIndexA = i % 128;
                boolean z = i % 2 != 0;
                handleCustomAction(intentParam);
                if (z) {
                    int i1 = 58 / 0;
                }
                int i2 = sIndexA + 49;
                sIndexB = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
            handleUri(parse);
        } else {
            int i = sIndexA + 71;
            sIndexB = i % 128;
            if (i % 2 == 0) {
                int i1 = 59 / 0;
            }
        }
    }

    public static int MODE_A = 2;
    public static int MODE_B = 4;
    public static String SHARE_FILE = "fileForExternalShare";
    public static String SHARE_IMAGE = "imageForExternalShare";
    public static String SHARE_TEXT = "textForExternalShare";
    public static String SHARE_VIDEO = "videoForExternalShare";
    static int tickB;
    private static int tickC;
    static int tickA = 1;
    private Object friendListPage = null; // FriendListPage: the friends tab (getFriendListPage); never read
    MainViewModel streamHolder = null;
    private TextView header;
    boolean pendingHandled;
    private Object flowParams = null; // FlowParams: stands nowhere; never read
    private View loadingView;
    private View anchorView;
    private TextView countText;

    public interface OnBackPressListener {
        void onBackPress(int backPressedBy);
    }

    enum StartScreen {
        NONE, UNSIGNED, PROFILE_EDIT, NOTICE_PAGE, NOTICE_PAGE_SECOND
    }

    /**
     * Forwards shared image paths that point to existing files of at most 15728640 bytes (15 ×
     * 1024 × 1024). Three paths, one of them 20 MB, forward two images after a toast. When no path
     * qualifies, only a toast is shown and the extra stays on the intent.
     */
    private void handleSharedImages() {
        int i = tickA + 55;
        tickB = i % 128;
        Intent intent;
        if (i % 2 != 0) {
            intent = getIntent();
            int length = ((Object[]) null).length;
            if (intent == null) {
                return;
            }
        } else {
            intent = getIntent();
            if (intent == null) {
                return;
            }
        }
        if (intent.hasExtra(SHARE_IMAGE)) {
            ArrayList<String> sharedPaths = (ArrayList<String>) intent.getSerializableExtra(SHARE_IMAGE);
            ArrayList<String> validPaths = new ArrayList<>();
            for (String next : sharedPaths) {
                if (next != null) {
                    File file = new File(next);
                    if (file.exists()) {
                        int i2 = tickB + 109;
                        tickA = i2 % 128;
                        int parity = i2 % 2;
                        // images larger than 15 MB are left out
                        if (file.length() <= 15728640L) {
                            validPaths.add(next);
                        }
                    }
                }
            }
            if (validPaths.size() == 0) {
                AppUtils.showToast(this, getString(2131755507), Toast.LENGTH_LONG);
            } else if (validPaths.size() <= sharedPaths.size()) {
                if (validPaths.size() < sharedPaths.size()) {
                    AppUtils.showToast(this, getString(2131755506), Toast.LENGTH_LONG);
                }
                if (validPaths.size() > 0) {
                    ArrayList<TalkInfo> talkList = new ArrayList<>();
                    for (String path : validPaths) {
                        TalkInfo talkItem = new TalkInfo();
                        talkItem.setContentPath(path);
                        talkItem.setType("image");
                        talkList.add(talkItem);
                    }
                    Intent shareIntent = new Intent(this, ForwardActivity.class);
                    shareIntent.putExtra("talkInfo", talkList);
                    startActivity(shareIntent);
                }
                // The extra is removed only after something was forwarded. handleExternalIntent,
                // which calls this, clears the whole intent afterwards in either case.
                intent.removeExtra(SHARE_IMAGE);
                int i3 = tickB + 23;
                tickA = i3 % 128;
                int parity = i3 % 2;
            }
        }
    }

    /**
     * Forwards the shared text as one text message, then removes the extra. A null text still
     * produces a message, with null content.
     */
    private void handleSharedText() {
        int i = tickB + 75;
        tickA = i % 128;
        int parity = i % 2;
        Intent intent = getIntent();
        if (!intent.hasExtra(SHARE_TEXT)) {
            return;
        }
        String text = intent.getStringExtra(SHARE_TEXT);
        TalkInfo talkItem = new TalkInfo();
        talkItem.setContentText(text);
        talkItem.setType("text");
        Intent shareIntent = new Intent(this, ForwardActivity.class);
        ArrayList<TalkInfo> talkList = new ArrayList<>();
        talkList.add(talkItem);
        shareIntent.putExtra("talkInfo", talkList);
        startActivity(shareIntent);
        intent.removeExtra(SHARE_TEXT);
        int i2 = tickB + 55;
        tickA = i2 % 128;
        int parity2 = i2 % 2;
    }

    /**
     * The extra is removed before the null check, so a null path is dropped for good.
     * ChatHelper.checkShareFile answers through the callback: that callback checks isDestroyed
     * before forwarding, and a false result forwards nothing.
     */
    private void handleSharedVideo() {
        int i = tickB + 119;
        tickA = i % 128;
        int parity = i % 2;
        Intent intent = getIntent();
        if (!intent.hasExtra(SHARE_VIDEO)) {
            return;
        }
        String path = intent.getStringExtra(SHARE_VIDEO);
        intent.removeExtra(SHARE_VIDEO);
        if (path == null) {
            return;
        }
        ChatRoomManager.getInstance(this);
        ChatHelper.checkShareFile(this, "video", Uri.fromFile(new File(path)), new AppUtils.ResultCallback() {
            @Override
            public final void onResult(boolean success) {
                if (MainActivity.this.isDestroyed()) {
                    return;
                }
                if (success) {
                    TalkInfo talkItem = new TalkInfo();
                    talkItem.setContentPath(path);
                    talkItem.setType("video");
                    Intent shareIntent = new Intent(MainActivity.this, ForwardActivity.class);
                    ArrayList<TalkInfo> talkList = new ArrayList<>();
                    talkList.add(talkItem);
                    shareIntent.putExtra("talkInfo", talkList);
                    MainActivity.this.startActivity(shareIntent);
                }
            }
        });
        int i2 = tickB + 17;
        tickA = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Follows the same flow as handleSharedVideo, for files, with two extra outcomes: a path to a
     * file that does not exist shows a MessageDialog, and a null path shows a toast. The extra is
     * removed before either check.
     */
    private void handleSharedFile() {
        int i = tickB + 7;
        tickA = i % 128;
        Intent intent;
        if (i % 2 != 0) {
            intent = getIntent();
            if (!intent.hasExtra(SHARE_FILE)) {
                int i2 = tickB + 115;
                tickA = i2 % 128;
                int parity = i2 % 2;
                return;
            }
        } else {
            intent = getIntent();
            boolean hasExtra = intent.hasExtra(SHARE_FILE);
            int failure = 35 / 0;
            if (!hasExtra) {
                int i2 = tickB + 115;
                tickA = i2 % 128;
                int parity = i2 % 2;
                return;
            }
        }
        String path = intent.getStringExtra(SHARE_FILE);
        intent.removeExtra(SHARE_FILE);
        if (path != null) {
            if (!new File(path).exists()) {
                MessageDialog dialog = new MessageDialog(this);
                dialog.setContent(getString(2131755261), null, null, null);
                dialog.show();
                return;
            }
            ChatRoomManager.getInstance(this);
            ChatHelper.checkShareFile(this, "file", Uri.fromFile(new File(path)), new AppUtils.ResultCallback() {
                @Override
                public final void onResult(boolean success) {
                    if (MainActivity.this.isDestroyed()) {
                        return;
                    }
                    if (success) {
                        TalkInfo talkItem = new TalkInfo();
                        talkItem.setType("file");
                        talkItem.setContentPath(path);
                        Intent shareIntent = new Intent(MainActivity.this, ForwardActivity.class);
                        ArrayList<TalkInfo> talkList = new ArrayList<>();
                        talkList.add(talkItem);
                        shareIntent.putExtra("talkInfo", talkList);
                        MainActivity.this.startActivity(shareIntent);
                    }
                }
            });
            return;
        }
        AppUtils.showToast(this, getString(2131755690), Toast.LENGTH_SHORT);
    }

    /**
     * Asks for protector verification only when the certificate reply says it is required. A null
     * reply, a null flag or false does nothing; TRUE hands "require_protector_verify" to
     * MainViewModel.handleAction, and the view model later makes it the current popup key for
     * onStateChanged.
     */
    private void checkProtectorVerify(ResponsePostCertikey responsePostCertikey) {
        if (responsePostCertikey == null) {
            return;
        }
        if (responsePostCertikey.isProtectorInfoRequired() == null) {
            return;
        }
        Boolean protectorInfoRequired = responsePostCertikey.isProtectorInfoRequired();
        if (protectorInfoRequired != null) {
            if (!protectorInfoRequired.booleanValue()) {
                return;
            }
            int i = tickA + 31;
            tickB = i % 128;
            if (i % 2 != 0) {
                MainViewModel viewModel = this.viewModel;
                MainViewModel.handleAction(viewModel, null, "require_protector_verify", 1);
                int failure = 35 / 0;
            } else {
                MainViewModel viewModel = this.viewModel;
                MainViewModel.handleAction(viewModel, null, "require_protector_verify", 1);
            }
            int i2 = tickB + 29;
            tickA = i2 % 128;
            int parity = i2 % 2;
        }
    }

    /**
     * Registers this activity with ForegroundTracker during onCreate, ahead of the first onResume,
     * which registers it again.
     */
    private void registerActivity() {
        int i = tickA + 111;
        tickB = i % 128;
        int parity = i % 2;
        ForegroundTracker.onResume(this);
        int i2 = tickA + 11;
        tickB = i2 % 128;
        int parity2 = i2 % 2;
    }

    /**
     * UserRepository.syncUsers takes a Kotlin function, so the lambda returns Unit.INSTANCE. When
     * syncUsers calls it back, the friends tab reloads, provided the activity passes
     * AppUtils.isInvalid. Reached through syncData from handleIntent's ACTION_SYNC branch.
     */
    public final void syncAndReload() {
        UserRepository.getInstance().syncUsers(() -> {
            if (!AppUtils.isInvalid(MainActivity.this)) {
                MainActivity.this.reloadContentPage();
            }
            return kotlin.Unit.INSTANCE;
        });
        int i = tickB + 39;
        tickA = i % 128;
        if (i % 2 == 0) {
            ((MainActivity) null).hashCode();
        }
    }

    /**
     * Reloads the friends tab's list. Until the friends tab has been opened once, the fragment is
     * null and nothing happens.
     */
    public final void reloadContentPage() {
        int i = tickA + 43;
        tickB = i % 128;
        int parity = i % 2;
        if (parity == 0) {
            if (getContentPage() == null) {
                return;
            }
        } else {
            FriendsFragment page = getContentPage();
            int length = ((Object[]) null).length;
            if (page == null) {
                return;
            }
        }
        int i2 = tickA + 83;
        tickB = i2 % 128;
        if (i2 % 2 != 0) {
            getContentPage().loadFriends();
            ((MainActivity) null).hashCode();
        } else {
            getContentPage().loadFriends();
        }
    }

    /**
     * Creates or reuses a chat room for the picked user ids, with loadingView shown until the
     * reply arrives. On success, RoomListFragment.openChatRoom receives whether the room did not
     * already exist; if it returns false, ChatRoomManager enters the room directly. A failed reply
     * hides the loading view and shows a toast.
     */
    public final void createChatRoom(Context context, ArrayList<String> arrayList) {
        ChatRoomManager.getInstance(context);
        this.loadingView.setVisibility(View.VISIBLE);
        ChatRoomManager.ChatRoomCallback callback = new ChatRoomManager.ChatRoomCallback() {
            @Override
            public final void onResult(com.soldeno.lysn.RoomInfo roomInfo, boolean success, boolean existing) {
                if (AppUtils.isInvalid(MainActivity.this)) {
                    return;
                }
                MainActivity.this.loadingView.setVisibility(View.GONE);
                if (success) {
                    if (!o.RoomListFragment.openChatRoom(context, roomInfo, null, !existing)) {
                        ChatRoomManager.enterRoom(MainActivity.this, roomInfo, null);
                    }
                } else {
                    AppUtils.showToast(context, context.getString(2131755310), Toast.LENGTH_LONG);
                }
            }
        };
        RequestPostChatRooms rooms = new RequestPostChatRooms(arrayList);
        ChatRepository.Companion.getInstance().postChatRooms(rooms, callback);
        int i = tickB + 1;
        tickA = i % 128;
        int parity = i % 2;
    }

    /**
     * Opens the user picker with request code 1313 and the user's own profile shown.
     * onActivityResult reads the picked ids from the returned intent and posts createChatRoom with
     * them.
     */
    public final void openFriendSelect() {
        Intent intent = new Intent(this, o.MediaPickerActivity.class);
        intent.putExtra("maxCount", 299);
        intent.putExtra("maxOverMessage", String.format(getString(2131755617), Integer.valueOf(300)));
        intent.putExtra("show_my_profile", true);
        intent.setFlags(603979776);
        startActivityForResult(intent, 1313);
        int i = tickB + 95;
        tickA = i % 128;
        int parity = i % 2;
    }

    /**
     * Only the newest count task can update the badge: a running one is cancelled first. A count
     * above 0 shows friendCountText and refreshes the friends list. Example: five friend ids, one
     * dropped out and one blocked, give 3 and show the badge; a count of 0 hides the badge with
     * INVISIBLE, which keeps its layout space.
     */
    public final void loadFriendCount() {
        int i = tickB + 109;
        tickA = i % 128;
        if (i % 2 == 0) {
            AsyncTask<Void, Integer, Integer> previousTask = this.countTask;
            int length = ((Object[]) null).length;
            if (previousTask != null) {
                previousTask.cancel(true);
            }
        } else {
            if (this.countTask != null) {
                this.countTask.cancel(true);
            }
        }
        AsyncTask<Void, Integer, Integer> task = new AsyncTask<Void, Integer, Integer>() {
            @Override
            protected final Integer doInBackground(Void... voids) {
                if (isFriendBadgeForced(MainActivity.this)) {
                    return 1;
                }
                // counts friends that are neither dropped out nor blocked
                ArrayList<String> arrayList = new ArrayList<>();
                UserRepository.Companion companion = UserRepository.Companion;
                List<String> blockFriends = companion.getInstance().getMyUserInfo().getValue().getBlockFriends();
                for (String next : companion.getInstance().getFriendIdxList()) {
                    // cancel(true) sets the cancelled flag and interrupts the worker. These checks
                    // make a replaced task stop at the next friend and return null. A cancelled
                    // AsyncTask delivers to onCancelled rather than onPostExecute, so its result
                    // does not reach the badge.
                    if (isCancelled()) {
                        return null;
                    }
                    UserInfo userInfoWithIdx = UserInfoManager.inst().getUserInfoWithIdx(next);
                    if (isCancelled()) {
                        return null;
                    }
                    if (!userInfoWithIdx.isDropOut() && !blockFriends.contains(next)) {
                        arrayList.add(next);
                    }
                }
                return arrayList.size();
            }

            @Override
            protected final void onPostExecute(Integer num) {
                super.onPostExecute(num);
                if (!AppUtils.isInvalid(MainActivity.this) && num != null) {
                    if (num.intValue() > 0) {
                        MainActivity.this.friendCountText.setVisibility(View.VISIBLE);
                        if (MainActivity.this.getFriendListPage() != null) {
                            MainActivity.this.getFriendListPage().refreshList();
                        }
                    } else if (MainActivity.this.friendCountText != null) {
                        MainActivity.this.friendCountText.setVisibility(View.INVISIBLE);
                    }
                }
            }
        };
        this.countTask = task;
        task.execute(new Void[0]);
        // Runs right after the task starts, not after it finishes, so the badge count it shows
        // does not depend on this task's result.
        updateCountBadge();
        int i2 = tickB + 99;
        tickA = i2 % 128;
        int parity = i2 % 2;
    }

    /**
     * Shows the badge count from getBadgeCount in countText. A number above 0 makes the view
     * visible only while tab 0 is current; on other tabs the visibility is left as it is but the
     * text is still set. Anything above 9999 reads "9999+", so "12000" shows "9999+". A value of 0
     * or less hides the view with GONE. An empty string skips everything, and Float.parseFloat
     * throws on a non-numeric string.
     */
    final void updateCountBadge() {
        int i = tickA + 63;
        tickB = i % 128;
        int parity = i % 2;
        if (this.countText != null) {
            int i2 = tickB + 49;
            tickA = i2 % 128;
            int parity2 = i2 % 2;
            ManageSetting.getInstance();
            if (!getBadgeCount(this).isEmpty()) {
                ManageSetting.getInstance();
                String count = getBadgeCount(this);
                float parseFloat = Float.parseFloat(count);
                if (parseFloat > 0.0f) {
                    int i3 = tickB + 37;
                    tickA = i3 % 128;
                    badgeVisibility:
                    {
                        if (i3 % 2 == 0) {
                            int tab = getCurrentTab();
                            int length = ((Object[]) null).length;
                            if (tab != 0) {
                                break badgeVisibility;
                            }
                        } else if (getCurrentTab() != 0) {
                            break badgeVisibility;
                        }
                        if (this.countText.getVisibility() != View.VISIBLE) {
                            int i4 = tickB + 69;
                            tickA = i4 % 128;
                            if (i4 % 2 == 0) {
                                this.countText.setVisibility(1);
                            } else {
                                this.countText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    if (parseFloat > 9999.0f) {
                        int i5 = tickA + 91;
                        tickB = i5 % 128;
                        if (i5 % 2 != 0) {
                            ((MainActivity) null).hashCode();
                        }
                        count = "9999+";
                    }
                } else {
                    this.countText.setVisibility(View.GONE);
                }
                this.countText.setText(count);
            }
        }
    }

    enum StartAction {
        NONE,
        UNSIGNED,
        PROFILE_EDIT,
        NOTICE_PAGE,
        NOTICE_PAGE_SECOND
    }

    public interface IntListener {
        void onStatusChanged(int loginStatus);
    }

    public static int TYPE_DEFAULT;
    public static int TYPE_MEDIA = 3;
    public static int TYPE_OTHER = 2;
    public static int TYPE_EXTRA = 4;
    private static short[] scrambleKeys;
    // branch counters of the obfuscated control flow
    static int count;
    private static int flowSeed;
    public static Boolean cachedFlag;
    static int stateIndex = 1;
    private TextView badgeText;
    private ImageView iconView;
    private View rowView;
    private ImageView arrowView;
    private View dateRow;
    private View badgeRow;
    private View headerView;
    private TextView dateText;
    private BroadcastReceiver refreshReceiver = null;
    MainViewModel tokenStream = null; // StateStream: the view model (viewModel); never set
    private Object ratingHolder = null; // RatingHolder: the more tab's header (getRatingHolder); never read
    boolean isReady = false;
    private ActivityResultLauncher<Intent> intentLauncher;
    public boolean loading;
    private boolean busy;
    private ActivityResultLauncher<Intent> permissionLauncher;

    /**
     * Shows the notice count in badgeText. Does nothing while paused or before badgeText exists; a
     * count of zero or less hides the text with INVISIBLE, which keeps its layout space.
     */
    public final void updateNoticeBadge() {
        try {
            Exception e;
            Exception e1;
            if (!isPaused) {
                int i = MainActivity.stateIndex + 51;
                MainActivity.count = i % 128;
                int i1 = i % 2;
                if ((badgeText != null ? 44 : 87) != 87) {
                    int currentCount;
                    try {
                        currentCount = MainActivity.count;
                    } catch (Exception e2) {
                        e = e2;
                        throw e;
                    }
                    int i2 = currentCount + 109;
                    int i3 = i2 % 128;
                    try {
                        MainActivity.stateIndex = i3;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int noticeCount;
                    l1: {
                        ChatRoomManager counter;
                        l2: {
                            if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                                try {
                                    counter = ChatRoomManager.getInstance(this);
                                    if (28 == 28) {
                                        break l2;
                                    }
                                } catch (Exception e2) {
                                    e = e2;
                                    throw e;
                                }
                                int i5 = MainActivity.count + 77;
                                MainActivity.stateIndex = i5 % 128;
                                int i6 = i5 % 2;
                                noticeCount = 0;
                                break l1;
                            }
                            counter = ChatRoomManager.getInstance(this);
                            try {
                                ((MainActivity) null).hashCode();
                            } catch (Throwable e2) {
                                throw e2;
                            }
                        }
                        // The full unread count goes to NotificationHelper.updateBadge before the
                        // display cap. With 1500 unread, updateBadge receives 1500 while badgeText
                        // shows "999".
                        noticeCount = counter.getUnreadCount(this);
                        NotificationHelper.updateBadge(noticeCount);
                    }
                    if (noticeCount > 0) {
                        badgeText.setVisibility(View.VISIBLE);
                        if (noticeCount > 999) {
                            int i5 = MainActivity.count + 61;
                            MainActivity.stateIndex = i5 % 128;
                            int i6 = i5 % 2;
                            noticeCount = 999;
                        }
                        badgeText.setText(String.valueOf(noticeCount));
                        return;
                    }
                    badgeText.setVisibility(View.INVISIBLE);
                }
            }
            int currentIndex;
            try {
                currentIndex = MainActivity.stateIndex;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            int i = currentIndex + 67;
            int i1 = i % 128;
            try {
                MainActivity.count = i1;
                int i2 = i % 2;
                return;
            } catch (Exception e2) {
                e = e2;
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Shows the more tab's badge when the badge values of the more menus add up to more than 0.
     * Badges 0, 2 and 0 sum to 2 and show it. A null or empty list, or a sum of 0, hides it with
     * INVISIBLE. Runs on each resume, after refreshMenus gets a reply (onMenusUpdated), and
     * through MoreFragment's changeListener.
     */
    private void updateBadge() {
        try {
            int currentCount;
            try {
                currentCount = MainActivity.count;
            } catch (Exception e) {
                throw e;
            }
            int i = currentCount + 113;
            int i1 = i % 128;
            Exception e;
            l1: {
                List<MoreInfo> list;
                l2: {
                    l3: {
                        try {
                            stateIndex = i1;
                            if (i % 2 != 0) {
                                break l3;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        list = ManageSetting.getInstance().getMoreInfoList(this);
                        int i2;
                        try {
                            int length = ((Object[]) null).length;
                            i2 = list != null ? 0 : 1;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                        if (i2 != 0) {
                            break l1;
                        }
                        break l2;
                    }
                    list = ManageSetting.getInstance().getMoreInfoList(this);
                    if (list == null) {
                        break l1;
                    }
                }
                if (list.size() > 0) {
                    int i2 = stateIndex + 27;
                    MainActivity.count = i2 % 128;
                    int i3 = i2 % 2;
                    Iterator<MoreInfo> iterator;
                    int badgeSum;
                    try {
                        iterator = list.iterator();
                        badgeSum = 0;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    while ((iterator.hasNext() ? 17 : 26) == 17) {
                        badgeSum += iterator.next().getBadge().intValue();
                        int i5 = MainActivity.count + 27;
                        stateIndex = i5 % 128;
                        int i6 = i5 % 2;
                    }
                    if (badgeSum > 0) {
                        badgeRow.setVisibility(View.VISIBLE);
                        return;
                    }
                    badgeRow.setVisibility(View.INVISIBLE);
                    return;
                }
            }
            try {
                badgeRow.setVisibility(View.INVISIBLE);
                return;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Starts one FriendRequestTask and sets loading, so that later calls return early. loading is
     * public, and no code in this class sets it back to false.
     */
    private void startLoadTask() {
        int i = count + 117;
        stateIndex = i % 128;
        int i1 = i % 2;
        boolean running;
        try {
            running = loading;
        } catch (Exception e) {
            throw e;
        }
        if (running) {
            return;
        }
        loading = true;
        (listTask = new FriendRequestTask(this)).execute(new Void[0]);
        int i2 = stateIndex + 9;
        count = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Reloads the user's moim list through MoimManager. It returns while a previous request is
     * pending (busy), when not signed in, or without a network. Unless force is set, checkInterval
     * makes it wait an hour after getLastRefreshTime: with the last refresh 40 minutes ago it
     * returns, with 70 minutes it sends. showTab passes force true; onResume passes false.
     */
    private void refreshMoims(boolean checkInterval, boolean force) {
        int i = stateIndex + 23;
        count = i % 128;
        int i1 = i % 2;
        int loggedIn = 0;
        l1: {
            if ((i1 != 0 ? 0 : 81) != 0) {
                if (!busy) {
                    break l1;
                }
            } else {
                boolean requesting;
                try {
                    requesting = busy;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    ((MainActivity) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (!requesting) {
                    break l1;
                }
            }
            int i3 = stateIndex + 57;
            count = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    int i4 = 44 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        if (UserRepository.Companion.getInstance().getLoginStatus()
                == UserRepository.LoginStatus.LoginStatusLogin) {
            int i3 = stateIndex + 97;
            count = i3 % 128;
            if ((i3 % 2 != 0 ? 60 : 53) == 53) {
                loggedIn = 1;
            }
        }
        if (loggedIn == 0) {
            return;
        }
        if (!AppUtils.isNetworkConnected(this)) {
            return;
        }
        l2: {
            if (!force) {
                int i3;
                try {
                    int i4 = count + 37;
                    stateIndex = i4 % 128;
                    i3 = i4 % 2;
                } catch (Exception e) {
                    throw e;
                }
                if (i3 == 0) {
                    try {
                        ((MainActivity) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!checkInterval) {
                        break l2;
                    }
                } else if ((checkInterval ? 10 : 13) != 10) {
                    break l2;
                }
                ManageSetting.getInstance();
                long lastRefreshTime = getLastRefreshTime(this);
                // at most once an hour
                if (System.currentTimeMillis() - lastRefreshTime < 3600000L) {
                    return;
                }
            }
        }
        // busy is set before the request and cleared by resetPopup in the reply callback. That
        // callback ignores success, so a failed request also allows the next one.
        busy = true;
        MoimManager.HOLDER.getInstance().requestMyMoimList(this, (success, response) -> resetPopup());
    }

    private Object resetPopup() { // PendingPopup: stands nowhere; always null
        int i = stateIndex + 59;
        count = i % 128;
        int i1 = i % 2;
        busy = false;
        int i2 = count + 107;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * Each call with a network connection starts a new thread named "checkNewMoimAlarm Thread"
     * that runs VisibilityUpdater; without a connection it returns. Called from loadStartupData
     * and from the prepareDecor and prepareRemoveDecor hooks.
     */
    final void startAlarmCheck() {
        try {
            int i = count + 107;
            stateIndex = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        if (!AppUtils.isNetworkConnected(this)) {
            int i = count + 105;
            stateIndex = i % 128;
            int i1 = i % 2;
            return;
        }
        new Thread(new VisibilityUpdater(this), "checkNewMoimAlarm Thread").start();
    }

    /**
     * Fetches the more tab's menus for the signed-in user, sending the current list along; when
     * signed out, nothing is sent. When the reply arrives and the activity passes
     * AppUtils.isInvalid, a success reloads the more list and its header. Success or not, the view
     * model then gets "update" and onMenusUpdated recounts the more badge.
     */
    public final void refreshMenus() {
        try {
            UserRepository.Companion companion = UserRepository.Companion;
            UserRepository.LoginStatus status = companion.getInstance().getLoginStatus();
            UserRepository.LoginStatus loggedInStatus = UserRepository.LoginStatus.LoginStatusLogin;
            int i = 0;
            if ((status == loggedInStatus ? 0 : 1) == 0) {
                int currentIndex;
                Exception e;
                try {
                    currentIndex = MainActivity.stateIndex;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i1 = currentIndex + 3;
                int i2 = i1 % 128;
                try {
                    count = i2;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                if (i1 % 2 != 0) {}
                i = 1;
            }
            if (i == 0) {
                return;
            }
            RequestGetMoreMenus menus = new RequestGetMoreMenus(UserInfoManager.inst().getMyUserIdx());
            MainActivity self = this;
            companion.getInstance()
                    .requestGetMoreMenus(menus, ManageSetting.getInstance().getMoreInfoList(this),
                    new com.soldeno.lysn.data.model.api.IOnRequestListener() {
                @Override
                public final void onResult(boolean success, com.soldeno.lysn.data.model.api.BaseResponse response) {
                    ResponseGetMoreMenus moreMenus = (ResponseGetMoreMenus) response;
                    if (!AppUtils.isInvalid(self)) {
                        if (success) {
                            if (self.getMenuList() != null) {
                                self.getMenuList().loadMoreInfos();
                            }
                            if (self.getRatingHolder() != null) {
                                self.getRatingHolder().updateHeader();
                            }
                        }
                        MainViewModel stream = self.viewModel;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("update", "");
                        MainViewModel.handleAction(stream, null, "update", 1);
                        self.onMenusUpdated();
                    }
                }
            });
            int i1 = count + 111;
            MainActivity.stateIndex = i1 % 128;
            int i2 = i1 % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private HashMap<String, String> parseUrlScheme() {
        int i = count + 19;
        stateIndex = i % 128;
        int i1 = i % 2;
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("urlScheme")) {
            String urlScheme = intent.getStringExtra("urlScheme");
            intent.removeExtra("urlScheme");
            HashMap<String, String> map = new HashMap<>();
            l1: {
                Throwable e;
                Throwable e1;
                l2: {
                    Iterator<NameValuePair> iterator;
                    try {
                        Uri uri = Uri.parse(urlScheme);
                        try {
                            URI javaUri = new URI(uri.toString());
                            int i2 = getResources().getString(2131756859).substring(0, 2).length() - 217987963;
                            byte b = (byte) (-20 - ExpandableListView.getPackedPositionChild(0L));
                            int i3 = getResources().getString(2131757101).substring(0, 2).length() - 580682961;
                            int i4 = getResources().getString(2131757108).substring(0, 2).length() - 46;
                            short s = (short) (getApplicationInfo().targetSdkVersion - 116);
                            Object[] decoded;
                            Object[] charsetHolder = decoded = new Object[1];
                            // decodes the charset name for the query parser
                            decodeString(i2, b, i3, i4, s, decoded);
                            // URLEncodedUtils.parse splits the raw query at '&' and '=' and
                            // decodes each name and value with the charset named by
                            // charsetHolder[0].
                            iterator = URLEncodedUtils.parse(javaUri, ((String) charsetHolder[0]).intern()).iterator();
                        } catch (URISyntaxException e2) {
                            e = e2;
                            break l2;
                        }
                    } catch (Exception e2) {
                        e1 = e2;
                        e1.printStackTrace();
                        return null;
                    }
                    while (true) {
                        try {
                            try {
                                if (false) {
                                    throw (URISyntaxException) null;
                                }
                                if ((iterator.hasNext() ? 24 : 0) != 24) {
                                    break l1;
                                }
                                NameValuePair pair = iterator.next();
                                map.put(pair.getName(), pair.getValue());
                            } catch (URISyntaxException e2) {
                                e = e2;
                                break;
                            }
                        } catch (Exception e2) {
                            e1 = e2;
                            e1.printStackTrace();
                            return null;
                        }
                        int i2 = stateIndex + 87;
                        count = i2 % 128;
                        int i3 = i2 % 2;
                    }
                }
                try {
                    e.printStackTrace();
                    break l1;
                } catch (Exception e2) {
                    e1 = e2;
                }
                e1.printStackTrace();
                return null;
            }
            int i2 = stateIndex + 115;
            count = i2 % 128;
            if (i2 % 2 != 0) {
                try {
                    int i3 = 40 / 0;
                    return map;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return map;
        }
        return null;
    }

    /**
     * Asks UserRepository for the friend list only while tab 0 is current and the activity is not
     * paused. Called on each signed-in resume through updateContent.
     */
    private void checkReady() {
        try {
            int i = MainActivity.count + 53;
            stateIndex = i % 128;
            int i1 = i % 2;
            if (isPaused) {
                return;
            }
            Exception e;
            if (getTabType() != 0) {
                try {
                    int i2 = stateIndex + 91;
                    MainActivity.count = i2 % 128;
                    if ((i2 % 2 != 0 ? 64 : 0) == 0) {
                        return;
                    }
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                try {
                    int i2 = 92 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            UserRepository.Companion.getInstance()
                    .requestFriendList(null);
            int currentCount;
            try {
                currentCount = MainActivity.count;
            } catch (Exception e1) {
                throw e1;
            }
            int i2 = currentCount + 85;
            int i3 = i2 % 128;
            try {
                stateIndex = i3;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i4 = i2 % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Updates the more tab's header only when called with fromResume true and the more fragment
     * exists. With false it returns at once.
     */
    private void refreshRating(boolean fromResume) {
        if (AppUtils.isInvalid(this)) {
            return;
        }
        if (!fromResume) {
            int i = count + 5;
            stateIndex = i % 128;
            int i1 = i % 2;
            return;
        }
        if ((getRatingHolder() != null ? 73 : 66) == 73) {
            int i = count + 31;
            stateIndex = i % 128;
            if ((i % 2 == 0 ? 64 : 63) != 64) {
                getRatingHolder().updateHeader();
            } else {
                getRatingHolder().updateHeader();
                try {
                    int i1 = 56 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i1 = count + 91;
            stateIndex = i1 % 128;
            int i2 = i1 % 2;
        }
    }

    /**
     * Acts only on tab 3. With no calendar fragment, or a selected month of 0 or less, the text is
     * cleared. Reached through refreshCalendarTab when the calendar tab is drawn.
     */
    private void updateDateText() {
        int i = stateIndex + 27;
        count = i % 128;
        if ((i % 2 != 0 ? 63 : 18) != 63) {
            if (getTabType() != TYPE_MEDIA) {
                return;
            }
        } else {
            int tabType = getTabType();
            int mediaType = TYPE_MEDIA;
            try {
                ((MainActivity) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (tabType != mediaType) {
                return;
            }
        }
        if (getDateFilter() == null) {
            int i1 = count + 3;
            stateIndex = i1 % 128;
            if ((i1 % 2 == 0 ? 36 : 29) != 29) {
                dateText.setText("");
                try {
                    ((MainActivity) null).hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            dateText.setText("");
            return;
        }
        long time;
        try {
            time = getDateFilter().getSelectedMonth();
        } catch (Exception e) {
            throw e;
        }
        if (time > 0L) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            // MONTH is zero-based, hence the +1; month
            // index 2 prints as "03" after the year and a dot.
            dateText.setText(String.format("%d.%s", Integer.valueOf(calendar.get(Calendar.YEAR)),
                    String.format("%02d", Integer.valueOf(calendar.get(Calendar.MONTH) + 1))));
            return;
        }
        try {
            dateText.setText("");
        } catch (Exception e) {
            throw e;
        }
        int i1 = stateIndex + 1;
        count = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Opens a month-and-year picker on tab 3. It starts at the selected month, or at the current
     * month when the selection is 0 or less. The picked year and month go to the calendar
     * fragment's setYearMonth, after checking again that the fragment exists.
     */
    private void showDatePicker() {
        int i = stateIndex + 29;
        count = i % 128;
        int i1 = i % 2;
        if (getTabType() != TYPE_MEDIA) {
            return;
        }
        if (getDateFilter() == null) {
            return;
        }
        long time = getDateFilter().getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        int i2 = 1;
        if (time > 0L) {
            int i3 = count + 69;
            stateIndex = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                calendar.setTimeInMillis(time);
            } else {
                calendar.setTimeInMillis(time);
                try {
                    int i4 = 26 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based and is passed on as it is, so January reaches the dialog as
        // 0.
        int month = calendar.get(Calendar.MONTH);
        MainActivity self = this;
        new MonthYearPickerDialog(new ContextThemeWrapper(this, 2131820781), new MonthYearPickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(int pickedYear, int pickedMonth) {
                if (self.getDateFilter() == null) {
                    return;
                }
                self.getDateFilter().setYearMonth(pickedYear, pickedMonth);
            }
        }, year, month).show();
        int i3 = stateIndex + 75;
        count = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : i2) != 0) {
            try {
                int i4 = 86 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static int TAB_FRIENDS;
    public static int TAB_CALENDAR = 3;
    public static int TAB_MOIM_LIST = 2;
    public static int TAB_MORE = 4;

    // Rolling counters updated throughout the class; their parity picks between branches.
    static int rollingIndex;
    static int rollingSeed = 1;

    private View backArrowView;
    private TextView countTextView; // never looked up: the friend count reads friendCountText (text_friend_count)
    private View friendTabView;
    private TabBarController tabBarController = new TabBarController();
    private View noticeContainerView;
    private View powerSavingView;
    private View contentContainerView;
    private View calendarTabView;
    private boolean powerSavingEnabled = false;
    private boolean stateSaved = false;
    MainViewModel mainViewModel = null;
    private boolean permissionGranted = false;
    private FriendsFragment friendsFragment = null;
    private o.RoomListFragment chattingFragment = null;
    private MoimListFragment moimListFragment = null;
    private CalendarFragment calendarEventFragment = null;
    private MoreFragment moreFragment = null;
    boolean pendingMoimListRefresh = false;
    private ActivityResultLauncher<Intent> memberTypeLauncher;
    private ActivityResultLauncher<Intent> protectorVerifyLauncher;
    private int currentTab = -1; // no tab yet, as MainMenuActivity's constructor sets it: the saved tab is then shown
    boolean refreshPending;

    public interface OnTabChangeListener {
        void onTabChange(int position);
    }

    enum StartPage {
        NONE,
        UNSIGNED,
        PROFILE_EDIT,
        NOTICE_PAGE,
        NOTICE_PAGE_SECOND
    }

    private static void clearSessionState() {
        int i = rollingIndex + 81;
        rollingSeed = i % 128;
        int i2 = i % 2;
        // (ManageSetting.setNeedsRefresh(false): not a member; nothing holds that flag)
        UserRepository.getInstance().clearUserData();
        int i3 = rollingIndex + 125;
        rollingSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Keeps a JSON map, in the "bubblesports" preferences under "new_friends_timestamp_key", from
     * each friend id to the server time it was first seen, and posts ids first seen more than an
     * hour ago. The map is rewritten with current friends only, so removed friends drop out of it.
     * An id keeps its first time, so it is posted again on each later call while it stays a
     * friend. With no friends, nothing is read or written.
     */
    private void checkNewFriends() {
        List<String> userIdxList = UserRepository.getInstance().getFriendIdxList();
        if (userIdxList.size() == 0) {
            return;
        }
        HashMap<String, Long> hashMap = new HashMap<>();
        HashMap<String, Long> hashMap2 = new HashMap<>();
        ArrayList<String> arrayList = new ArrayList<>();
        SharedPreferences sharedPreferences = getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        String string = sharedPreferences.getString("new_friends_timestamp_key", null);
        if (string != null) {
            // The anonymous TypeToken subclass keeps the generic type HashMap<String, Long>
            // available at runtime, so Gson builds Long values rather than the Doubles it chooses
            // for untyped numbers.
            Type type = new TypeToken<HashMap<String, Long>>() {
            }.getType();
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }
            // An empty stored document parses to null; the check replaces it with an empty map so
            // the loop below can read from it.
            hashMap = (HashMap) GsonHolder.gson.fromJson(string, type);
            if (hashMap == null) {
                hashMap = new HashMap<>();
            }
        }
        // ManageSetting.getServerTime gives the single clock used both for new entries and for the
        // age test. An id stored at time T is posted once now passes T + 3600000 ms.
        long now = ManageSetting.getServerTime();
        Iterator<String> it = userIdxList.iterator();
        while (it.hasNext()) {
            String next = it.next();
            Long l = hashMap.get(next);
            if (l == null) {
                int i2 = rollingSeed + 87;
                rollingIndex = i2 % 128;
                int i3 = i2 % 2;
                hashMap2.put(next, now);
            } else {
                // Entries recorded more than an hour ago are reported to the server.
                if (l.longValue() + 3600000L < now) {
                    int i4 = rollingSeed + 35;
                    rollingIndex = i4 % 128;
                    if (i4 % 2 != 0) {
                        arrayList.add(next);
                        int i5 = 72 / 0;
                    } else {
                        arrayList.add(next);
                    }
                    int i6 = rollingSeed + 33;
                    rollingIndex = i6 % 128;
                    int i7 = i6 % 2;
                }
                hashMap2.put(next, l);
            }
        }
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }
        String json = GsonHolder.gson.toJson(hashMap2);
        sharedPreferences.edit().putString("new_friends_timestamp_key", json).apply();
        if (arrayList.size() > 0) {
            RequestPostNewFriends requestPostNewFriends = new RequestPostNewFriends(arrayList);
            // On a successful reply, while the activity passes AppUtils.isInvalid, the friends tab
            // reloads if it has been created, and the friend count is recounted.
            UserRepository.getInstance().requestPostNewFriends(requestPostNewFriends, new IOnRequestListener() {
                @Override
                public final void onResult(boolean z, BaseResponse baseResponse) {
                    ResponsePostNewFriends responsePostNewFriends = (ResponsePostNewFriends) baseResponse;
                    if (!AppUtils.isInvalid(MainActivity.this) && z) {
                        if (MainActivity.this.getFriendsNotifier() != null) {
                            MainActivity.this.getFriendsNotifier().loadFriends();
                        }
                        MainActivity.this.updateNewFriendsCount();
                    }
                }
            });
        }
    }

    /**
     * Calls RemoteRequest.send with j and str while loadingView is shown; both success and failure
     * hide the view again. getContext returns null once AppUtils.isInvalid reports this activity,
     * so RemoteRequest gets no context from a closed screen.
     */
    private void requestWithLoading(long j, String str) {
        int i = rollingSeed + 115;
        rollingIndex = i % 128;
        if (i % 2 == 0 ? j <= 0L : j <= 1L) {
            return;
        }
        this.loadingView.setVisibility(View.VISIBLE);
        RemoteRequest.Callback callback = new RemoteRequest.Callback() {
            @Override
            public final void onSuccess() {
                if (AppUtils.isInvalid(MainActivity.this)) {
                    return;
                }
                MainActivity.this.loadingView.setVisibility(View.GONE);
            }

            @Override
            public final void onFailure() {
                if (AppUtils.isInvalid(MainActivity.this)) {
                    return;
                }
                MainActivity.this.loadingView.setVisibility(View.GONE);
            }

            @Override
            public final Context getContext() {
                if (AppUtils.isInvalid(MainActivity.this)) {
                    return null;
                }
                return MainActivity.this;
            }
        };
        RemoteRequest.send(j, str, callback);
        int i1 = rollingSeed + 5;
        rollingIndex = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Only RESULT_OK has "member_type" recorded as 3, but apply() runs for
     * every result.
     */
    private void onMemberTypeResult(ActivityResult result) {
        int i = rollingSeed + 111;
        rollingIndex = i % 128;
        int i2 = i % 2;
        if (AppUtils.isInvalid(this)) {
            return;
        }
        if (result.getResultCode() == RESULT_OK) {
            PopupManager pendingStateStore = this.viewModel.owner;
            pendingStateStore.setPopupState("member_type", 3, null);
            int i3 = rollingIndex + 91;
            rollingSeed = i3 % 128;
            int i4 = i3 % 2;
        }
        this.viewModel.owner.showNext();
    }

    /**
     * Opens the member-type screen in mode 1 through returnLauncher, so its result reaches
     * onMemberTypeResult, which records state 3 on success and shows the next popup.
     */
    private void launchMemberType() {
        Intent intent = new Intent(this, MemberTypeActivity.class);
        intent.putExtra("mode", 1);
        // An instance already on top is reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.returnLauncher.launch(intent, null);
        int i = rollingSeed + 21;
        rollingIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Follows the same pattern as onMemberTypeResult, for protector verification: RESULT_OK
     * records "require_protector_verify" as state 3, and showNext runs for every result, including
     * a cancelled one.
     */
    private void onProtectorVerifyResult(ActivityResult result) {
        int i = rollingIndex + 97;
        rollingSeed = i % 128;
        if (i % 2 == 0) {
            boolean finishing = AppUtils.isInvalid(this);
            int length = ((Object[]) null).length;
            if (finishing) {
                return;
            }
        } else if (AppUtils.isInvalid(this)) {
            return;
        }
        if (result.getResultCode() == RESULT_OK) {
            int i2 = rollingSeed + 11;
            rollingIndex = i2 % 128;
            int i3 = i2 % 2;
            PopupManager pendingStateStore = this.viewModel.owner;
            pendingStateStore.setPopupState("require_protector_verify", 3, null);
            int i4 = rollingIndex + 47;
            rollingSeed = i4 % 128;
            int i5 = i4 % 2;
        }
        this.viewModel.owner.showNext();
    }

    /**
     * Opens ProtectorVerifyActivity in mode 1 through checkLauncher. Unlike launchMemberType, it
     * adds no SINGLE_TOP flag.
     */
    private void launchProtectorVerify() {
        Intent intent = new Intent(this, ProtectorVerifyActivity.class);
        intent.putExtra("mode", 1);
        this.checkLauncher.launch(intent, null);
        int i = rollingIndex + 85;
        rollingSeed = i % 128;
        int i2 = i % 2;
    }

    /**
     * Switches the visible tab. Asking for the tab that is already current does nothing, which is
     * why currentTab starts at -1: the first real position goes through. A community or calendar
     * position whose tab is disabled, or an unknown position, returns before anything changes, so
     * neither currentTab nor "main_position" is written.
     */
    private void showTab(int position) {
        int i2 = rollingIndex + 91;
        rollingSeed = i2 % 128;
        int i3 = i2 % 2;
        if (getCurrentTab() == position) {
            return;
        }
        // (ManageSetting.isInitialized / checkInitialSetting: not a member; nothing is initialised first)
        Fragment fragment;
        String str;
        if (position == 0) {
            int i4 = rollingIndex + 111;
            rollingSeed = i4 % 128;
            int i5 = i4 % 2;
            AppUtils.isValid();
            // Fragments are created on first use and kept in fields, so a tab keeps its state
            // while it is hidden. The friends fragment's listener recounts friends whenever the
            // fragment reports an action.
            if (this.friendsFragment == null) {
                this.friendsFragment = new FriendsFragment();
                // FriendsTabListener.Impl: the tab reports a friend change (action 8): the friend count follows.
                this.friendsFragment.listener = action -> loadFriendCount();
            }
            fragment = this.friendsFragment;
            resetTopBar();
            this.tabBarController.applyDefaultStyle();
            str = "FriendsFragment";
        } else if (1 == position) {
            AppUtils.isValid();
            if (this.chattingFragment == null) {
                this.chattingFragment = new o.RoomListFragment();
            }
            fragment = this.chattingFragment;
            this.tabBarController.applyDefaultStyle();
            str = "ChattingFragment";
        } else if (TAB_MOIM_LIST == position) {
            int i4 = rollingIndex + 79;
            rollingSeed = i4 % 128;
            int i5 = i4 % 2;
            if (!AppUtils.isMoimTabEnabled(this)) {
                return;
            }
            // Opening the community tab saves the current new-notification flag as the read
            // notification index. It then reloads the moim list with force true, so refreshMoims'
            // hourly interval does not apply here.
            prepareMoimListTab();
            fragment = this.moimListFragment;
            ManageSetting.getInstance();
            ManageSetting.getInstance();
            ManageSetting.saveReadNotificationIdx(this, ManageSetting.getNewNotificationFlag(this));
            onMoimListTabShown();
            refreshMoimList(this.pendingMoimListRefresh, true);
            this.tabBarController.applyMoimStyle();
            str = "MoimListFragment";
        } else if (TAB_CALENDAR == position) {
            if (!AppUtils.isCalendarTabEnabled(this)) {
                return;
            }
            prepareCalendarTab();
            fragment = this.calendarEventFragment;
            ManageSetting.getInstance();
            ManageSetting.getInstance();
            ManageSetting.setReadCalendarNotificationIdx(this, ManageSetting.getEventNewNotificationFlag(this));
            onCalendarTabShown();
            this.tabBarController.applyMoimStyle();
            str = "CalendarEventFragment";
        } else {
            if (TAB_MORE != position) {
                return;
            }
            AppUtils.isValid();
            if (this.moreFragment == null) {
                this.moreFragment = new MoreFragment();
                this.moreFragment.changeListener = this::updateBadge;
                int i4 = rollingSeed + 91;
                rollingIndex = i4 % 128;
                int i5 = i4 % 2;
            }
            fragment = this.moreFragment;
            resetTopBar();
            this.tabBarController.applyDefaultStyle();
            str = "MoreFragment";
        }
        if (fragment != null) {
            // After process recreation, the FragmentManager restores tab fragments under their
            // tags while these fields start out null. A tagged fragment that is not the current
            // instance is removed, so that the new instance can be added under the same tag.
            if (!fragment.isAdded()) {
                Fragment findFragmentByTag = getSupportFragmentManager().findFragmentByTag(str);
                if (findFragmentByTag != null) {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    supportFragmentManager.beginTransaction().remove(findFragmentByTag).commit();
                }
            }
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            // One transaction shows the target and hides the other tab fragments. Fragments of
            // other types, such as pages added over android.R.id.content, are left as they are. A
            // shown friends fragment starts its search and is marked to refresh; a hidden one
            // stops its search and is not.
            for (Fragment next : getSupportFragmentManager().getFragments()) {
                if (next.equals(fragment)) {
                    fragmentTransaction.show(next);
                    if (next instanceof FriendsFragment) {
                        int i5 = rollingSeed + 91;
                        rollingIndex = i5 % 128;
                        int i6 = i5 % 2;
                        FriendsFragment friends = (FriendsFragment) next;
                        o.FriendsViewModel listController = friends.viewModel;
                        if (listController != null) {
                            listController.startSearch();
                        }
                        friends.shouldRefresh = true;
                    }
                    continue;
                }
                boolean isFriends = next instanceof FriendsFragment;
                if (isFriends || next instanceof o.RoomListFragment || next instanceof MoimListFragment
                        || next instanceof CalendarFragment || next instanceof MoreFragment) {
                    fragmentTransaction.hide(next);
                }
                if (!isFriends) {
                    continue;
                }
                FriendsFragment friends = (FriendsFragment) next;
                o.FriendsViewModel listController = friends.viewModel;
                if (listController != null) {
                    listController.stopSearch();
                }
                friends.shouldRefresh = false;
            }
            if (!fragment.isAdded()) {
                // Only a fragment that has not been added yet goes into container 2131296669 with
                // its tag. Later switches reuse it through show and hide.
                fragmentTransaction.add(2131296669, fragment, str);
            }
            fragmentTransaction.commit();
        }
        // currentTab changes only after the commit. The position is stored with apply, which
        // writes in the background. The tab icons and the count badge are then redrawn for the new
        // tab.
        this.currentTab = position;
        SharedPreferences.Editor edit = PrefsUtil.get(getApplicationContext()).edit();
        edit.putInt("main_position", position);
        edit.apply();
        refreshTabButtons();
        refreshTabState();
    }

    /**
     * Goes through moveToTab to showTab, so the same-tab, disabled-tab and unknown-position checks
     * apply.
     */
    private void requestTab(int position) {
        int i = rollingSeed + 49;
        rollingIndex = i % 128;
        int i2 = i % 2;
        moveToTab(position);
        int i3 = rollingIndex + 3;
        rollingSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Redraws the count badge unless power saving is on.
     */
    private void refreshTabStateIfAllowed() {
        int i = rollingIndex + 45;
        rollingSeed = i % 128;
        if (i % 2 == 0) {
            boolean enabled = this.powerSavingEnabled;
            int i1 = 69 / 0;
            if (enabled) {
                return;
            }
        } else if (this.powerSavingEnabled) {
            return;
        }
        refreshTabState();
        int i2 = rollingIndex + 79;
        rollingSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns -1 (TAB_NONE) until the first showTab, then the last position showTab accepted.
     */
    public final int getCurrentTab() {
        int i = rollingSeed + 7;
        rollingIndex = i % 128;
        int i1 = i % 2;
        int position = this.currentTab;
        int i2 = rollingIndex + 71;
        rollingSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 94 / 0;
        }
        return position;
    }

    /**
     * Reloads the community list only when the moim tab is enabled and its fragment exists.
     * MoimManager requests the list with the fragment's activity and no callback, and the fragment
     * reloads its moims with true.
     */
    final void reloadMoimList() {
        if (!AppUtils.isMoimTabEnabled(this)) {
            return;
        }
        if (getMoimListFragment() != null) {
            int i = rollingIndex + 21;
            rollingSeed = i % 128;
            int i1 = i % 2;
            MoimListFragment fragment = getMoimListFragment();
            MoimManager.HOLDER.getInstance().requestMyMoimList(fragment.getActivity(), null);
            fragment.loadMoims(true);
            int i2 = rollingIndex + 43;
            rollingSeed = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    // ---- from o/MainActivity.java (the same main screen; joined here, its repeats dropped) ----

    public static int counterSeed = 1;
    static int tempIndex;
    static int tempCounter = 1;
    private View noticeView;
    private View contentView;
    private View itemsView;
    private boolean destroyed = false;
    private boolean settingCheckRequested = false;
    private boolean restoreRequested = false;
    private boolean launchingActivity = false;
    private Handler handler = new Handler();
    boolean needsRefresh;
    private ActivityResultLauncher<Intent> exitLauncher;



    @Override
    public void onResume() {
        MainActivity.super.onResume();
        if (AppUtils.isInvalid(this)) {
            return;
        }
        launchingActivity = false;
        ForegroundTracker.onResume(this);
        // updateState clears isPaused before refreshViews and the steps below, so showStartScreen
        // and the badges are not held back by the flag that onPause set.
        updateState();
        refreshViews();
        // While AppContext.isRestarting is set nothing below runs, not even the notice sync at the
        // end.
        if (AppContext.isRestarting) {
            return;
        }
        if ((UserRepository.Companion.getInstance().getLoginStatus()
                == UserRepository.LoginStatus.LoginStatusLogin ? 1 : 0) != 0) {
            // A handled shared item, URL scheme or pending link ends the whole resume here: no
            // popups are queued, and the notice job and notice badge at the end are skipped as
            // well.
            if (needsRedirect()) {
                return;
            }
            checkPendingActions();
            PopupManager popupManager = viewModel.owner;
            PopupManager.prepare();
            int updateState = PopupManager.getUpdateType();
            // An update type of 1 or 2 queues an "update" popup with state 1 that carries that
            // type; 0 or any other value queues nothing. A type of 2 queues UpdatePopup(2).
            if (updateState == 1 || updateState == 2) {
                popupManager.setPopupState("update", 1, new PopupManager.UpdatePopup(updateState));
                int i1 = tempIndex + 29;
                tempCounter = i1 % 128;
                int i2 = i1 % 2;
            }
            if (PopupManager.needsMemberTypePopup()) {
                popupManager.setPopupState("member_type", 1, null);
            }
            // The flag is cleared before the request is sent, so one pending check produces one
            // request even if the screen resumes again before the reply.
            if (popupManager.policyCheckPending) {
                popupManager.policyCheckPending = false;
                RequestGetPolicyList requestGetPolicyList = new RequestGetPolicyList("required");
                UserRepository.Companion.getInstance().requestPolicyList(requestGetPolicyList,
                        new PopupManager.PolicyListListener(popupManager));
            }
            // The IntPreference is read directly through its preferences, key and default. A
            // stored value of 1 queues "bubble_live_not_ended", which onStateChanged then marks
            // done at once.
            IntPreference configuration = UserPreferences.INSTANCE.getInstance().bubbleLiveInProgress;
            if (configuration.preferences.getInt(configuration.key, configuration.defaultValue) == 1) {
                popupManager.setPopupState("bubble_live_not_ended", 1, null);
            }
            if (PopupManager.needsBatteryPopup()) {
                popupManager.setPopupState("battery_optimizations", 1, null);
            }
            // showNext is called once, after every popup of this pass is queued.
            popupManager.showNext();
            if ((pendingFlag.booleanValue() ? 97 : 84) == 97) {
                int i1 = tempCounter + 79;
                tempIndex = i1 % 128;
                int i2 = i1 % 2;
                pendingFlag = Boolean.FALSE;
                o.RoomListFragment fragment = getChatFragment();
                if (fragment != null) {
                    getChatFragment().loadRooms();
                    int i3 = tempIndex + 21;
                    tempCounter = i3 % 128;
                    int i4 = i3 % 2;
                }
                showTab(1);
            }
            updateBadge();
            updateContent();
            updateMenu(reloadRequested, false);
            updateToolbar(restoreRequested);
            // Permissions are requested at most once per activity instance: settingCheckRequested
            // is set after the first request, and no code in this class resets it.
            if ((!settingCheckRequested ? 0 : 1) == 0
                    && (!AppUtils.isPermissionGranted(this) ? 1 : 0) == 1) {
                AppUtils.requestPermission(this);
                settingCheckRequested = true;
            }
            // isPaused is cleared again just before startSync, which runs showStartScreen and
            // needs the flag to be false.
            updateState();
            startSync();
        }
        // Runs on every resume that gets past the restart check, launched on the IO dispatcher.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) new PopupManager.NoticeJob(this.viewModel.owner, null));
        updateNoticeBadge();
    }

    /**
     * Shows the start notice in container 2131296673, which becomes VISIBLE. The fragment's
     * listener gets both close paths, and the fragment is added under the tag
     * "MainNoticeFragment". A null PopUpInfo shows nothing.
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
        View container = findViewById(2131296673);
        container.setVisibility(View.VISIBLE);
        PopUpFragment noticeFragment = new PopUpFragment();
        noticeFragment.popUpInfo = popUpInfo;
        final MainActivity activity = this;
        noticeFragment.listener = new PopUpFragment.PopUpListener() {
            @Override
            public final void onActionClick() {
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
                // The variant with a string closes the notice first, then opens a non-empty string
                // as an ACTION_VIEW link. If no activity can open it, a toast is shown.
                if (!(str == null || str.isEmpty())) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    try {
                        activity.startActivity(intent);
                    } catch (Exception unused) {
                        AppUtils.showToast(activity, activity.getString(2131756430), Toast.LENGTH_SHORT);
                    }
                }
            }

            // Closing hides the container, removes the fragment, records "notice" as state 3, and
            // only then calls showNext, so the queue has already moved past the notice when it
            // picks the next popup.
            private void closeNotice() {
                if (AppUtils.isInvalid(activity)) {
                    return;
                }
                container.setVisibility(View.GONE);
                FragmentManager supportFragmentManager1 = activity.getSupportFragmentManager();
                supportFragmentManager1.beginTransaction().remove(noticeFragment).commit();
                MainViewModel viewModel = activity.viewModel;
                PopupManager popupManager = viewModel.owner;
                popupManager.setPopupState("notice", 3, null);
                activity.viewModel.owner.showNext();
            }
        };
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction gravity = supportFragmentManager.beginTransaction();
        int id = container.getId();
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

    /**
     * Only RESULT_OK results are handled, by request code: 1303 (name entry) finishes when "exit"
     * is true, 1304 refreshes the more header when "profile_edit" is true, 1313 (user picker)
     * creates a chat room, 1720 goes to handlePermissionResult, and 1802 (the profile screen from
     * ACTION_REQUEST_USER) reloads the community list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        int i2 = tempIndex + 95;
        tempCounter = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 0;
        if (i3 == 0) {
            super.onActivityResult(requestCode, resultCode, intent);
            int i5 = 22 / 0;
            if (resultCode != RESULT_OK) {
                return;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
            if (resultCode != RESULT_OK) {
                return;
            }
        }
        if (requestCode != 1303) {
            if (requestCode != 1304) {
                int i5 = tempIndex + 97;
                tempCounter = i5 % 128;
                int i6 = i5 % 2;
                com.soldeno.lysn.RoomInfo info = null;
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
                        // The picked ids are copied into a new list before the posted runnable
                        // receives them.
                        ArrayList<String> items = new ArrayList<>(stringArrayListExtra);
                        final MainActivity activity = this;
                        // The room is created from a posted runnable, after this result callback
                        // has returned. By then the activity may be finishing or destroyed, hence
                        // the three checks; the first reads the destroyed flag that onDestroy
                        // sets.
                        handler.post(new Runnable() {
                            @Override
                            public final void run() {
                                if (!activity.destroyed
                                        && !activity.isFinishing() && !activity.isDestroyed()) {
                                    MainActivity paused = activity;
                                    paused.createChatRoom(paused, items);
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
                if ((i7 % 2 != 0 ? 1 : i4) != 0 ? requestCode == 2234 : (requestCode == 12345 ? 26 : 39) != 39) {
                    String stringExtra = intent.getStringExtra("roomidx");
                    ChatRoomManager state = ChatRoomManager.getInstance(this);
                    // A missing roomidx, a null rooms map or an unknown id all pass null to
                    // enterRoom.
                    if (stringExtra != null) {
                        AbstractMap map = state.roomInfoMap;
                        if (map != null) {
                            info = (com.soldeno.lysn.RoomInfo) map.get(stringExtra);
                        }
                    }
                    ChatRoomManager.enterRoom(this, info, null);
                    return;
                }
            } else if ((intent != null ? 73 : 0) == 73 && intent.getBooleanExtra("profile_edit", false)) {
                onProfileEdited();
            }
            return;
        }
        if (intent != null && (!intent.getBooleanExtra("exit", false) ? 1 : i4) == 0) {
            finish();
            int i5 = tempIndex + 71;
            tempCounter = i5 % 128;
            int i6 = i5 % 2;
        }
    }

    /**
     * setIntent must come first, because handleIntent reads most extras through getIntent() rather
     * than its parameter. With "exit", the app goes to the back and finishes. Otherwise an intent
     * that handleIntent reports as handled ends here, and anything else shows the saved tab. After
     * a branch that already called showTab, that position is the saved one, so this second call
     * usually finds the tab current and returns.
     */
    @Override
    public void onNewIntent(Intent intent) {
        MainActivity.super.onNewIntent(intent);
        setIntent(intent);
        if ((intent.getBooleanExtra("exit", false) ? 95 : 40) != 95) {
            if (handleIntent(intent)) {
                return;
            }
            Context applicationContext = getApplicationContext();
            showTab(PrefsUtil.get(applicationContext).getInt("main_position", 0));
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

    /**
     * Cancels both background tasks, unregisters the receiver if onCreate registered it, releases
     * the decor view through AppUtils, and sets destroyed, which the runnable posted from
     * onActivityResult checks.
     */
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
        BroadcastReceiver broadcastReceiver = this.actionReceiver; // registered in onCreate (receiver is never set)
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
        AppUtils.release(getWindow().getDecorView());
        this.destroyed = true;
    }

    /**
     * moveTaskToBack(true) sends the whole task to the back even when this activity is not the
     * task's root; finish then ends this activity.
     */
    private void exitApp() {
        int tempIndex1 = tempIndex + 55;
        tempCounter = tempIndex1 % 128;
        if (tempIndex1 % 2 == 0) {
        }
        // (ManageSetting.onAppExit: not a member; nothing is kept for the exit)
        moveTaskToBack(true);
        finish();
        int i1 = tempIndex + 3;
        tempCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Same value as TAB_MOIM_LIST. handleIntent and the tab bar use this name, while showTab
     * compares against TAB_MOIM_LIST.
     */
    public static int TAB_COMMUNITY = 2;
    /**
     * The tabs that the launcher (IntentRouterActivity, through Navigator) opens this screen on:
     * tab positions as stored in "main_position"; -1 there keeps the current one.
     */
    public static final int PAGE_FEED = 0;
    public static final int PAGE_CHAT = 1;
    public static final int PAGE_SCREEN = 2;
    public static final int PAGE_SECONDARY = 3;
    static int guardIndex;
    static int guardSlot = 1;

    private View subTabBar;
    private TextView sortText;
    private TextView headerText;
    private TextView titleText;
    private ImageView friendsIcon;
    private ImageView chatIcon;
    private ImageView communityIcon;
    private ImageView calendarIcon;
    private ImageView moreIcon;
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

    private o.RoomListFragment chatFragment = null; // a repeat of chattingFragment (o's half)
    private CalendarFragment calendarFragment = null;
    private ChatRoomManager.OnRoomInfoListener roomListener;

    public final FriendsFragment getFriendsFragment() {
        int next = guardSlot + 21;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            return friendsFragment;
        }
        FriendsFragment friendsFragment = this.friendsFragment;
        int i = 46 / 0;
        return friendsFragment;
    }

    /**
     * These getters return the cached tab fragments. Each one is null until showTab first opens
     * its tab, so callers check for null before use.
     */
    public final o.RoomListFragment getChatFragment() {
        int next = guardIndex + 101;
        guardSlot = next % 128;
        o.RoomListFragment chatFragment = this.chattingFragment;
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
            return calendarEventFragment;
        }
        CalendarFragment calendarFragment = this.calendarEventFragment;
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
            ChatRoomManager.getInstance(this).saveRoom(this, roomInfo);
            Object obj = null;
            obj.hashCode();
        } else {
            ChatRoomManager.getInstance(this).saveRoom(this, roomInfo);
        }
        guardSlot = (guardIndex + 61) % 128;
    }

    private void loadRoomInfo(RoomInfo roomInfo) {
        guardSlot = (guardIndex + 35) % 128;
        ChatRoomManager.requestRoomInfo(this, roomInfo.getRoomIdx(), roomListener);
        guardIndex = (guardSlot + 121) % 128;
    }

    // Handles an intent carrying a URL scheme, shared content or a pending link; returns whether one was handled.
    private Boolean handleExternalIntent() {
        guardSlot = (guardIndex + 89) % 128;
        Intent intent = getIntent();
        if (intent == null) {
            return Boolean.FALSE;
        }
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
            if (roomManager.roomScreen != null) {
                int next = guardSlot + 115;
                guardIndex = next % 128;
                if (next % 2 != 0) {
                    ChatRoomManager.getInstance(getApplicationContext()).roomScreen.finish();
                    ChatRoomManager.getInstance(getApplicationContext()).roomScreen.setLockScreen(true);
                } else {
                    ChatRoomManager.getInstance(getApplicationContext()).roomScreen.finish();
                    ChatRoomManager.getInstance(getApplicationContext()).roomScreen.setLockScreen(false);
                }
            }
        }
        // Only the first extra present is handled, in this order: urlScheme, images, text, video,
        // file. With none of them, a pending AppState link is handled instead; without one, the
        // method returns FALSE and leaves the intent in place.
        if (intent.hasExtra("urlScheme")) {
            handleUrlScheme();
        } else if (intent.hasExtra("imageForExternalShare")) {
            int next = guardSlot + 117;
            guardIndex = next % 128;
            handleSharedImages();
            if (next % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        } else if (intent.hasExtra("textForExternalShare")) {
            guardSlot = (guardIndex + 41) % 128;
            handleSharedText();
        } else if (intent.hasExtra("videoForExternalShare")) {
            handleSharedVideo();
        } else if (intent.hasExtra("fileForExternalShare")) {
            handleSharedFile();
        } else {
            if (AppState.pendingLink == null) {
                return Boolean.FALSE;
            }
            final MainActivity activity = this;
            // The pending link is handled 50 ms later, and only if the activity is then neither
            // busy nor destroyed; otherwise it stays in AppState.pendingLink for a later resume.
            // The method still returns TRUE at once, so this resume skips its popups.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (!activity.busy && !activity.isDestroyed()) {
                        DeepLinkHandler.instance.prepare();
                        DeepLinkHandler.handle(AppState.pendingLink);
                        AppState.pendingLink = null;
                    }
                }
            }, 50L);
        }
        // Clearing the intent makes later resumes see getIntent() as null, so the same content is
        // not handled twice. onNewIntent sets a fresh intent when a new one arrives.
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
            // While the sub tab bar shows, back only closes the
            // drawer and does not touch the back stack.
            if (this.subTabBar.getVisibility() == View.VISIBLE) {
                // subTabBar is the add menu's banner view, so while the menu is open, back closes
                // it through closeDrawer, which runs animateHide.
                closeDrawer();
                return;
            }
        } else {
            int visibility = this.subTabBar.getVisibility();
            Object obj = null;
            obj.hashCode();
            if (visibility == View.VISIBLE) {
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
        // With an empty back stack there is no "popup" entry to pop, so this returns false and
        // back reaches onBackAtRoot, which calls exitApp.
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
     * others their "_n" icon and false. Tabs 0 and 1 are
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

            this.chatListView.setVisibility(View.GONE);
            this.calendarButton.setOnClickListener((View.OnClickListener) null);
            this.chatEmptyView.setVisibility(View.GONE);
            this.moreListView.setVisibility(View.GONE);
            this.communityListView.setVisibility(View.VISIBLE);
            this.friendsListView.setVisibility(View.VISIBLE);
            this.calendarListView.setVisibility(View.GONE);
            this.communityBoard.setVisibility(View.GONE);
            this.calendarDateView.setVisibility(View.GONE);
            final MainActivity activity = this;
            // The friends tab's follow-up runs from a posted runnable after the current message,
            // and is skipped while a moim request is pending (busy).
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    if (activity.busy) {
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
                    this.headerText.setVisibility(View.GONE);
                    this.chatListView.setVisibility(View.GONE);
                    this.calendarButton.setOnClickListener((View.OnClickListener) null);
                    this.chatEmptyView.setVisibility(View.GONE);
                    this.moreListView.setVisibility(View.GONE);
                    this.communityListView.setVisibility(View.GONE);
                    this.friendsListView.setVisibility(View.VISIBLE);
                    this.calendarListView.setVisibility(View.GONE);
                    this.communityBoard.setVisibility(View.VISIBLE);
                    this.calendarDateView.setVisibility(View.GONE);
                    return;
                }
                if (tab == TAB_CALENDAR) {
                    setTabIcon(this.friendsIcon, R.drawable.tm_ic_tab_friend_n, false);
                    setTabIcon(this.chatIcon, R.drawable.tm_ic_tab_chat_n, false);
                    setTabIcon(this.communityIcon, R.drawable.tm_ic_tab_comm_n, false);
                    setTabIcon(this.calendarIcon, R.drawable.tm_ic_tab_calendar_s, true);
                    setTabIcon(this.moreIcon, R.drawable.tm_ic_tab_more_n, false);
                    prepareCalendarTab();
                    this.headerText.setVisibility(View.GONE);
                    this.chatListView.setVisibility(View.VISIBLE);
                    final MainActivity activity = this;
                    // On the calendar tab, the calendar button opens the month picker through
                    // onCalendarButtonClick, with the debounce check. The other tabs clear this
                    // listener, so the same button does nothing there.
                    this.calendarButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            if (!AppUtils.debounce()) {
                                return;
                            }
                            MainActivity.onCalendarButtonClick(activity);
                        }
                    });
                    this.chatEmptyView.setVisibility(View.GONE);
                    this.friendsListView.setVisibility(View.GONE);
                    this.calendarListView.setVisibility(View.VISIBLE);
                    this.communityBoard.setVisibility(View.VISIBLE);
                    this.moreListView.setVisibility(View.GONE);
                    this.communityListView.setVisibility(View.GONE);
                    this.calendarDateView.setVisibility(View.VISIBLE);

                    // The day of the month in the device's default time zone. On the
                    // 7th the text is "7", without padding.
                    int dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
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

                    this.headerText.setVisibility(View.GONE);
                    this.chatListView.setVisibility(View.GONE);
                    this.calendarButton.setOnClickListener((View.OnClickListener) null);
                    this.chatEmptyView.setVisibility(View.GONE);
                    this.moreListView.setVisibility(View.VISIBLE);
                    this.communityListView.setVisibility(View.GONE);
                    this.friendsListView.setVisibility(View.GONE);
                    this.calendarListView.setVisibility(View.GONE);
                    this.communityBoard.setVisibility(View.GONE);
                    this.calendarDateView.setVisibility(View.GONE);
                }
            } else {
                setTabIcon(this.friendsIcon, R.drawable.tm_ic_tab_friend_n, false);
                setTabIcon(this.chatIcon, R.drawable.tm_ic_tab_chat_s, true);
                setTabIcon(this.communityIcon, R.drawable.tm_ic_tab_comm_n, false);
                setTabIcon(this.calendarIcon, R.drawable.tm_ic_tab_calendar_n, false);
                setTabIcon(this.moreIcon, R.drawable.tm_ic_tab_more_n, false);
                this.titleText.setText("CHATS");
                this.headerText.setVisibility(View.GONE);
                this.chatListView.setVisibility(View.GONE);
                this.calendarButton.setOnClickListener((View.OnClickListener) null);
                this.chatEmptyView.setVisibility(View.VISIBLE);
                this.moreListView.setVisibility(View.GONE);
                this.communityListView.setVisibility(View.GONE);
                this.friendsListView.setVisibility(View.VISIBLE);
                this.calendarListView.setVisibility(View.GONE);
                this.communityBoard.setVisibility(View.GONE);
                this.calendarDateView.setVisibility(View.GONE);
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
    // Rethrows any throwable without declaring it (the obfuscated paths end with throw sneakyThrow(e) / rethrow(e)).
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable, checked or
        // not, is thrown unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e); the method never returns normally.
        throw (T) thrown;
    }

    /**
     * With no throws clause here, Java infers T as RuntimeException, so this wrapper can be called
     * from methods that declare no exceptions.
     */
    private static RuntimeException rethrow(Throwable thrown) {
        return sneakyThrow(thrown);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * The banner is looked up on first use and cached in bannerView, a cache that getMemberBanner
     * shares. When the layout has no such view, the call changes nothing.
     */
    public final void setBannerVisibility(int state) {
        if (this.bannerView == null) {
            this.bannerView = findViewById(R.id.banner_view);
            guardSlot = (guardIndex + 109) % 128;
        }
        View view = this.bannerView;
        if (view == null) {
            guardIndex = (guardSlot + 119) % 128;
            return;
        }
        if (state != 0) {
            view.setVisibility(View.GONE);
        } else {
            guardIndex = (guardSlot + 109) % 128;
            view.setVisibility(View.VISIBLE);
        }
    }

    // ---- from PushIntentActivity.java (the push and shortcut intents of the same main screen; joined here, its repeats dropped) ----

    public static int TAB_CHATS = 1;
    // Branch counters, advanced along the intent handling paths
    static int callCounter;
    /**
     * Same value as the initial currentTab, which getCurrentTab returns before any tab has been
     * shown.
     */
    public static final int TAB_NONE = -1;
    public static Boolean debugMode;
    static int callIndex = 1;
    private View moimView;
    private Object frameDuration; // FrameDuration: stands nowhere; never read
    private View moreView;
    private View contactView;
    View webView;
    private View friendLayout;
    private View communityView;
    private View calendarView;
    private View searchView;
    private boolean receiverRegistered = false;
    private boolean pendingNotice = false;
    Object stream = null; // ResourceStream: stands nowhere; never read
    private boolean pendingRequest = false;
    private Object scrollReceiver; // ScrollState.Receiver: stands nowhere; never read
    private boolean loaded;
    boolean moimLoaded;

    public interface ResultCallback {
        void onResult(int count);
    }


    /**
     * Routes an intent by its action, usually to a tab plus a screen on top of it. It returns true
     * for ACTION_MOVE_TO_MAIN_TAB with a known tab name, for ACTION_WEBVIEW, and when a "roomidx"
     * extra is present; most other cases return false. onNewIntent treats true as handled and
     * skips restoring the saved tab. Extras are read through getIntent(), so callers set the
     * intent first. A null action matches no branch and goes on to the extra checks at the end.
     */
    private boolean handleIntent(final Intent intent) {
        if (IntentAction.ACTION_HOME.equals(intent.getAction())) {
            // With SINGLE_TOP, and this activity on top, starting itself delivers the new intent
            // to onNewIntent instead of creating another instance. That intent has no action, so
            // it ends with the saved tab being shown.
            final Intent homeIntent = new Intent(this, MainActivity.class);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(homeIntent);
            return false;
        }

        if (IntentAction.ACTION_MOIM.equals(intent.getAction())) {
            showTab(TAB_COMMUNITY);
            // moimIdx and moimId read the same extra, so they hold the same value. An objectIdx
            // and a moim id above 0 are both required. A moim already in MoimManager's map opens
            // at once; otherwise its info is requested first and the moim opens only on success,
            // while the activity passes AppUtils.isInvalid.
            final long objectIdx = getIntent().getLongExtra("objectIdx", 0);
            final long moimIdx = getIntent().getLongExtra(common.IntentExtras.MOIM_IDX, 0);
            final long moimId = getIntent().getLongExtra(common.IntentExtras.MOIM_IDX, 0);
            if(objectIdx > 0){
                final boolean conditionCheck = moimId > 0;
                if(conditionCheck){
                    MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);
                    if(moimInfo == null){
                        MoimManager.HOLDER.getInstance().requestMoimInfo(this, moimId, UserInfoManager.inst().getMyUserIdx(), null, false, new MoimManager.MoimInviteListener() {
                            @Override
                            public final void onResult(boolean success, MoimInfo moimInfo, InviteInfo inviteInfo, int moimVersion) {
                                if (AppUtils.isInvalid(MainActivity.this))
                                    return;
                                if (success){
                                    openMoim(moimId, objectIdx, moimIdx);
                                }
                            }
                        });
                        callIndex = (callCounter + 99) % 128;
                    }else{
                        openMoim(moimId, objectIdx, moimIdx);
                    }

                }


            }
            return false;
        } else if (IntentAction.ACTION_REQUEST_USER.equals(intent.getAction())) {
            showTab(TAB_COMMUNITY);
            final String targetUserIdx = getIntent().getStringExtra("requestUserIdx");
            final long roomId = getIntent().getLongExtra(common.IntentExtras.MOIM_IDX, 0);

            final Intent sendIntent = new Intent(this, o.ProfileActivity.class);
            sendIntent.putExtra(common.IntentExtras.MOIM_IDX, roomId);
            sendIntent.putExtra(common.IntentExtras.EXTRA_USER_ID, targetUserIdx);
            // Request code 1802: on RESULT_OK, onActivityResult reloads the community list through
            // refreshItems.
            startActivityForResult(sendIntent, 1802);
            return false;
            // Moim Invite
        } else if (AppUtils.ACTION_INVITE_PAGE.equals(intent.getAction())) {
            showTab(TAB_COMMUNITY);
            final long moimId = getIntent().getLongExtra(common.IntentExtras.MOIM_IDX, 0);
            final Fragment fragment = new MoimUserListFragment();
            Bundle bundle = new Bundle();
            bundle.putLong(common.IntentExtras.MOIM_IDX, moimId);
            bundle.putLong(common.IntentExtras.EMOTION_ID, -1);
            bundle.putInt("mode", 1);

            fragment.setArguments(bundle);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // The member list is added over android.R.id.content with a back-stack entry, so back
            // pops it before reaching the tabs.
            transaction.add(android.R.id.content, fragment, "MoimUsersListFragment_InviteList");
            transaction.addToBackStack("MoimUsersListFragment_InviteList");
            callIndex = (callCounter + 15) % 128;
            callIndex = (callCounter + 11) % 128;
            if ((callCounter + 11) % 2 == 0) {
                transaction.commit();
                return true;
            }
            transaction.commit();
            return false;
        } else if (IntentAction.ACTION_OPEN_MOIM_DETAIL.equals(intent.getAction())) {
            showTab(TAB_COMMUNITY);
            final long moimId = getIntent().getLongExtra(common.IntentExtras.MOIM_IDX, 0);
            final String url = getIntent().getStringExtra(common.IntentExtras.EXTRA_URL);
            openMoimDetail(moimId, url);
        } else if (AppConstants.ACTION_MOIM_FILE.equals(intent.getAction())) {
            showTab(TAB_COMMUNITY);
            final long moimId = getIntent().getLongExtra(common.IntentExtras.MOIM_IDX, 0);
            // objectIdx defaults to -1 here and is passed on as "moimAttachIdx". A moim id of 0 or
            // less opens nothing.
            final long moimAttachIdx = getIntent().getLongExtra("objectIdx", -1);

            if (moimId > 0) {
                final Intent moimDetailIntent = new Intent(this, o.HttpUtils.class);
                moimDetailIntent.putExtra(common.IntentExtras.MOIM_IDX, moimId);
                moimDetailIntent.putExtra("moimAttachIdx", moimAttachIdx);
                startActivity(moimDetailIntent);
            }
            // 친구 추가
        } else if ("com.tordanex.bubble.sports.service.friend,request.send".equals(intent.getAction())) {
            // The two friend actions differ only in the page index passed to newInstance: 0 here,
            // 1 below. Both add the list over android.R.id.content under the same tag with a
            // back-stack entry, and both then fall through to the extra checks at the end.
            final o.FriendListFragment fragment = o.FriendListFragment.newInstance(0);
            fragment.mode = 1;
            fragment.hashKey = intent.getStringExtra("hashKey");

            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(android.R.id.content, fragment, "FriendAddManageFragment");
            transaction.addToBackStack("FriendAddManageFragment");
            transaction.commit();
            // ADD FRIEND REQUEST
        } else if ("com.tordanex.bubble.sports.service.friend_request".equals(intent.getAction())) {
            final o.FriendListFragment fragment = o.FriendListFragment.newInstance(1);
            fragment.mode = 1;
            fragment.hashKey = intent.getStringExtra("hashKey");

            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(android.R.id.content, fragment, "FriendAddManageFragment");
            transaction.addToBackStack("FriendAddManageFragment");
            callIndex = (callCounter + 109) % 128;
            if ((callCounter + 109) % 2 == 0) {
                transaction.commit();
                try {
                    ((MainActivity) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                transaction.commit();
            }
            // CALENDAR
        } else if (AppConstants.ACTION_CALENDAR_EVENT.equals(intent.getAction())) {
            final long eventIdx = getIntent().getLongExtra("objectIdx", -1);
            final int eventMode = intent.getIntExtra("eventMode", 0);
            final long moimId = getIntent().getLongExtra(common.IntentExtras.MOIM_IDX, 0);
            // Only an event index above 0 does anything. Mode 0 opens the calendar tab and the
            // event's detail screen, or shows error toast 7000006 when CalendarCache marks the
            // event deleted. Any other mode opens the community tab and an HttpUtils screen with
            // action "calendar_detail". In mode 0 the moim id is added only when it is above 0.
            if (eventIdx > 0) {
                if (eventMode == 0) {
                    callCounter = (callIndex + 9) % 128;
                    showTab(TAB_CALENDAR);
                    if (CalendarCache.InstanceHolder.INSTANCE.isDeleted(eventIdx)) {
                        ErrorCode.onShowErrorToast(MainActivity.this, 7000006, null);
                        return false;
                    }
                    final Intent calendarDetailIntent = new Intent(this, CalendarDetailActivity.class);
                    calendarDetailIntent.putExtra("calendarIdx", eventIdx);
                    if (moimId > 0) {
                        calendarDetailIntent.putExtra("moimIdx", moimId);
                    }
                    calendarDetailIntent.putExtra("eventMode", 0);
                    startActivity(calendarDetailIntent);
                } else {
                    showTab(TAB_COMMUNITY);
                    final Intent calendarDetailIntent = new Intent(this, o.HttpUtils.class);
                    calendarDetailIntent.setAction("calendar_detail");
                    calendarDetailIntent.putExtra(common.IntentExtras.MOIM_IDX, moimId);
                    calendarDetailIntent.putExtra("calendarIdx", eventIdx);
                    startActivity(calendarDetailIntent);
                }
            }
            return false;
            // ACTION_ERROR
        } else if (IntentAction.ACTION_ERROR.equals(intent.getAction())) {
            showTab(TAB_CALENDAR);
            ErrorCode.onShowErrorToast(MainActivity.this, 7000006, null);
            return false;
            // ACTION_REFRESH
        } else if (IntentAction.ACTION_REFRESH.equals(intent.getAction())) {
            showTab(TAB_CALENDAR);
            getIntent().getLongExtra("calendarIdx", -1);
            refreshUnread();
            return false;
        } else if (IntentAction.ACTION_SYNC.equals(intent.getAction())) {
            syncData();
            return false;
        } else if ("com.tordanex.bubble.sports.service.open_chat_invite".equals(intent.getAction())) {
            callCounter = (callIndex + 119) % 128;
            openChatInvite(intent.getStringExtra(common.IntentExtras.EXTRA_ROOM_IDX), intent.getLongExtra(common.IntentExtras.MOIM_IDX, 0));
            return false;
        } else if (IntentAction.ACTION_SEARCH.equals(intent.getAction())) {
            // The search controller, when there is one, is cleared before SearchActivity opens
            // with the room index.
            if (getSearchController() != null)
                getSearchController().clear();

            final String roomIdx = getIntent().getStringExtra(common.IntentExtras.EXTRA_ROOM_IDX);
            Intent intent1 = new Intent(this, SearchActivity.class);
            intent1.putExtra(common.IntentExtras.EXTRA_ROOM_IDX,roomIdx);
            startActivity(intent1);

            return false;
        } else if (AppConstants.ACTION_MOIM_NOTICE.equals(intent.getAction())) {
            final long moimId = getIntent().getLongExtra(common.IntentExtras.MOIM_IDX, 0);
            showTab(TAB_COMMUNITY);
            AppUtils.showToast(this, getString(R.string.msg_moim_notice_modify), Toast.LENGTH_SHORT);
            final Intent moimDetailIntent = new Intent(this, o.HttpUtils.class);
            moimDetailIntent.putExtra(common.IntentExtras.MOIM_IDX, moimId);
            startActivity(moimDetailIntent);
            return false;
        } else if (IntentAction.ACTION_CLOSE.equals(intent.getAction())) {
            // EXTRA_REFRESH defaults to true, so the community tab is shown unless the sender
            // passed false. The community list reloads either way.
            final boolean refresh = intent.getBooleanExtra(common.IntentExtras.EXTRA_REFRESH, true);
            if (refresh)
                showTab(TAB_COMMUNITY);

            reloadItems();
            return false;
        } else if (IntentAction.ACTION_PROFILE.equals(intent.getAction())) {
            Intent intent1 = new Intent(this, o.MyProfileFragmentActivity.class);
            intent1.putExtra(IntentExtra.EXTRA_NAME, intent.getStringExtra(IntentExtra.EXTRA_NAME));
            intent1.putExtra(IntentExtra.EXTRA_NAME_2, intent.getStringExtra(IntentExtra.EXTRA_NAME_2));
            startActivity(intent1);
        } else if (IntentAction.ACTION_GO_MAIN.equals(intent.getAction())
                || IntentAction.ACTION_GO_BACK.equals(intent.getAction())) {
            openMoimList();
        } else if (AppUtils.ACTION_MOVE_TO_MAIN_TAB.equals(intent.getAction())) {
            callIndex = (callCounter + 63) % 128;
            int tab = -1;
            switch (intent.getStringExtra(common.IntentExtras.EXTRA_TAB_NAME)) {
                case "MORE":
                    callCounter = (callIndex + 59) % 128;
                    tab = TAB_MORE;
                    break;
                case "CHATS":
                    tab = 1;
                    break;
                case "FRIENDS":
                    tab = 0;
                    break;
                case "CALENDAR":
                    int counter = callIndex + 77;
                    callCounter = counter % 128;
                    if (counter % 2 == 0) {
                        tab = TAB_CALENDAR;
                    }
                    break;
                case "COMMUNITY":
                    tab = TAB_COMMUNITY;
                    callCounter = (callIndex + 53) % 128;
                    break;
            }

            // A known tab is saved and shown here, and true is returned, so onNewIntent does not
            // restore the previously saved tab afterwards. An unknown name leaves -1 and falls
            // through to the extra checks below.
            if (tab >= 0) {
                PrefsUtil.get(this).edit().putInt("main_position", tab).apply();
                showTab(tab);
                return true;
            }
        } else if (IntentAction.ACTION_WEBVIEW.equals(intent.getAction())) {
            final Intent webIntent = new Intent(this, WebViewActivity.class);
            webIntent.putExtra("dontalk_webview_mode", 0);
            startActivity(webIntent);
            return true;
        }
        // Branches that did not return reach these checks. A "roomidx" extra reports the intent as
        // handled with no further action here. An EXTRA_URL opens as an ACTION_VIEW link, and any
        // exception from startActivity is ignored.
        if (intent.getStringExtra("roomidx") != null)
            return true;
        if (intent.getStringExtra(common.IntentExtras.EXTRA_URL) != null) {
            final String url = intent.getStringExtra(common.IntentExtras.EXTRA_URL);
            if (url != null) {
                try {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    intent1.setData(Uri.parse(url));
                    startActivity(intent1);
                } catch (Exception e) {
                }
            }
        }
        return false;
    }

    // ---- from MainTabActivity.java (the tab bar of the same main screen: its views and initViews; joined here, its repeats dropped) ----

// 변수
    private View tabBar;

    private TextView friendCountText;
    private TextView chatCountText;

    private View backButton;
    private View chatAddButton;
    private View menuButton;
    private View friendAddButton;
    private View searchButton;
    private View noticeButton;
    private TextView noticeText;
    private View noticeBannerButton;
    private View topBar;

    private View                friendTab;
    private ImageView           friendTabIcon;
    private View                dotView;
    private View                chatTab;
    private ImageView           chatTabIcon;
    private View                communityTab;
    private ImageView           communityTabIcon;
    private View                profileButton;
    private View                calendarTab;
    private View                optionsButton;
    private ImageView           calendarTabIcon;
    private View                moreTab;
    private ImageView           moreTabIcon;

    private View headerIcon;
    private View communityWriteButton;
    private View filterButton; // FilterButtonView: stands nowhere; only clicked
    private View pageButton;
    private View contactButton;
    private View cameraButton;
    private View listButton;
    private View profileEditButton;
    View inviteButton;

    private Object listener = null; // OnTabPauseTopBarListener: stands nowhere; never read
    boolean isEnabled;

    private Object resultReceiver; // ScrollStateHolder.StateCallback: stands nowhere; never read

    public static Boolean sFlag;
    // 서로를 갱신하는 순환 카운터 (mod 128)
    static int sIndex;
    static int sStep = 1;

    // 인터페이스
    public interface OnTabSelectedListener
    {
        void onTabSelected(int tabIndex);
    }

    // 열거형 변수


    // 상수

    public static int TAB_FRIEND = 0; // 친구 탭
    public static int TAB_CHAT = 1; // 채팅 탭

    /**
     * Sets the content view, looks up every view, builds the add menu and the tab bar's click
     * listeners, and opens the saved tab. A signed-in user may get the guide notice (unless the
     * saved tab is the community tab) and a popup (unless it is the calendar tab). onViewsReady
     * runs last, so the tab buttons' visibility follows the settings.
     */
    private void initViews()
    {
        int step = sStep + 7;
        sIndex = step % 128;
        int parity = step % 2;
        setContentView(R.layout.main_layout);

        tabBar = findViewById(R.id.tabbarlayout);
        friendCountText = (TextView)findViewById(R.id.text_friend_count);
        chatCountText = (TextView)findViewById(R.id.text_chat_count);
        topBar = findViewById(R.id.container_top_bar);

        backButton = findViewById(R.id.button_back);
        friendAddButton = findViewById(R.id.button_add_friend);
        chatAddButton = findViewById(R.id.button_add_chat);
        titleText = findViewById(R.id.text_title);
        menuButton = findViewById(R.id.button_community_list);
        communityWriteButton = findViewById(R.id.button_community_create_post);
        inviteButton = findViewById(R.id.button_more_invite);
        searchButton = findViewById(R.id.button_search);
        noticeText = (TextView)findViewById(R.id.text_notice);
        noticeButton = findViewById(R.id.button_notice);
        friendTab = findViewById(R.id.button_friend);
        friendTabIcon = (ImageView)findViewById(R.id.icon_tab_friend);
        dotView = findViewById(R.id.view_dot);
        chatTab = findViewById(R.id.button_chat);
        chatTabIcon = (ImageView)findViewById(R.id.icon_tab_chat);
        badgeText = (TextView)findViewById(R.id.text_badge);
        communityTab = findViewById(R.id.button_community);
        communityTabIcon = (ImageView)findViewById(R.id.icon_tab_community);
        profileButton = findViewById(R.id.button_more_profile);

        calendarTab = findViewById(R.id.button_calendar);
        calendarTabIcon = (ImageView)findViewById(R.id.icon_tab_calendar);
        optionsButton = findViewById(R.id.button_more_option);
        moreTab = findViewById(R.id.button_more);
        moreTabIcon = (ImageView)findViewById(R.id.icon_tab_more);
        // The more tab's badge that updateBadge shows: no piece looks it up; it is the sibling main
        // screen's (MainMenuActivity) more-tab badge view.
        badgeRow = findViewById(R.id.tv_dontalk_main_activity_tab_more_badge);

        headerIcon = findViewById(R.id.image_main_header);
        setTabIcon(friendTabIcon, R.drawable.tm_ic_tab_friend_n, false);
        setTabIcon(chatTabIcon, R.drawable.tm_ic_tab_chat_n, false);
        setTabIcon(communityTabIcon, R.drawable.tm_ic_tab_comm_n, false);
        setTabIcon(calendarTabIcon, R.drawable.tm_ic_tab_calendar_n, false);
        setTabIcon(moreTabIcon, R.drawable.tm_ic_tab_more_n, false);

        filterButton = findViewById(R.id.button_filter);

        noticeBannerButton = findViewById(R.id.layout_notice_banner);
        findViewById(R.id.button_more_scan).setVisibility(View.GONE);
        pageButton = findViewById(R.id.button_main_page);
        contactButton = findViewById(R.id.button_main_contact);
        cameraButton = findViewById(R.id.button_main_camera);
        loadingView = findViewById(R.id.main_loading_view);
        // The add menu: its three buttons, and the banner layout that holds them is the view whose
        // visibility says whether the menu shows (read by back and by the tab button's toggle).
        leftView = pageButton;
        centerView = contactButton;
        rightView = cameraButton;
        // A chained assignment: subTabBar, animatedView, lastView and overlayView all refer to the
        // notice banner layout, so showing or hiding it through any of these names affects all of
        // them.
        subTabBar = animatedView = lastView = overlayView = noticeBannerButton;
        // equalizeWidths needs leftView, centerView and rightView, so it can only run after the
        // three assignments above.
        equalizeWidths();
        setupTabViews();

        final MainActivity tabGroup = this;

        // On a first start there is no saved position, so the friends tab (TAB_FRIEND, 0) opens.
        int pos = PrefsUtil.get(getApplicationContext()).getInt("main_position", TAB_FRIEND);
        showTab(pos);

        if(UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin)
        {
            if(pos == TAB_COMMUNITY)
            {
            }
            else
            {
                if(CommonUtil.shouldShowNotice(this))
                {
                    GuideManager.Holder.write().show(this, null);
                }
            }

            if(pos == TAB_CALENDAR)
            {
            }
            else
            {
                int nextStep = sStep + 91;
                sIndex = nextStep % 128;
                if(nextStep % 2 != 0)
                {
                    boolean showPopup = CommonUtil.shouldShowPopup(this);
                    // 항상 NullPointerException 발생
                    int length = ((Object[])null).length;
                    if(showPopup)
                    {
                        PopupHelper.Holder.INSTANCE.show(this, 0L, 3, 3, true, null);
                    }
                }
                else if(CommonUtil.shouldShowPopup(this))
                {
                    PopupHelper.Holder.INSTANCE.show(this, 0L, 3, 3, true, null);
                }
            }
        }
        else
        {
            int nextStep = sIndex + 25;
            sStep = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        friendTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CommonUtil.onTabTouched(tabGroup);

                // Tapping the friends tab while it is current scrolls its list through a posted
                // runnable and runs the reselect hook; tapping it from another tab switches to it.
                // onTabButtonClicked runs in both cases.
                int tabIndex = tabGroup.getCurrentTab();
                if(tabIndex == TAB_FRIEND)
                {
                    FriendsFragment friendFragment = tabGroup.getFriendsFragment();
                    if(friendFragment != null)
                    {
                        View listView = friendFragment.recyclerView;
                        if(listView != null)
                        {
                            listView.post(new o.FriendScrollRunnable(friendFragment));
                        }
                    }
                    MainActivity.onFriendTabReselected(tabGroup);
                }
                else
                {
                    tabGroup.showTab(TAB_FRIEND);
                }
                tabGroup.onTabButtonClicked();
            }
        });

        chatTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CommonUtil.onTabTouched(tabGroup);

                int tabIndex = tabGroup.getCurrentTab();
                if(tabIndex == TAB_CHAT)
                {
                    o.RoomListFragment chatFragment = tabGroup.getChatFragment();
                    if(chatFragment != null && chatFragment.listView != null)
                    {
                        // 읽지 않은 메시지가 있는 첫 채팅방 위치
                        ArrayList<com.soldeno.lysn.RoomInfo> roomList = chatFragment.rooms;
                        // Position 0 is kept when no room has unread messages. With unread counts
                        // 0, 0, 3 and 1, the list scrolls to index 2.
                        int position = 0;
                        if(roomList != null)
                        {
                            for(int i = 0; i < chatFragment.rooms.size(); i++)
                            {
                                if(chatFragment.rooms.get(i).getUnReadCount() > 0)
                                {
                                    position = i;
                                    break;
                                }
                            }
                        }
                        chatFragment.listView.post(new o.RoomListFragmentScrollRunnable(chatFragment, position));
                    }
                }
                else
                {
                    tabGroup.showTab(TAB_CHAT);
                }
            }
        });

        communityTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CommonUtil.onTabTouched(tabGroup);

                int tabIndex = tabGroup.getCurrentTab();
                if(tabIndex == TAB_COMMUNITY)
                {
                    MoimListFragment communityFragment = tabGroup.getMoimListFragment();
                    if(communityFragment != null)
                    {
                        View contentView = communityFragment.recyclerView;
                        if(contentView != null)
                        {
                            contentView.post(new o.ScrollToTopTask(communityFragment));
                        }
                    }
                }
                else
                {
                    tabGroup.showTab(TAB_COMMUNITY);
                }
            }
        });

        calendarTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CommonUtil.onTabTouched(tabGroup);

                // Reselecting the calendar tab does nothing; only a switch from another tab calls
                // showTab.
                int tabIndex = tabGroup.getCurrentTab();
                if(tabIndex == TAB_CALENDAR)
                {
                }
                else
                {
                    tabGroup.showTab(TAB_CALENDAR);
                }
            }
        });

        moreTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CommonUtil.onTabTouched(tabGroup);

                int tabIndex = tabGroup.getCurrentTab();
                if(tabIndex == TAB_MORE)
                {
                    MoreFragment moreFragment = tabGroup.getMoreFragment();
                    if(moreFragment != null)
                    {
                        View contentView = moreFragment.moreList;
                        if(contentView != null)
                        {
                            contentView.post(new o.ScrollToTopRunnable(moreFragment));
                        }
                    }
                }
                else
                {
                    tabGroup.showTab(TAB_MORE);
                }
            }
        });

        friendAddButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // When AppUtils.debounce() returns false, the click does nothing. Most buttons
                // below use the same guard.
                if(AppUtils.debounce() == false)
                    return;

                // The add button's target depends on the current tab: friends opens the friend
                // request screen, chats opens the chat-add screen, and calendar or any other tab
                // does nothing.
                int tabIndex = tabGroup.getCurrentTab();
                if(tabIndex == TAB_FRIEND)
                {
                    Intent intent = new Intent(tabGroup, FriendRequestActivity.class);
                    tabGroup.startActivity(intent);
                }
                else if(tabIndex == TAB_CHAT)
                {
                    Intent intent = new Intent(tabGroup, ChatAddActivity.class);
                    tabGroup.startActivity(intent);
                }
                else if(tabIndex == TAB_CALENDAR)
                {

                }
            }
        });

        chatAddButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(AppUtils.debounce() == false)
                    return;

                // SearchIdActivity and MoreAddActivity are started with the application context
                // rather than the activity; other tabs do nothing.
                int tabIndex = tabGroup.getCurrentTab();
                if(tabIndex == TAB_FRIEND)
                {
                    Intent intent = new Intent(tabGroup.getApplicationContext(), SearchIdActivity.class);
                    intent.putExtra("friend_regist_mode", 0);
                    tabGroup.startActivity(intent);
                }
                else if(tabIndex == TAB_MORE)
                {
                    Intent intent = new Intent(tabGroup.getApplicationContext(), MoreAddActivity.class);
                    tabGroup.startActivity(intent);
                }
            }
        });

        titleText.setOnClickListener(new TitleClickListener(this));

        searchButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(AppUtils.debounce() == false)
                    return;

                // Scrolls the calendar fragment to the current time, whatever tab is showing, once
                // the calendar fragment has been created.
                CalendarFragment calendarFragment = tabGroup.getCalendarFragment();
                if(calendarFragment != null)
                    calendarFragment.moveToTime(Calendar.getInstance().getTimeInMillis());
            }
        });

        menuButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Both AppUtils.isInvalid and debounce are checked. The friends, chats and
                // community tabs each open their own menu or search screen; the other tabs do
                // nothing.
                if(AppUtils.isInvalid(tabGroup))
                    return;

                if(AppUtils.debounce() == false)
                    return;

                int tabIndex = tabGroup.getCurrentTab();
                if(tabIndex == TAB_FRIEND)
                {
                    Intent intent = new Intent(tabGroup, FriendMenuActivity.class);
                    tabGroup.startActivity(intent);
                }
                else if(tabIndex == TAB_CHAT)
                {
                    Intent intent = new Intent(tabGroup, o.RoomSearchActivity.class);
                    tabGroup.startActivity(intent);
                }
                else if(tabIndex == TAB_COMMUNITY)
                {
                    Intent intent = new Intent(tabGroup, o.MoimSearchActivity.class);
                    intent.putExtra("search_mode", 0);
                    tabGroup.startActivity(intent);
                }
            }
        });

        noticeButton.setOnClickListener(new o.ShowOptionsClickListener(this));

        communityWriteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(AppUtils.isInvalid(tabGroup))
                    return;

                if(AppUtils.debounce() == false)
                    return;

                int tabIndex = tabGroup.getCurrentTab();
                if(tabIndex == TAB_COMMUNITY)
                {
                    Intent intent = new Intent(tabGroup, CommunityWriteActivity.class);
                    tabGroup.startActivity(intent);
                }
                else if(tabIndex == TAB_CALENDAR)
                {
                    Intent intent = new Intent(tabGroup, CalendarEventActivity.class);
                    tabGroup.startActivity(intent);
                }
            }
        });

        filterButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(AppUtils.debounce() == false)
                    return;

                // On friends and chats, the button toggles the add menu, judged by animatedView's
                // visibility. On community it starts moim creation. On calendar it reads the
                // selected day and passes it to read.
                int tabIndex = tabGroup.getCurrentTab();
                if(tabIndex == TAB_FRIEND)
                {
                    if(tabGroup.animatedView.getVisibility() == View.VISIBLE)
                    {
                        tabGroup.animateHide();
                    }
                    else
                    {
                        showFriendMenu(tabGroup);
                    }
                }
                else if(tabIndex == TAB_CHAT)
                {
                    if(tabGroup.animatedView.getVisibility() == View.VISIBLE)
                    {
                        tabGroup.animateHide();
                    }
                    else
                    {
                        tabGroup.showListMenu();
                    }
                }
                else if(tabIndex == TAB_COMMUNITY)
                {
                    MoimListFragment communityFragment = tabGroup.getMoimListFragment();
                    if(communityFragment != null)
                        communityFragment.onCreateMoim(); // onFilterClick: the list's one entry nothing calls
                }
                else if(tabIndex == TAB_CALENDAR)
                {
                    CalendarFragment calendarFragment = tabGroup.getCalendarFragment();

                    // The day pager's selected day: -1 until its pager and adapter exist (the
                    // calendar base's getSelectedDay reads the adapter's dates at the pager's item,
                    // what selectedSchedule.index / calendarInfo.dates stood for).
                    long startDate = calendarFragment.getSelectedDay();
                    tabGroup.read(startDate);
                }
            }
        });

        noticeBannerButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(AppUtils.debounce() == false)
                    return;

                // Tapping the banner behind the open menu closes the menu.
                tabGroup.animateHide();
            }
        });

        pageButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(AppUtils.debounce() == false)
                    return;

                // The menu is closed before InviteFragment is added over android.R.id.content with
                // a back-stack entry, so back returns to the tabs.
                tabGroup.animateHide();

                InviteFragment fragment = InviteFragment.newInstance(1);
                FragmentManager fragmentManager = tabGroup.getSupportFragmentManager();
                FragmentTransaction operation = fragmentManager.beginTransaction();
                operation.add(android.R.id.content, fragment, "InviteNameSettingFragment");
                operation.addToBackStack("InviteNameSettingFragment");
                operation.commit();
            }
        });

        // Closes the menu and asks for the contact permission group with this object as the
        // callback. onGranted checks AppUtils.isInvalid before opening ContactActivity, and a
        // denial does nothing.
        final class ContactListener implements View.OnClickListener, PermissionCallback
        {
            private MainActivity host;
            ContactListener(MainActivity _host)
            {
                host = _host;
            }

            @Override
            public void onClick(View v)
            {
                if(AppUtils.debounce() == false) return;

                host.animateHide();

                ArrayList<PermissionModel.Group> permissionList = new ArrayList<>();
                permissionList.add(PermissionModel.Group.CONTACT);
                host.checkPermissions(permissionList, this);
            }

            @Override
            public void onDenied()
            {

            }

            @Override
            public void onGranted()
            {
                if(AppUtils.isInvalid(host)) return;

                Intent intent = new Intent(host, ContactActivity.class);
                host.startActivity(intent);
            }

            public void read()
            {

            }
        }

        contactButton.setOnClickListener(new ContactListener(this));

        // Same flow for the camera permission group: on grant, after the same validity check, the
        // QR scan screen opens.
        final class CameraListener implements View.OnClickListener, PermissionCallback
        {
            private MainActivity host;
            CameraListener(MainActivity _host)
            {
                host = _host;
            }

            @Override
            public void onClick(View v)
            {
                if(AppUtils.debounce() == false) return;

                host.animateHide();

                ArrayList<PermissionModel.Group> permissionList = new ArrayList<>();
                permissionList.add(PermissionModel.Group.CAMERA);
                host.checkPermissions(permissionList, this);
            }

            @Override
            public void onDenied()
            {

            }

            @Override
            public void onGranted()
            {
                if(AppUtils.isInvalid(host)) return;

                Intent intent = new Intent(host, o.QrScanActivity.class);
                host.startActivity(intent);
            }

            public void read()
            {

            }
        }

        cameraButton.setOnClickListener(new CameraListener(this));

        // listButton and profileEditButton are never looked up; the tab bar's option and profile
        // buttons are looked up and given no listener: they are these two.
        listButton = optionsButton;
        profileEditButton = profileButton;
        // The options button closes the menu, then calls showListMenu.
        listButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(AppUtils.debounce() == false)
                    return;

                tabGroup.animateHide();

                tabGroup.showListMenu();
            }
        });

        // The profile button closes the menu, then opens MyProfileFragmentActivity.
        profileEditButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(AppUtils.debounce() == false)
                    return;

                tabGroup.animateHide();

                Intent intent = new Intent(tabGroup, o.MyProfileFragmentActivity.class);
                tabGroup.startActivity(intent);
            }
        });

        onViewsReady();
   }

    // ---- members that the joined pieces call and that none of them held. Where the sibling main screen com.soldeno.lysn.MainMenuActivity
    // takes the same step, the member does what it does there; "no behaviour recoverable" marks the rest. ----

    /** The chat tab's room list (o.RoomListFragment.onRoomClick) hands the picked room to its host. */
    @Override
    public void onRoomSelected(RoomInfo room) {
        // The room list's tap: a null room, or an activity that AppUtils.isInvalid reports, is
        // ignored. When openChatRoom returns false, the room is entered directly through
        // ChatRoomManager.
        if (AppUtils.isInvalid(this) || room == null) {
            return;
        }
        if (!o.RoomListFragment.openChatRoom(this, room, null)) {
            ChatRoomManager.enterRoom(this, room, null);
        }
    }

    // The resume steps, in the order MainMenuActivity.onResume takes them.
    private void updateState() {
        isPaused = false;
    }

    private void refreshViews() {
        refreshMenuVisibility();
    }

    /** A pending link or shared content handled now skips this resume's popups (MainMenuActivity's pending push). */
    private boolean needsRedirect() {
        return handleExternalIntent();
    }

    /**
     * On each signed-in resume, the friend count is recounted here, before the popups are queued.
     */
    private void checkPendingActions() {
        loadFriendCount();
    }

    /**
     * Requests the friend list when tab 0 is current and the screen is not paused.
     */
    private void updateContent() {
        checkReady();
    }

    /**
     * Passes reloadRequested and false through to refreshMoims, so only the hourly interval can
     * hold the request back.
     */
    private void updateMenu(boolean checkInterval, boolean force) {
        refreshMoims(checkInterval, force);
    }

    private void updateToolbar(boolean fromResume) {
        refreshRating(fromResume);
    }

    /** Last step of a resume: the screen the start state asks for (MainMenuActivity.routeByState). */
    private void startSync() {
        showStartScreen();
    }

    /** After the tab bar's listeners: the tabs the settings enable (MainMenuActivity.showTabViews). */
    private void onViewsReady() {
        refreshMenuVisibility();
    }

    private void setupTabViews() {
        // no behaviour recoverable
    }

    private void applyConfiguration() {
        // no behaviour recoverable
    }

    /**
     * Shows the intro screen for a signed-out user. SINGLE_TOP reuses the intro screen when it is
     * already on top rather than stacking a second copy.
     */
    private void handleUnsignedState() {
        Intent intent = new Intent(this, IntroActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void handleProfileEditState() {
        openEditInput();
    }

    /**
     * Hands the certificate reply to checkProtectorVerify, which queues protector verification
     * only when the reply requires it.
     */
    private void applyCertikey(ResponsePostCertikey responsePostCertikey) {
        checkProtectorVerify(responsePostCertikey);
    }

    private void proceedToMain() {
        showStartScreen();
    }

    /** The loads that follow a sign-in check: menus, new friends, friend requests, moim alarms. */
    private void loadStartupData() {
        // The menu request, the new-friend post, the friend-request task and the alarm thread all
        // start here. Their replies and work finish in no fixed order.
        refreshMenus();
        checkNewFriends();
        startLoadTask();
        startAlarmCheck();
    }

    private void continueStartup() {
        // no behaviour recoverable
    }

    private void handleOwner() {
        // no behaviour recoverable
    }

    private void handleLaunchResult(ActivityResult result) {
        // MainMenuActivity's exit launcher: a screen that does not come back with RESULT_OK leaves the app.
        if (!AppUtils.isInvalid(this) && result.getResultCode() != RESULT_OK) {
            moveTaskToBack(true);
            finish();
        }
    }

    /** The battery optimisation settings came back (or the popup was declined): the popup is done. */
    private void handleSettingsResult(ActivityResult result) {
        // The result is never read, so the dialog's negative button can call this with null and
        // get the same effect as returning from the settings screen.
        if (AppUtils.isInvalid(this)) {
            return;
        }
        viewModel.owner.setPopupState("battery_optimizations", 3, null);
        viewModel.owner.showNext();
    }

    // The pages that the replies refresh.
    private FriendsFragment getFriendListPage() {
        // Four names for one fragment: the friend-list page, the notifier, the main screen and the
        // content page are all the friends fragment, which is null until the friends tab is first
        // shown.
        return getFriendsFragment();
    }

    private FriendsFragment getFriendsNotifier() {
        return getFriendsFragment();
    }

    private FriendsFragment getMainScreen() {
        return getFriendsFragment();
    }

    private FriendsFragment getContentPage() {
        return getFriendsFragment();
    }

    /**
     * Both names return the more fragment, which is null until the more tab is first shown.
     */
    private MoreFragment getMenuList() {
        return getMoreFragment();
    }

    private MoreFragment getRatingHolder() {
        return getMoreFragment();
    }

    /** The tab type is the tab position (TYPE_MEDIA 3 is the calendar tab with its month filter). */
    private int getTabType() {
        return getCurrentTab();
    }

    private CalendarFragment getDateFilter() {
        return getCalendarFragment();
    }

    /**
     * Recounts friends with a fresh count task, cancelling any one still running.
     */
    private void updateNewFriendsCount() {
        loadFriendCount();
    }

    /** Called by o.FriendsPostResultListener after new friends were posted. */
    public final void updateViews() {
        if (getFriendsNotifier() != null) {
            getFriendsNotifier().loadFriends();
        }
        updateNewFriendsCount();
    }

    /**
     * Recounts the more badge from the menus the reply stored.
     */
    private void onMenusUpdated() {
        updateBadge();
    }

    /**
     * After a profile edit returns, the more tab's header is redrawn if that tab was ever opened.
     */
    private void onProfileEdited() {
        if (getMoreFragment() != null) {
            getMoreFragment().updateHeader();
        }
    }

    // Tabs.
    private void moveToTab(int position) {
        showTab(position);
    }

    /**
     * Each icon gets its selected drawable and selected state exactly when its position equals
     * currentTab, so with currentTab at -1 every icon shows unselected. With tab 3 current, only
     * the calendar icon is selected.
     */
    private void refreshTabButtons() {
        int tab = getCurrentTab();
        setTabIcon(friendTabIcon, tab == TAB_FRIEND ? R.drawable.tm_ic_tab_friend_s : R.drawable.tm_ic_tab_friend_n, tab == TAB_FRIEND);
        setTabIcon(chatTabIcon, tab == TAB_CHAT ? R.drawable.tm_ic_tab_chat_s : R.drawable.tm_ic_tab_chat_n, tab == TAB_CHAT);
        setTabIcon(communityTabIcon, tab == TAB_COMMUNITY ? R.drawable.tm_ic_tab_comm_s : R.drawable.tm_ic_tab_comm_n, tab == TAB_COMMUNITY);
        setTabIcon(calendarTabIcon, tab == TAB_CALENDAR ? R.drawable.tm_ic_tab_calendar_s : R.drawable.tm_ic_tab_calendar_n, tab == TAB_CALENDAR);
        setTabIcon(moreTabIcon, tab == TAB_MORE ? R.drawable.tm_ic_tab_more_s : R.drawable.tm_ic_tab_more_n, tab == TAB_MORE);
    }

    /** The friend count badge shows on the friends tab only. */
    private void refreshTabState() {
        updateCountBadge();
    }

    private void resetTopBar() {
        // no behaviour recoverable
    }

    /**
     * Creates the community fragment once; later calls reuse it, and showTab adds it under
     * "MoimListFragment".
     */
    private void prepareMoimListTab() {
        if (this.moimListFragment == null) {
            this.moimListFragment = new MoimListFragment();
        }
    }

    private void prepareCalendarTab() {
        if (this.calendarEventFragment == null) {
            this.calendarEventFragment = new CalendarFragment();
        }
    }

    /**
     * Called by showTab with force true, so the community list reloads on every switch to that
     * tab, apart from the busy, sign-in and network checks.
     */
    private void refreshMoimList(boolean checkInterval, boolean force) {
        refreshMoims(checkInterval, force);
    }

    private void onMoimListTabShown() {
        // no behaviour recoverable
    }

    private void onCalendarTabShown() {
        // no behaviour recoverable
    }

    /**
     * Drawing the friends tab recounts the friend badge.
     */
    private void refreshFriendsTab() {
        loadFriendCount();
    }

    /**
     * Drawing the calendar tab updates the month text from the calendar fragment's filter.
     */
    private void refreshCalendarTab() {
        updateDateText();
    }

    private static void onFriendsTabShown(MainActivity activity) {
        // no behaviour recoverable
    }

    private static void onFriendTabReselected(MainActivity activity) {
        // no behaviour recoverable
    }

    private void onTabButtonClicked() {
        // no behaviour recoverable
    }

    private static void onCalendarButtonClick(MainActivity activity) {
        activity.showDatePicker();
    }

    private static void showFriendMenu(MainActivity activity) {
        activity.showViews();
    }

    private void showListMenu() {
        // no behaviour recoverable
    }

    private void read(long startDate) {
        // no behaviour recoverable
    }

    /**
     * Back with the add menu open runs the same close animation as a tap on the banner.
     */
    private void closeDrawer() {
        animateHide();
    }

    /**
     * Back at the root sends the task to the back and finishes this activity.
     */
    private void onBackAtRoot() {
        exitApp();
    }

    // The intents the main screen is started with.
    private void openMoim(long moimId, long objectIdx, long moimIdx) {
        Intent intent = new Intent(this, o.HttpUtils.class);
        intent.putExtra(common.IntentExtras.MOIM_IDX, moimId);
        startActivity(intent);
    }

    private void openMoimDetail(long moimId, String url) {
        if (moimId <= 0) {
            return;
        }
        Intent intent = new Intent(this, o.HttpUtils.class);
        intent.putExtra(common.IntentExtras.MOIM_IDX, moimId);
        startActivity(intent);
    }

    private void openMoimList() {
        Intent intent = new Intent(this, MoimPagerActivity.class);
        startActivity(intent);
    }

    /** The launcher's open-chat-invite (its ChatRoomManager.RoomListener.enterRoomChat when no screen listens). */
    private void openChatInvite(String roomIdx, long moimIdx) {
        if (roomIdx == null) {
            return;
        }
        // A room already known to ChatRoomManager is entered at once. Otherwise its info is
        // requested, and the room is entered only when the reply succeeds with a room while the
        // activity passes AppUtils.isInvalid. A null roomIdx does nothing.
        RoomInfo known = ChatRoomManager.getInstance(this).roomInfoMap.get(roomIdx);
        if (known != null) {
            ChatRoomManager.enterRoom(this, known, null);
            return;
        }
        ChatRoomManager.requestRoomInfo(this, roomIdx, (room, success, errorCode) -> {
            if (!AppUtils.isInvalid(MainActivity.this) && success && room != null) {
                ChatRoomManager.enterRoom(MainActivity.this, room, null);
            }
        });
    }

    /**
     * Recounts the unread chat badge, which does nothing while the screen is paused.
     */
    private void refreshUnread() {
        updateNoticeBadge();
    }

    /**
     * Syncs users and then reloads the friends tab.
     */
    private void syncData() {
        syncAndReload();
    }

    /**
     * Reloads the community list when its tab is enabled and its fragment exists.
     */
    private void reloadItems() {
        reloadMoimList();
    }

    private void refreshItems() {
        reloadMoimList();
    }

    // ManageSetting holds no stored value of these meanings ("not placed"): the main
    // screen reads them as nothing stored - no forced friend badge, no badge count, never refreshed, no notice page.
    private static boolean isFriendBadgeForced(Context context) {
        return false;
    }

    private static String getBadgeCount(Context context) {
        return "";
    }

    private static long getLastRefreshTime(Context context) {
        return 0L;
    }

    private static Object getFirstNotice() {
        return null;
    }

    private static Object getSecondNotice() {
        return null;
    }

    private static void showFirstNotice(MainActivity activity) {
        // unreachable while getFirstNotice() holds nothing
    }

    private static void showSecondNotice(MainActivity activity) {
        // unreachable while getSecondNotice() holds nothing
    }

    /**
     * The start popup whose turn it is (PopupManager.currentPopup, the view model's state): the ones this
     * screen opens itself - member type and protector verification screens, the battery dialog, the notice.
     */
    private void onStateChanged(String key) {
        // Null keys, and keys arriving once AppUtils.isInvalid reports this activity, are ignored,
        // and that popup's state is left as it was.
        if (key == null || AppUtils.isInvalid(this)) {
            return;
        }
        switch (key) {
            case "member_type":
                launchMemberType();
                break;
            case "require_protector_verify":
                launchProtectorVerify();
                break;
            case "battery_optimizations":
                showDialog();
                break;
            case "notice":
                Object notice = viewModel.owner.factoryOf("notice");
                showNotice(notice instanceof PopUpInfo ? (PopUpInfo) notice : null);
                break;
            case "update":
                // app.AppUpdateActivity (this screen's first-commit piece) shows it; closing it goes on to the next.
                Object update = viewModel.owner.factoryOf("update");
                // The type comes from the queued UpdatePopup. -1 is passed when the stored object
                // is absent or of another type.
                showUpdateDialog(update instanceof PopupManager.UpdatePopup ? ((PopupManager.UpdatePopup) update).updateType : -1);
                break;
            case "policy":
                // Its screen (the policy agreement) is not joined here: it stays SHOWING (the queue waits), as it
                // may not be passed without being shown.
                break;
            default:
                // "bubble_live_not_ended": no screen of this one shows it; marked done so the queue goes on.
                viewModel.owner.setPopupState(key, PopupManager.DONE, null);
                viewModel.owner.showNext();
                break;
        }
    }

    // The session listener's steps (SessionHelper: nothing registers it) and the search action's state:
    // no behaviour recoverable.
    private interface MediaDecoder {
        void update();
    }

    private MediaDecoder getMediaDecoder() {
        return null;
    }

    private void prepareReload() {
    }

    private void completeReload() {
    }

    private interface SearchController {
        void clear();
    }

    private SearchController getSearchController() {
        return null;
    }

    private void handlePermissionResult() {
        // no behaviour recoverable
    }

    // ---- members that o.ActionReceiver and o.VisibilityUpdater's ShowViewRunnable/HideViewRunnable
    // call on the main screen ----

    /** The view states the receivers compare are tab positions: the members' page is the friends tab. */
    public static final int STATE_MEMBERS = 0;
    public static final int STATE_CHAT = 1;

    /**
     * Returns the current tab position, or -1 before the first showTab.
     */
    public static int getViewState(MainActivity activity) {
        return activity.getCurrentTab();
    }

    /**
     * Goes through showTab, so the same-tab, disabled-tab and unknown-position checks apply, and
     * an accepted state is saved as "main_position".
     */
    public static void setViewState(MainActivity activity, int state) {
        activity.showTab(state);
    }

    /** The friends tab's 'new' mark (R.id.view_dot), which the receivers hide on the members' page. */
    public static View getFriendBanner(MainActivity activity) {
        return activity.dotView;
    }

    /** The members' page banner (the one setBannerVisibility shows). */
    public static View getMemberBanner(MainActivity activity) {
        if (activity.bannerView == null) {
            activity.bannerView = activity.findViewById(R.id.banner_view);
        }
        return activity.bannerView;
    }

    /**
     * Null before startLoadTask and after onDestroy; listTask only ever holds a FriendRequestTask,
     * so the cast matches whenever it is set.
     */
    public final FriendRequestTask getFriendRequestTask() {
        return (FriendRequestTask) listTask;
    }

    /** A room was closed or deleted: the chats tab reloads its rooms. */
    public final void reloadList() {
        if (getChatFragment() != null) {
            getChatFragment().loadRooms();
        }
    }

    /**
     * Another name for reloadList: the chats tab reloads its rooms if it has been created.
     */
    public final void reloadChatList() {
        reloadList();
    }

    /**
     * Starts a fresh friend count for the given activity.
     */
    public static void onFriendCountUpdated(MainActivity activity) {
        activity.loadFriendCount();
    }

    /** The friends tab lists the artists too: it reloads. */
    public final void reloadArtists() {
        // Reloads the friends tab's list once it exists; before the first visit to that tab
        // nothing happens.
        if (getFriendsFragment() != null) {
            getFriendsFragment().loadFriends();
        }
    }

    public final void onBubbleArtistReload() {
        reloadArtists();
    }

    // Host steps of o.ActionReceiver (the broadcast actions' names are hidden; each is read off the branch that calls it).
    /** A friend invite result (the receiver shows the members' page first): the friends list and count reload. */
    public static void refreshDialog(MainActivity activity) {
        // Reloads the friends list if it exists, then recounts friends.
        activity.updateViews();
    }

    /** The members' / chats' 'new' marks: VisibilityUpdater shows or hides them (getFriendBanner, getMemberBanner). */
    public static void prepareDecor(MainActivity activity) {
        // Both decor hooks start a new alarm-check thread when there is a network connection.
        activity.startAlarmCheck();
    }

    public static void prepareRemoveDecor(MainActivity activity) {
        activity.startAlarmCheck();
    }

    /** After the members' check time moved: the friend count. */
    public static void updateUi(MainActivity activity) {
        // Recounts friends through updateNewFriendsCount.
        activity.updateNewFriendsCount();
    }

    /** After the chats' check time moved (the receiver's chat counterpart): the unread badge. */
    public static void refreshUi(MainActivity activity) {
        // Recounts the unread chat badge through refreshUnread.
        activity.refreshUnread();
    }

    /** Opens the chat the main screen's intent names (EXTRA_CHAT_ID), as a chat invite does. */
    public static void openChat(MainActivity activity, long chatId, String name) {
        // The numeric chat id becomes its decimal string for the room lookup, so 42 looks up room
        // "42" and then follows openChatInvite's flow.
        activity.openChatInvite(String.valueOf(chatId), 0);
    }

    // resetState, clearSelection, notifyViews, resetPending, finishPending: no behaviour recoverable (nothing of the
    // main screen shows what the hidden actions ACTION_UPDATE_STATE / CLEAR_STATE / RESET_PENDING change).
    public static void resetState(MainActivity activity) {
    }

    public static void clearSelection(MainActivity activity) {
    }

    public static void notifyViews(MainActivity activity) {
    }

    public static void resetPending(MainActivity activity) {
    }

    public static void finishPending(MainActivity activity) {
    }

    // Hidden strings: their tables are not in this class; decode none (the callers' lookups then fail).
    private static void decodeString(byte first, byte second, byte third, Object[] out) {
        out[0] = null;
    }

    private static void decodeString(int offset, byte mask, int base, int lengthSeed, short shift, Object[] out) {
        out[0] = null;
    }
}
