/*
 * Hosts the app's three-tab main screen: friends, chats and more fragments are swapped in one
 * container by selectTab, and the chosen index is saved under "main_position" so later launches
 * reopen it. onCreate creates MainViewModel first, then binds its LiveData to the views, builds
 * the tab bar, registers a broadcast receiver and passes the launch intent to handleIntent;
 * onNewIntent sends later intents through the same router. onResume queues startup popups in the
 * view model's PopupManager with state 1. The static callbacks and result launchers mark a popup
 * with state 3 and call showNext, which moves the queue along. Listener classes elsewhere reach
 * the private state through the static bridge methods.
 */
package com.soldeno.lysn;

import common.AppUtils;
import retrofit2.Callback;
import o.WebViewActivity;
import o.MoreFragment;
import o.FriendsFragment;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.RequestBuilder;
import app.UserPreferences;
import app.AppState;
import o.ForegroundTracker;
import app.ChatRoomActivity;
import androidx.lifecycle.ViewModel;
import androidx.activity.result.ActivityResultLauncher;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.data.model.api.BannerItem;
import com.soldeno.lysn.data.model.api.BaseRequest;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.MainBannerInfo;
import com.soldeno.lysn.data.model.api.RequestGetConfirmMoimStarUser;
import com.soldeno.lysn.data.model.api.RequestGetPolicyList;
import com.soldeno.lysn.data.model.api.ResponseGetConfirmMoimStarUser;
import com.soldeno.lysn.domains.AppVersionInfo;
import com.soldeno.lysn.domains.SystemInfo;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.List;
import java.util.Objects;

import common.ActivityConfig;
import common.AppContext;
import com.tordanex.bubble.sports.R;
import common.BannerClickListener;
import common.BannerImageOptions;
import common.BaseActivity;
import common.BaseDialogFragment;
import common.BatteryResultCallback;
import common.BooleanPreference;
import common.BorderTransform;
import bubble.ChatActivity;
import common.ChatsTabClickListener;
import common.CombinationChatActivity;
import common.TordaNexRoomActivity;
import common.DecodeState;
import common.FriendsTabClickListener;
import common.GuardMethods;
import common.GuardRandom;
import common.GuideDialog;
import common.IntPreference;
import common.IntentExtras;
import common.InviteDetailActivity;
import common.LongPreference;
import common.MainEvent;
import common.MainViewModel;
import common.MateButtonClickListener;
import common.MateFloatingButton;
import common.MatePrefs;
import common.MoimApi;
import common.MoimStarUserCache;
import common.AnonymousProfileDialog;
import common.AppContextHolder;
import com.soldeno.lysn.moim.domain.MoimBubble;
import network.ChatRepositoryBaseResponseCallback;
import common.MoreTabClickListener;
import common.NicknameDialog;
import common.OpenChatInviteActivity;
import common.PopupManager;
import common.PrefsUtil;
import common.QnaResultListener;
import common.ReceiverCompat;
import common.RootViewObserver;
import common.StatusObserver;
import common.YouthSendableListener;
import o.MoimManager;
import o.ChatRoomManager;
import o.RoomListFragment;
import o.IntentActions;
import o.SystemInfoPopupDialogFragment;
import app.IntroActivity;
import app.NotificationHelper;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.core.content.ContextCompat;
import com.soldeno.lysn.infomanage.ManageSetting;
import common.GsonHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import o.IotServerConfig;
import util.DialogHelper;

public class MainMenuActivity extends BaseActivity {
    /**
     * The four key chars are static and are filled by initDecodeKeys during class initialization.
     * decodeString uses keyA and keyC inside its mixing expressions and passes keyD and keyE as
     * the fourth argument of the round method, so they must be set before the first decodeString
     * call.
     */
    private static char keyC;
    /**
     * Tab index constants that code outside this class can read. onCreate and resetTabState both
     * rewrite them to 0, 1 and 2. These are the same indices that selectTab, updateTabIcons and
     * handleIntent's tab names use.
     */
    public static int tabFriends;
    private static char keyA;
    private static char keyE;
    private static char keyD;
    public static int tabMore = 2;
    public static int tabChats = 1;
    /**
     * Byte source for decodeName, read from index offset*3+4 onward. When decodeName is asked for
     * a size of 1, it returns after writing its first byte and never reads this array.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyB;
    /**
     * Read in onResume, where a TRUE value is reset to FALSE and switches to the chats tab (index
     * 1). It is unboxed in that if-test, so it must hold TRUE or FALSE and never null.
     */
    public static Boolean pendingTabSwitch;
    private View bannerContainer;
    private ImageView bannerImage;
    private TextView badgeText;
    private ImageView friendsIcon;
    private ImageView chatsIcon;
    private View friendsTab;
    private View chatsTab;
    private View moreTab;
    private ImageView moreIcon;
    private MateFloatingButton floatingButton;
    private View progressBar;
    public View moreBadgeView;
    /**
     * Created and registered in onCreate and unregistered in onDestroy. When onCreate leaves early
     * on the "exit" extra, this stays null, and onDestroy's null check then skips unregistering.
     */
    private BroadcastReceiver receiver = null;
    /**
     * Set to false near the end of onCreate and to true in onDestroy. onResume reads it before
     * asking for the friend list, and isActivityDestroyed exposes it to other classes.
     */
    private boolean destroyed = false;
    /**
     * One-shot guard so that onResume asks for a recommendation only once while the repository
     * still reports getNeedRecommend(). onRecommendResult clears it when the result is not a
     * success, so a later resume may try again.
     */
    private boolean recommendRequested = false;
    /**
     * Assigned in onCreate before any observer or selectTab call, because selectTab writes
     * selectedTab and the callbacks read owner. It stays null when onCreate takes the exit path.
     */
    public MainViewModel viewModel = null;
    private boolean profileDialogShown = false;
    /**
     * The three fragment fields are created lazily by selectTab and then reused, so switching tabs
     * shows and hides the same instances instead of building new ones.
     */
    private FriendsFragment friendsFragment = null;
    private RoomListFragment chatRoomsFragment = null;
    private MoreFragment moreFragment = null;
    /**
     * Set true in onPause and false in onResume. routeByState and the recommend request both skip
     * their work while it is true.
     */
    private boolean paused = false;
    /**
     * Registered in a field initializer, which runs during construction, before the activity
     * reaches STARTED, as the Activity Result API requires. requestIgnoreBatteryOptimizations
     * launches it.
     */
    private ActivityResultLauncher<Intent> batteryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new BatteryResultCallback(this));
    /**
     * Built in the constructor. ChatRoomManager calls it to toggle the progress view and to
     * refresh the app badge; onActivityResult also calls onComplete directly.
     */
    private ChatRoomManager.Callback progressCallback;
    private ActivityResultLauncher<Intent> exitLauncher;
    public ActivityResultLauncher<Intent> memberTypeLauncher;
    public ActivityResultLauncher<Intent> protectorLauncher;
    /**
     * Index of the visible tab, or -1 before the first selection. Starting at -1 makes the first
     * selectTab call do its full work for any of 0, 1 or 2.
     */
    private int currentTab;
    /**
     * Set when requestProfileConfig goes ahead while logged in and cleared by
     * onProfileConfigLoaded, so only one profile-config request runs at a time.
     */
    private boolean profileConfigRequested;
    public ActivityResultLauncher<Intent> policyLauncher;

    static {
        // The static block runs once when the class loads, before any instance exists. It sets
        // keyB, fills the four decode keys and starts pendingTabSwitch as FALSE.
        keyB = 241;
        initDecodeKeys();
        pendingTabSwitch = Boolean.FALSE;
    }

    static void initDecodeKeys() {
        // Fixed key chars; decodeString folds them into every round, so changing any of them
        // changes every string decodeString produces.
        keyC = '\u1e50';
        keyE = '\u80b6';
        keyA = '\ucf0d';
        keyD = '\u3c79';
    }

    // Decodes an obfuscated string; each pair of chars goes through 16 rounds of a runtime-resolved mixer.
    private static void decodeString(int length, char[] encoded, Object[] out) {
        // Turns encoded into a string by processing chars two at a time. encoded must have an even
        // length because each step reads index and index+1. length must not exceed encoded.length,
        // because the result is cut to that many chars.
        try {
            // state.index is the cursor over pairs. This loop reads it but never advances it.
            // After each pair, state is handed to the method that GuardMethods.find(-794943615)
            // returns.
            DecodeState state = new DecodeState();
            char[] result = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < encoded.length) {
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // Per-pair running value that starts at 58224 and drops by 40503 after each round.
                // For example, it is 17721 after round 1 and -22782 after round 2, and it is reset
                // for every new pair.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    fail: {
                        // Each of the 16 rounds updates the right half from the left, then the
                        // left half from the new right. Only after round 16 does control fall
                        // through to store the pair.
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Since + binds tighter than ^, this is (left + sum) XOR ((left << 4)
                            // + key). Only the low 16 bits of keyA XOR the long constant survive
                            // the casts.
                            int mixed = left + sum
                                    ^ (left << 4) + (char) (int) (keyA ^ 0xd91e84534d13fa05L);
                            int shifted = left >>> 5;
                            char roundKey = keyD;
                            char nextRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // GuardMethods.find is tried first. Only when it returns null are
                                // the arguments for GuardMethods.resolve computed, together with
                                // the expected signature of four int parameters.
                                Object method = GuardMethods.find(-2049951834);
                                if (method == null) {
                                    char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    int start = 589 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    int count = TextUtils.getOffsetAfter("", 0) + 40;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = GuardMethods.resolve(c, start, count, -985404184, false,
                                            decodeName(b, b1, (byte) (b1 + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // Invoked with a null receiver, so the resolved method must be
                                // static. Its Character result, unboxed, becomes the new right
                                // half.
                                nextRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // The error is kept and break fail jumps past the rest of the
                                // round to the shared rethrow below, which unwraps the cause
                                // first.
                                error = e1;
                                break fail;
                            }
                            // The new right half is stored before the second mix, because the left
                            // half's update is computed from nextRight and not from the old right
                            // half.
                            pair[1] = nextRight;
                            char oldLeft = pair[0];
                            int mixed2 = nextRight + sum
                                    ^ (nextRight << 4) + (char) (int) (keyC ^ 0xd91e84534d13fa05L);
                            int shifted2 = nextRight >>> 5;
                            char roundKey2 = keyE;
                            char nextLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) oldLeft;
                                // This uses the same method id as the right-half update; only the
                                // inputs differ, with the old left half in place of the right.
                                Object method = GuardMethods.find(-2049951834);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char c = (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1);
                                    int start = 588 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    int count = TextUtils.lastIndexOf("", '0') + 41;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = GuardMethods.resolve(c, start, count, -985404184, false,
                                            decodeName(b, b1, (byte) (b1 + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break fail;
                            }
                            pair[0] = nextLeft;
                            // The running value is lowered once per full round, after both halves
                            // have changed, so every round mixes with a different value.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the 16 rounds the finished pair is written to the same two
                        // positions in result.
                        result[state.index] = pair[0];
                        result[state.index + 1] = pair[1];
                        try {
                            // state is passed as both arguments. Because the loop never changes
                            // state.index itself, moving to the next pair rests on this call.
                            Object[] args = {state, state};
                            Object method = GuardMethods.find(-794943615);
                            if (method == null) {
                                char c = (char) (TextUtils.indexOf("", "", 0, 0) + 23036);
                                int start = (KeyEvent.getMaxKeyCode() >> 16) + 552;
                                int count = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 37;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = GuardMethods.resolve(c, start, count, -1878145841, false, decodeName(b, b1, (byte) b1),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop for this pair; the outer while then tests
                            // state.index again.
                            break;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when present and the
                    // wrapper itself otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // new String(char[], offset, count) throws if length is larger than result.length, so
            // callers must pass a length no greater than the encoded array.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions without declaring them; see sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * currentState produces only NONE or UNSIGNED, and routeByState switches on the result.
     */
    enum STATE {
        NONE,
        UNSIGNED,
        NOTICE_PAGE,
        NOTICE_PAGE_SECOND
    }

    /**
     * The four result launchers and the progress callback are set up here rather than in onCreate,
     * so they are registered before the activity starts. Each launcher callback first checks
     * AppUtils.isInvalid so it does nothing for an unusable activity.
     */
    public MainMenuActivity() {
        super(ActivityConfig.Mode.DEFAULT);
        final MainMenuActivity activity = this;
        this.progressCallback = new ChatRoomManager.Callback() {
            @Override
            public final void onComplete() {
                // ChatRoomManager may call back after the screen is gone; the isDestroyed check
                // stops badge and view updates on a dead activity.
                if (activity.isDestroyed()) {
                    return;
                }
                MainMenuActivity.resetPolicyState();
                ChatRoomManager manager = ChatRoomManager.getInstance(activity.getApplicationContext());
                // The app badge is updated only when an application context is available; the
                // unread count is read from the same manager.
                if (activity.getApplicationContext() != null) {
                    // The app badge shows the rooms' unread count (pending rooms stand nowhere else).
                    NotificationHelper.updateBadge(manager.getUnreadCount(activity.getApplicationContext()));
                }
            }

            @Override
            public final void onProgressVisibility(int i) {
                if (activity.isDestroyed()) {
                    return;
                }
                MainMenuActivity.getProgressView(activity).setVisibility(i);
            }
        };
        // Any result other than RESULT_OK, including a cancel, clears pending actions, sends the
        // task to the background and finishes this screen. RESULT_OK leaves the screen as it is.
        this.exitLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (!AppUtils.isInvalid(activity) && result.getResultCode() != RESULT_OK) {
                UserRepository.getInstance().pendingActions = null;
                activity.moveTaskToBack(true);
                activity.finish();
            }
        });
        // Result 1000 from the member-type screen exits the same way as exitLauncher. RESULT_OK
        // marks "member_type" with state 3. showNext runs for every other result too, so the popup
        // queue moves on even when the user cancels.
        this.memberTypeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (!AppUtils.isInvalid(activity)) {
                if (result.getResultCode() == 1000) {
                    UserRepository.getInstance().pendingActions = null;
                    activity.moveTaskToBack(true);
                    activity.finish();
                    return;
                }
                if (result.getResultCode() == RESULT_OK) {
                    MainViewModel viewModel = activity.viewModel;
                    PopupManager owner = viewModel.owner;
                    owner.setPopupState("member_type", 3, null);
                }
                activity.viewModel.owner.showNext();
            }
        });
        // Same handling as memberTypeLauncher, but for the "require_protector_verify" popup.
        this.protectorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (!AppUtils.isInvalid(activity)) {
                if (result.getResultCode() == 1000) {
                    UserRepository.getInstance().pendingActions = null;
                    activity.moveTaskToBack(true);
                    activity.finish();
                    return;
                }
                if (result.getResultCode() == RESULT_OK) {
                    MainViewModel viewModel = activity.viewModel;
                    PopupManager owner = viewModel.owner;
                    owner.setPopupState("require_protector_verify", 3, null);
                }
                activity.viewModel.owner.showNext();
            }
        });
        this.currentTab = -1;
        this.profileConfigRequested = false;
        // Unlike the member-type and protector launchers, this one has no 1000 exit branch.
        // RESULT_OK marks "policy" done, and the queue always moves on.
        this.policyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (!AppUtils.isInvalid(activity)) {
                if (result.getResultCode() == RESULT_OK) {
                    MainViewModel viewModel = activity.viewModel;
                    PopupManager owner = viewModel.owner;
                    owner.setPopupState("policy", 3, null);
                }
                activity.viewModel.owner.showNext();
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first so BaseActivity's setup is in place before this screen reads
        // its intent or builds views.
        super.onCreate(bundle);
        Intent intent = getIntent();
        // An "exit" extra closes the app at once: pending actions are dropped, the task goes to
        // the background and the activity finishes.
        if (intent.getBooleanExtra("exit", false)) {
            UserRepository.getInstance().pendingActions = null;
            moveTaskToBack(true);
            finish();
            // Guarded call whose target is resolved at runtime.
            Object[] args = {this};
            int first = GuardRandom.INSTANCE.nextInt();
            int second = GuardRandom.INSTANCE.nextInt();
            int third = GuardRandom.INSTANCE.nextInt();
            AppContext.invokeGuarded(831428472, GuardRandom.INSTANCE.nextInt(), args, second, first, -831428470, third);
            // Returning here skips view model creation, setContentView and receiver registration,
            // so viewModel and receiver stay null for this instance.
            return;
        }
        // ViewModelProvider keeps the same MainViewModel across configuration changes. It must
        // exist before the observers below and before selectTab, which writes its selectedTab.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        viewModel.getStateEvent().observe(this, new StatusObserver(this));
        MainMenuActivity activity = this;
        // Each event subtype is handled by its own branch, which returns when done; events of any
        // other type are ignored.
        viewModel.uiEvent.observe(this, event -> {
            if (event instanceof MainEvent.ShowMessage) {
                DialogHelper.showMessage(activity, ((MainEvent.ShowMessage) event).message, true, null);
                return;
            }
            if (event instanceof MainEvent.ShowDialog) {
                DialogHelper.createAlert(activity, ((MainEvent.ShowDialog) event).content, true, null).show();
                return;
            }
            if (event instanceof MainEvent.ShowSystemInfo) {
                SystemInfoPopupDialogFragment.Companion companion = SystemInfoPopupDialogFragment.Companion;
                companion.newInstance(((MainEvent.ShowSystemInfo) event).systemInfo)
                        .show(activity.getSupportFragmentManager(), "SystemInfoPopupDialogFragment");
                return;
            }
            if (event instanceof MainEvent.OpenUri) {
                try {
                    // setPackage limits the VIEW intent to this app's own activities. When none
                    // matches, startActivity throws and a "no activity found" toast is shown
                    // instead.
                    Intent intent1 = new Intent("android.intent.action.VIEW", ((MainEvent.OpenUri) event).uri);
                    intent1.setPackage(activity.getPackageName());
                    activity.startActivity(intent1);
                    return;
                } catch (Exception e) {
                    AppUtils.showToast(activity, activity.getString(R.string.no_activity_found_error_msg), Toast.LENGTH_SHORT);
                    return;
                }
            }
            if (event instanceof MainEvent.OpenBubble) {
                MainEvent.OpenBubble openBubble = (MainEvent.OpenBubble) event;
                String dataKey = openBubble.dataKey;
                String action = openBubble.action;
                String voteId = openBubble.voteId;
                String sender = openBubble.sender;
                // voteId and sender are forwarded only as a pair; if either is null, neither is
                // added. The action is set only when present.
                Intent intent1 = new Intent(activity, ChatActivity.class);
                intent1.putExtra("EXTRAS_DATA_HOLDER_KEY", dataKey);
                if (voteId != null && sender != null) {
                    intent1.putExtra("voteId", voteId);
                    intent1.putExtra("sender", sender);
                }
                if (action != null) {
                    intent1.setAction(action);
                }
                activity.startActivity(intent1);
                return;
            }
            if (event instanceof MainEvent.OpenTordaNexRoom) {
                MainEvent.OpenTordaNexRoom openRoom = (MainEvent.OpenTordaNexRoom) event;
                String dataKey = openRoom.dataKey;
                String voteId = openRoom.voteId;
                String sender = openRoom.sender;
                Intent intent1 = new Intent(activity, TordaNexRoomActivity.class);
                intent1.putExtra("EXTRAS_DATA_HOLDER_KEY", dataKey);
                if (voteId != null && sender != null) {
                    intent1.putExtra("voteId", voteId);
                    intent1.putExtra("sender", sender);
                }
                activity.startActivity(intent1);
                return;
            }
            if (event instanceof MainEvent.ShowNicknameDialog) {
                activity.showNicknameDialog();
                return;
            }
            if (event instanceof MainEvent.OpenMateWebView) {
                // The mate web view opens in mode 1000 only when a non-empty mateIdx is stored;
                // otherwise the event is dropped.
                String mateIdx = MatePrefs.getInstance(activity).getMateIdx();
                if (!mateIdx.isEmpty()) {
                    Intent intent1 = new Intent(activity, WebViewActivity.class);
                    intent1.putExtra("dontalk_webview_mode", 1000);
                    intent1.putExtra("mateIdx", mateIdx);
                    activity.startActivity(intent1);
                }
            }
        });
        // Shows or hides the mate button. When shown, its image is cropped to a circle with a 2dp
        // white border.
        viewModel.mateButtonVisible.observe(this, b -> {
            activity.floatingButton.setVisibility(b.booleanValue() ? View.VISIBLE : View.GONE);
            if (b) {
                String imageUrl = MatePrefs.getInstance(activity).getMateImageUrl();
                BaseRequestOptions<RequestOptions> baseOptions = new RequestOptions();
                Transformation[] transforms = new Transformation[2];
                transforms[0] = new CircleCrop();
                float strokeWidth = AppUtils.dpToPx(activity, 2.0F);
                int clrWh = R.color.clr_wh;
                transforms[1] = new BorderTransform(strokeWidth, ContextCompat.getColor(activity, clrWh));
                RequestOptions options = baseOptions.transform(new MultiTransformation(transforms));
                // A non-empty stored URL is loaded with a dark circle as placeholder and error
                // image. Otherwise the bundled img_profile_02 is loaded with the same circle and
                // border options.
                if (imageUrl != null && !imageUrl.isEmpty()) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                            .load(imageUrl)
                            .placeholder(R.drawable.place_holder_circle_clr_bk_10))
                            .error(R.drawable.place_holder_circle_clr_bk_10))
                            .apply(options).into(activity.floatingButton);
                    return;
                }
                Glide.with(activity)
                        .load(Integer.valueOf(R.drawable.img_profile_02))
                        .apply(options).into(activity.floatingButton);
            }
        });
        // (MainViewModel.remainTimeText and its RemainTimeObserver: stand nowhere; this screen shows no remaining time)
        // (MainViewModel.noticeEvent and its NoticeObserver: stand nowhere; the notice comes as the "notice" popup)
        viewModel.restartEvent.observe(this, b -> {
            // A restart happens only on a true value; false is ignored.
            if (b) {
                AppContext.restart();
            }
        });
        viewModel.rootView.observe(this, new RootViewObserver(this));
        // loadingFlow is turned into lifecycle-bound LiveData. Only Boolean.TRUE shows the
        // progress view; false or null hides it with GONE.
        FlowLiveDataConversions.asLiveData((Flow<Boolean>) viewModel.loadingFlow).observe(this, b -> {
            if (Boolean.TRUE.equals(b)) {
                activity.progressBar.setVisibility(View.VISIBLE);
                return;
            }
            activity.progressBar.setVisibility(View.GONE);
        });
        // The tab constants are reset to 0, 1 and 2 on every creation, as resetTabState also does.
        AppUtils.isValid();
        tabFriends = 0;
        AppUtils.isValid();
        tabChats = 1;
        AppUtils.isValid();
        tabMore = 2;
        // Any login status other than LoginStatusLogin clears both login and user data before the
        // layout is inflated.
        if (UserRepository.getInstance().getLoginStatus() != UserRepository.LoginStatus.LoginStatusLogin) {
            UserRepository.getInstance().clearLoginData();
            UserRepository.getInstance().clearUserData();
        }
        // The layout must be set before any findViewById below; otherwise every view lookup
        // returns null.
        setContentView(R.layout.dontalk_main_activity);
        progressBar = findViewById(R.id.custom_progressbar);
        friendsTab = findViewById(R.id.ll_dontalk_main_activity_tab_friends);
        friendsIcon = (ImageView) findViewById(R.id.v_dontalk_main_activity_tab_friends_icon);
        chatsTab = findViewById(R.id.ll_dontalk_main_activity_tab_chats);
        chatsIcon = (ImageView) findViewById(R.id.v_dontalk_main_activity_tab_chats_icon);
        badgeText = (TextView) findViewById(R.id.tv_dontalk_main_activity_tab_chats_badge);
        moreTab = findViewById(R.id.ll_dontalk_main_activity_tab_more);
        moreIcon = (ImageView) findViewById(R.id.v_dontalk_main_activity_tab_more_icon);
        moreBadgeView = findViewById(R.id.tv_dontalk_main_activity_tab_more_badge);
        // All three icons start in their unselected drawables. setTabIcon tags each view with the
        // drawable id, so the selection below only reloads the icon that changes.
        setTabIcon(friendsIcon, R.drawable.tm_ic_tab_friend_n, false);
        setTabIcon(chatsIcon, R.drawable.tm_ic_tab_chat_n, false);
        setTabIcon(moreIcon, R.drawable.tm_ic_tab_more_n, false);
        floatingButton = (MateFloatingButton) findViewById(R.id.mate_floating_btn);
        // Restores the last tab from "main_position", default 0. Because currentTab is still -1,
        // selectTab always does its full work here. A stored value outside 0 to 2 leaves no tab
        // selected.
        selectTab(PrefsUtil.get(getApplicationContext()).getInt("main_position", 0));
        friendsTab.setOnClickListener(new FriendsTabClickListener(this));
        chatsTab.setOnClickListener(new ChatsTabClickListener(this));
        moreTab.setOnClickListener(new MoreTabClickListener(this));
        floatingButton.setOnClickListener(new MateButtonClickListener(this));
        bannerContainer = findViewById(R.id.main_banner_img_container);
        bannerImage = (ImageView) findViewById(R.id.main_banner_img);
        bannerImage.setOnClickListener(new BannerClickListener(this));
        showTabViews();
        // The receiver listens for state reset, detail, system info, friend list, artist reload
        // and chat list reload broadcasts, and ReceiverCompat.register handles the registration.
        receiver = new MainMenuReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppUtils.ACTION_RESET_STATE);
        intentFilter.addAction(AppUtils.ACTION_OPEN_DETAIL);
        intentFilter.addAction(IntentActions.ACTION_SYSTEM_INFO);
        intentFilter.addAction(AppUtils.ACTION_FRIEND_LIST_CHANGED);
        intentFilter.addAction("com.tordanex.bubble.sports.bubble_artist_reload");
        intentFilter.addAction("com.tordanex.bubble.sports.chat_list_reload");
        intentFilter.addCategory(getPackageName());
        ReceiverCompat receiverCompat = ReceiverCompat.INSTANCE;
        ReceiverCompat.register(this, this.receiver, intentFilter);
        // The launch intent is routed here. Its return value is ignored, unlike in onNewIntent,
        // because the stored tab was already selected above.
        handleIntent(intent);
        if (UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin) {
            // When no server time is set yet, the website page is fetched on an IO coroutine that
            // nobody waits for; refreshUser then runs for every logged-in launch.
            if (!ManageSetting.isServerTimeSet()) {
                UserRepository repository = UserRepository.getInstance();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2) (scope, continuation) -> repository.getWebsitePage((Continuation) continuation));
            }
            UserRepository.getInstance().refreshUser();
        }

        // Cleared here so that onResume's friend-list request is allowed for this instance.
        destroyed = false;
        // A non-empty URL shows the banner container and loads the image with 12dp corners, a
        // stroke from comm_stroke_size in clr_bk_10, and main_banner_background. A null or empty
        // value hides the container with GONE.
        viewModel.bannerImageUrl.observe(this, str -> {
            if (str != null && !str.isEmpty()) {
                activity.bannerContainer.setVisibility(View.VISIBLE);
                int radius = AppUtils.dpToPx(activity, 12.0F);
                float strokeSize = activity.getResources()
                        .getDimensionPixelSize(R.dimen.comm_stroke_size);
                int color = activity.getResources()
                        .getColor(R.color.clr_bk_10);
                int mainBannerBackground = R.drawable.main_banner_background;
                Glide.with(activity).load(str)
                        .apply(BannerImageOptions.create(radius, strokeSize, color, mainBannerBackground))
                        .into(activity.bannerImage);
                return;
            }
            activity.bannerContainer.setVisibility(View.GONE);
        });
        // Opens the URL through an implicit VIEW intent that any app may handle, unlike OpenUri,
        // which is limited to this package. A failure shows the same toast.
        viewModel.playButton.observe(this, str2 -> {
            if (str2 != null && !str2.isEmpty()) {
                Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse(str2));
                try {
                    activity.startActivity(intent1);
                } catch (Exception e) {
                    AppUtils.showToast(activity, activity.getString(R.string.no_activity_found_error_msg), Toast.LENGTH_SHORT);
                }
            }
        });
        // AppUtils.toInt turns the LiveData value into an int. Counts of 0 or less hide the badge
        // with INVISIBLE, which keeps its layout space.
        viewModel.chatBadgeCount.observe(this, num -> {
            int count = AppUtils.toInt(num);
            Integer boxed = count;
            if (count > 0) {
                activity.badgeText.setVisibility(View.VISIBLE);
                // Values above 999 are capped. For example, 1500 unread shows "999", while 42
                // shows "42".
                Integer shown = count > 999 ? Integer.valueOf(999) : boxed;
                activity.badgeText.setText(String.valueOf(shown));
                return;
            }
            activity.badgeText.setVisibility(View.INVISIBLE);
        });
        // Results posted under the "qna_result" key go to QnaResultListener while this activity is
        // at least STARTED.
        getSupportFragmentManager().setFragmentResultListener("qna_result", this, new QnaResultListener(this));
    }

    @Override
    public void onPause() {
        // The flag is set before super.onPause so that any code running during the pause already
        // sees it.
        this.paused = true;
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    private static STATE currentState() {
        STATE state = STATE.NONE;
        // A logged-in user always gets NONE. Every other login status gives UNSIGNED.
        if (UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin) {
            List<String> noticeList = UserRepository.getInstance().noticeList;
            List<String> pendingActions = UserRepository.getInstance().pendingActions;
            return state;
        }
        return STATE.UNSIGNED;
    }

    private void routeByState() {
        STATE state;
        // Nothing happens while paused or when the state is NONE. In practice only UNSIGNED leads
        // anywhere, to IntroActivity.
        if (!this.paused && (state = currentState()) != STATE.NONE) {
            switch (state) {
                case UNSIGNED:
                    // FLAG_ACTIVITY_SINGLE_TOP stops a second IntroActivity from stacking when one
                    // is already on top.
                    Intent intent = new Intent(this, IntroActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    return;
                case NOTICE_PAGE:
                    UserRepository.getInstance();
                    return;
                case NOTICE_PAGE_SECOND:
                    UserRepository.getInstance();
                    return;
                case NONE:
                default:
                    return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Everything below is skipped for an activity that AppUtils.isInvalid rejects, and paused
        // stays true in that case.
        if (!AppUtils.isInvalid(this)) {
            this.paused = false;
            ForegroundTracker.onResume(this);
            // While the app restarts, nothing below runs. Otherwise routeByState runs at the end
            // even for users who are not logged in, which sends them to IntroActivity.
            if (!AppContext.isRestarting) {
                if (UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin) {
                    Intent intent = getIntent();
                    Boolean handled = Boolean.FALSE;
                    // When a pending link exists, a PendingDataClearer is posted after 50 ms, the
                    // intent is dropped, and the method returns before any popups are queued or
                    // tabs are switched.
                    if (intent != null && AppState.pendingLink != null) {
                        new Handler().postDelayed(new PendingDataClearer(this), 50L);
                        setIntent(null);
                        handled = Boolean.TRUE;
                    }
                    if (handled) {
                        return;
                    }
                    // The recommend path runs at most once per recommendRequested cycle and only
                    // while not paused. It starts requestProfileConfig; otherwise the friend data
                    // is refreshed.
                    if (!this.recommendRequested && UserRepository.getInstance().getNeedRecommend()
                            && !this.paused) {
                        this.recommendRequested = true;
                        // (UserRepository.requestRecommendArtists: stands nowhere; its reply went to onRecommendResult)
                        requestProfileConfig();
                    } else {
                        UserRepository friendManager = UserRepository.getInstance();
                        try {
                            // Refresh errors are swallowed so that a failed refresh cannot stop
                            // the popup queue that follows.
                            friendManager.refresh();
                        } catch (Exception unused) {
                        }
                    }
                    // Popups are queued with state 1 in this order: update, member type, the
                    // policy list reply, live-not-ended and battery. The notice is added by a
                    // coroutine. showNext then presents whatever is queued.
                    PopupManager owner = this.viewModel.owner;
                    int updateType = PopupManager.getUpdateType();
                    // Only update types 1 and 2 queue the update popup, and the type is carried in
                    // UpdatePopup.
                    if (updateType == 1 || updateType == 2) {
                        owner.setPopupState("update", 1, new PopupManager.UpdatePopup(updateType));
                    }
                    if (PopupManager.needsMemberTypePopup()) {
                        owner.setPopupState("member_type", 1, null);
                    }
                    // A one-shot flag: it is cleared before the request, so the required-policy
                    // list is asked for only once, and PolicyListListener handles the reply.
                    if (owner.policyCheckPending) {
                        owner.policyCheckPending = false;
                        RequestGetPolicyList request = new RequestGetPolicyList("required");
                        UserRepository.getInstance()
                                .requestPolicyList(request,
                                        (IOnRequestListener) new PopupManager.PolicyListListener(owner));
                    }
                    IntPreference liveNotEnded = UserPreferences.INSTANCE.getInstance().bubbleLiveInProgress;
                    // A stored bubbleLiveInProgress value of exactly 1 queues the live-not-ended
                    // popup; any other value, including the default, does not.
                    if (liveNotEnded.preferences.getInt(liveNotEnded.key, liveNotEnded.defaultValue) == 1) {
                        owner.setPopupState("bubble_live_not_ended", 1, null);
                    }
                    if (PopupManager.needsBatteryPopup()) {
                        owner.setPopupState("battery_optimizations", 1, null);
                    }
                    // (PopupManager.checkArtistQna: stands nowhere; "artist_qna" is not queued)
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PopupManager.NoticeJob(owner, null));
                    // NoticeJob runs on an IO coroutine at the same time as this call, so the
                    // notice popup may be queued after this showNext has already run.
                    this.viewModel.owner.showNext();
                    // A pending switch is consumed once: it is reset to FALSE and the chats tab
                    // (1) is selected.
                    if (pendingTabSwitch) {
                        pendingTabSwitch = Boolean.FALSE;
                        selectTab(1);
                    }
                    // The friend list is requested only when the friends tab (0) is showing and
                    // this instance has not been destroyed; no listener is given.
                    if (!this.destroyed && this.currentTab == 0) {
                        UserRepository.getInstance().requestFriendList((IOnRequestListener) null);
                    }
                    // (AppUtil.isGuideShown / showGuide: stand nowhere; no guide is shown)
                }
                // (ContentsApi.getContents("SPORTS") and MainViewModel.SportsContentsListener: stand nowhere)
                routeByState();
            }
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only RESULT_OK results are acted on; cancels are ignored.
        if (i2 == RESULT_OK) {
            // Request 1303 finishes this screen only when the result intent carries a true "exit"
            // extra.
            if (i == 1303) {
                if (intent != null && intent.getBooleanExtra("exit", false)) {
                    finish();
                }
            } else if (i == 12345) {
                // For request 12345 the result intent must be non-null. The room is looked up by
                // "roomidx" in roomInfoMap, and a missing id or map leaves roomInfo null, which is
                // still passed to enterRoom.
                String stringExtra = intent.getStringExtra("roomidx");
                ChatRoomManager manager = ChatRoomManager.getInstance(this);
                AbstractMap roomMap;
                RoomInfo roomInfo;
                if (stringExtra != null && (roomMap = manager.roomInfoMap) != null) {
                    roomInfo = (RoomInfo) roomMap.get(stringExtra);
                } else {
                    roomInfo = null;
                }
                ChatRoomManager.enterRoom(this, roomInfo, null);
                // onComplete is called directly so the app badge refreshes after entering the
                // room.
                this.progressCallback.onComplete();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored before routing, because several handleIntent branches read
        // getIntent() instead of their parameter.
        setIntent(intent);
        // The same exit sequence as onCreate, for an "exit" intent that arrives while this screen
        // is already running.
        if (intent.getBooleanExtra("exit", false)) {
            UserRepository.getInstance().pendingActions = null;
            moveTaskToBack(true);
            finish();
            return;
        }
        // When handleIntent reports no tab or link handling, the stored tab is reselected;
        // selectTab does nothing if it is already showing.
        if (!handleIntent(intent)) {
            selectTab(PrefsUtil.get(getApplicationContext()).getInt("main_position", 0));
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered only if onCreate got far enough to create it.
        super.onDestroy();
        if (this.receiver != null) {
            unregisterReceiver(this.receiver);
        }
        // AppUtils.release is handed the window's decor view before destroyed is set.
        AppUtils.release(getWindow().getDecorView());
        this.destroyed = true;
    }

    /**
     * Routes an intent by its action. It returns true for tab moves with a known name, web view,
     * scheme and deep-link actions, and for any intent with a "roomidx" extra. Actions whose
     * branch does not return fall through to the "roomidx" and URL checks below.
     */
    private boolean handleIntent(Intent intent) {
        if (AppUtils.ACTION_OPEN_COMBINATION_CHAT.equals(intent.getAction())) {
            Intent intent2 = new Intent(this, CombinationChatActivity.class);
            // SINGLE_TOP avoids stacking a second CombinationChatActivity on top of an existing
            // one.
            intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent2);
            return false;
        } else if ("com.tordanex.bubble.sports.service.open_chat_invite".equals(intent.getAction())) {
            // An invite opens only when a code is present. The room id is forwarded only when it
            // is positive, because 0 is the default for a missing extra.
            String stringExtra = intent.getStringExtra(IntentExtras.EXTRA_INVITE_CODE);
            long longExtra = intent.getLongExtra(IntentExtras.EXTRA_INVITE_ROOM_ID, 0L);
            if (stringExtra != null) {
                Intent intent3 = new Intent(this, OpenChatInviteActivity.class);
                intent3.putExtra(IntentExtras.EXTRA_INVITE_CODE, stringExtra);
                if (longExtra > 0L) {
                    intent3.putExtra(IntentExtras.EXTRA_INVITE_ROOM_ID, longExtra);
                }
                intent3.putExtra("open_mode", 1);
                startActivity(intent3);
            }
            return false;
        } else if (AppUtils.ACTION_OPEN_INVITE_DETAIL.equals(intent.getAction())) {
            // This reads getIntent() rather than the parameter. Both callers make these the same
            // intent, since onNewIntent calls setIntent first.
            String stringExtra2 = getIntent().getStringExtra(IntentExtras.EXTRA_INVITE_CODE);
            Intent intent4 = new Intent(this, InviteDetailActivity.class);
            intent4.putExtra(IntentExtras.EXTRA_INVITE_CODE, stringExtra2);
            startActivity(intent4);
            return false;
        } else if (AppUtils.ACTION_OPEN_ROOM.equals(intent.getAction())) {
            Intent intent5 = new Intent(this, ChatRoomActivity.class);
            // REORDER_TO_FRONT brings an existing ChatRoomActivity forward instead of creating a
            // new one.
            intent5.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent5.putExtra(IntentExtras.EXTRA_ROOM_IDX, intent.getStringExtra(IntentExtras.EXTRA_ROOM_IDX));
            intent5.putExtra(IntentExtras.EXTRA_ROOM_NAME, intent.getStringExtra(IntentExtras.EXTRA_ROOM_NAME));
            startActivity(intent5);
            // The action is cleared on the stored intent, so a later check of getIntent() no
            // longer matches ACTION_OPEN_ROOM.
            if (getIntent() != null && AppUtils.ACTION_OPEN_ROOM.equals(getIntent().getAction())) {
                getIntent().setAction(null);
            }
        } else if (AppUtils.ACTION_PUSH_INTENT.equals(intent.getAction())) {
            // Push intents go to MainViewModel.handleAction with the stored intent and mode 2;
            // openLiveBroadcast uses mode 1 with an action string and no intent.
            MainViewModel.handleAction(this.viewModel, getIntent(), null, 2);
        } else if (AppUtils.ACTION_OPEN_TEAM_ARTIST_FEED.equals(intent.getAction())) {
            MainViewModel viewModel2 = this.viewModel;
            Intent intent6 = getIntent();
            // The team user id is read from the "bubblesports" preferences; a null or empty value
            // leaves the intent unhandled.
            SharedPreferences sharedPreferences = AppContextHolder.getContext().getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            String string = sharedPreferences.getString("key_bubble_team_useridx", null);
            CharSequence charSequence = string;
            if (charSequence != null && charSequence.length() != 0) {
                // (MainViewModel.OpenTeamBubbleJob: stands nowhere; the team bubble is not opened)
            }
        } else if (AppUtils.ACTION_CONFIRM_MOIM_STAR.equals(intent.getAction())) {
            String stringExtra3 = intent.getStringExtra(IntentExtras.EXTRA_STAR_USER_IDX);
            // The request is sent only for a non-empty star user id while the activity is neither
            // destroyed nor finishing. The progress view is shown first, and
            // ConfirmStarUserListener receives the reply.
            if (stringExtra3 != null && !stringExtra3.isEmpty() && !isDestroyed() && !isFinishing()) {
                setProgressVisible(View.VISIBLE);
                BaseRequest request = new RequestGetConfirmMoimStarUser(stringExtra3);
                MoimManager repository = MoimManager.HOLDER.getInstance();
                ConfirmStarUserListener listener = new ConfirmStarUserListener(this);
                Object value = repository.api.getValue();
                ((MoimApi) value).confirmMoimStarUser(request.toMap())
                        .enqueue((Callback) new ChatRepositoryBaseResponseCallback((IOnRequestListener) listener));
            }
        } else if (AppUtils.ACTION_MOVE_TO_MAIN_TAB.equals(intent.getAction())) {
            // EXTRA_TAB_NAME must be present, because equals is called on it directly. A name
            // other than FRIENDS, CHATS or MORE keeps i at -1 and falls through.
            String stringExtra4 = intent.getStringExtra(IntentExtras.EXTRA_TAB_NAME);
            int i = -1;
            if (stringExtra4.equals("FRIENDS")) {
                i = 0;
            } else if (stringExtra4.equals("CHATS")) {
                i = 1;
            } else if (stringExtra4.equals("MORE")) {
                i = 2;
            }
            if (i >= 0) {
                // The chosen position is saved before switching, so a later launch opens this tab.
                PrefsUtil.get(this).edit().putInt("main_position", i).apply();
                selectTab(i);
                return true;
            }
        } else if (AppUtils.ACTION_OPEN_WEBVIEW.equals(intent.getAction())) {
            Intent intent7 = new Intent(this, WebViewActivity.class);
            intent7.putExtra("dontalk_webview_mode", 0);
            startActivity(intent7);
            return true;
        } else if (AppUtils.ACTION_HANDLE_SCHEME.equals(intent.getAction())) {
            MainViewModel viewModel3 = this.viewModel;
            // (MainViewModel.SchemeJob / createSchemeTask / SchemeTask: stand nowhere; the scheme is not handled)
            return true;
        } else if (AppUtils.ACTION_HANDLE_DEEP_LINK.equals(intent.getAction())) {
            MainViewModel viewModel4 = this.viewModel;
            // (MainViewModel.SchemeJob / createDeepLinkTask: stand nowhere; the deep link is not handled)
            return true;
        }
        // A "roomidx" extra counts as handled; nothing is opened for it here.
        if (intent.getStringExtra("roomidx") != null) {
            return true;
        }
        // A URL extra is opened through an implicit VIEW intent. Unlike the other openers, a
        // failure here is silently ignored.
        if (intent.getStringExtra(IntentExtras.EXTRA_URL) != null) {
            String stringExtra5 = intent.getStringExtra(IntentExtras.EXTRA_URL);
            if (stringExtra5 != null) {
                try {
                    Intent intent8 = new Intent("android.intent.action.VIEW");
                    intent8.setData(Uri.parse(stringExtra5));
                    startActivity(intent8);
                } catch (Exception unused) {
                }
            }
        }
        return false;
    }

    /**
     * Makes all three tab views VISIBLE; onCreate calls it after the click listeners are attached.
     */
    final void showTabViews() {
        View friendsTab = this.friendsTab;
        AppUtils.isValid();
        friendsTab.setVisibility(View.VISIBLE);
        View chatsTab = this.chatsTab;
        AppUtils.isValid();
        chatsTab.setVisibility(View.VISIBLE);
        View moreTab = this.moreTab;
        AppUtils.isValid();
        moreTab.setVisibility(View.VISIBLE);
    }

    private void updateTabIcons() {
        // Each index gives the selected (_s) drawable to one icon and the unselected (_n) drawable
        // to the other two; only selected icons are loaded with the one-shot animation. An index
        // outside 0 to 2 leaves the icons unchanged.
        int currentTab = this.currentTab;
        if (currentTab == 0) {
            setTabIcon(friendsIcon, R.drawable.tm_ic_tab_friend_s, true);
            setTabIcon(chatsIcon, R.drawable.tm_ic_tab_chat_n, false);
            setTabIcon(moreIcon, R.drawable.tm_ic_tab_more_n, false);
            return;
        }
        if (currentTab == 1) {
            setTabIcon(friendsIcon, R.drawable.tm_ic_tab_friend_n, false);
            setTabIcon(chatsIcon, R.drawable.tm_ic_tab_chat_s, true);
            setTabIcon(moreIcon, R.drawable.tm_ic_tab_more_n, false);
            return;
        }
        if (currentTab == 2) {
            setTabIcon(friendsIcon, R.drawable.tm_ic_tab_friend_n, false);
            setTabIcon(chatsIcon, R.drawable.tm_ic_tab_chat_n, false);
            setTabIcon(moreIcon, R.drawable.tm_ic_tab_more_s, true);
        }
    }

    public final void setProgressVisible(int i) {
        // The progress view is looked up lazily in case this runs before onCreate's lookup. Any
        // value other than VISIBLE, including INVISIBLE, hides it with GONE.
        if (this.progressBar == null) {
            this.progressBar = findViewById(R.id.custom_progressbar);
        }
        View progressBar = this.progressBar;
        if (progressBar == null) {
            return;
        }
        if (i == View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
            return;
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order: a NicknameDialog on top gets the default handling, then
        // the back stack is popped, then an entry named "popup" is popped. If none applies, the
        // app goes to the background and finishes.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (!fragments.isEmpty() && fragments.get(fragments.size() - 1) instanceof NicknameDialog) {
            super.onBackPressed();
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            FragmentManager manager1 = getSupportFragmentManager();
            manager1.popBackStack();
            return;
        }
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry named "popup" is popped
        // along with everything above it.
        if (getSupportFragmentManager().popBackStackImmediate("popup", 1)) {
            return;
        }
        UserRepository.getInstance().pendingActions = null;
        moveTaskToBack(true);
        finish();
    }

    public static void resetPolicyState() {
        // (MoimManager.setStarUserListener: stands nowhere; no star user listener is kept)
    }

    public final void showNicknameDialog() {
        FragmentManager manager = getSupportFragmentManager();
        // An existing dialog under the same tag blocks a second one, so repeated
        // ShowNicknameDialog events show only one dialog.
        if (manager.findFragmentByTag(NicknameDialog.class.getCanonicalName()) instanceof BaseDialogFragment) {
            return;
        }
        new NicknameDialog().show(manager, NicknameDialog.class.getCanonicalName());
    }

    private void selectTab(int i) {
        // Selecting the tab already showing does nothing. An index outside 0 to 2 returns without
        // changing currentTab, the preference or the icons.
        if (this.currentTab != i) {
            Fragment target;
            String tag;
            if (i == 0) {
                AppUtils.isValid();
                if (this.friendsFragment == null) {
                    this.friendsFragment = new FriendsFragment();
                }
                target = this.friendsFragment;
                tag = "FriendsFragment";
            } else if (1 == i) {
                AppUtils.isValid();
                if (this.chatRoomsFragment == null) {
                    this.chatRoomsFragment = new RoomListFragment();
                }
                target = this.chatRoomsFragment;
                tag = "ChatRoomsFragment";
            } else {
                if (2 != i) {
                    return;
                }
                AppUtils.isValid();
                if (this.moreFragment == null) {
                    this.moreFragment = new MoreFragment();
                }
                target = this.moreFragment;
                tag = "MoreFragment";
            }
            if (target != null) {
                // When the cached fragment is not added but one with its tag is, that other
                // instance is removed. This can happen after the activity is recreated, when the
                // FragmentManager restores fragments while these fields start out null.
                if (!target.isAdded()) {
                    Fragment existing = getSupportFragmentManager().findFragmentByTag(tag);
                    if (existing != null) {
                        FragmentManager manager = getSupportFragmentManager();
                        manager.beginTransaction().remove(existing).commit();
                    }
                }
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // In one transaction the target is shown and the other tab fragments are hidden.
                // The friends fragment's search starts only while it is visible and stops, with
                // shouldRefresh false, while it is hidden.
                for (Fragment item : getSupportFragmentManager().getFragments()) {
                    if (item.equals(target)) {
                        transaction.show(item);
                        if (item instanceof FriendsFragment) {
                            FriendsFragment friends = (FriendsFragment) item;
                            friends.viewModel.startSearch();
                            friends.shouldRefresh = true;
                        }
                        continue;
                    }
                    boolean isFriends = item instanceof FriendsFragment;
                    if (isFriends || item instanceof RoomListFragment || item instanceof MoreFragment) {
                        transaction.hide(item);
                    }
                    if (isFriends) {
                        FriendsFragment friends = (FriendsFragment) item;
                        friends.viewModel.stopSearch();
                        friends.shouldRefresh = false;
                    }
                }
                // A target that was never added is added to the content container under its tag,
                // in the same transaction, so its tag matches the lookup above next time.
                if (!target.isAdded()) {
                    transaction.add(R.id.fl_dontalk_main_activity_contents, target, tag);
                }
                transaction.commit();
            }
            // After the commit, the index is stored and written to the view model and to
            // "main_position". For example, going from friends to chats saves 1 and swaps the
            // friend and chat icons.
            this.currentTab = i;
            MainViewModel viewModel = this.viewModel;
            viewModel.selectedTab.setValue(Integer.valueOf(i));
            // (MainViewModel.onTabSelected: stands nowhere)
            SharedPreferences.Editor edit = PrefsUtil.get(getApplicationContext()).edit();
            edit.putInt("main_position", i);
            edit.apply();
            updateTabIcons();
        }
    }

    static void resetTabState() {
        // Resets the shared tab constants to 0, 1 and 2, matching onCreate.
        AppUtils.isValid();
        tabFriends = 0;
        AppUtils.isValid();
        tabChats = 1;
        AppUtils.isValid();
        tabMore = 2;
    }

    private void openMoimBubble(ResponseGetConfirmMoimStarUser responseGetConfirmMoimStarUser) {
        // A bubble is opened only when the response has a MoimBubble with a non-empty
        // team_useridx; otherwise nothing happens.
        MoimBubble moimBubble = responseGetConfirmMoimStarUser.getMoimBubble();
        if (moimBubble != null) {
            Intent intent = getIntent();
            String str = moimBubble.getTeam_useridx();
            if (str != null && !str.isEmpty()) {
                // The response is cached under the team user id, and that id is passed as
                // EXTRAS_DATA_HOLDER_KEY so TordaNexRoomActivity can find it. voteId and sender
                // are copied from the current intent only as a pair.
                MoimStarUserCache.put(str, responseGetConfirmMoimStarUser);
                Intent intent2 = new Intent(this, TordaNexRoomActivity.class);
                String stringExtra = intent.getStringExtra("voteId");
                String stringExtra2 = intent.getStringExtra("sender");
                if (stringExtra != null && stringExtra2 != null) {
                    intent2.putExtra("voteId", stringExtra);
                    intent2.putExtra("sender", stringExtra2);
                }
                intent2.putExtra("EXTRAS_DATA_HOLDER_KEY", str);
                startActivity(intent2);
            }
        }
    }

    public final void requestProfileConfig() {
        // The request goes ahead only for a logged-in user with no request outstanding. The flag
        // stays set until onProfileConfigLoaded clears it.
        if (UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin
                && !this.profileConfigRequested) {
            this.profileConfigRequested = true;
            // (ProfileApi.getProfileConfig, UserRepository.ProfileConfigCallback: stand nowhere; their reply went to
            // onProfileConfigLoaded)
        }
    }

    private void setTabIcon(ImageView imageView, int i, boolean z) {
        // When the view's tag already holds this drawable id, the load is skipped, so reselecting
        // the same state does not restart an animation.
        if (imageView.getTag(R.string.main_bottom_tab_tag_id) != null
                && ((Integer) imageView.getTag(R.string.main_bottom_tab_tag_id)).intValue() == i) {
            return;
        }
        imageView.setTag(R.string.main_bottom_tab_tag_id, Integer.valueOf(i));
        if (!z) {
            Glide.with(this).load(Integer.valueOf(i)).into(imageView);
            return;
        }
        // Selected icons use a custom target so that a GIF result is set to play once after it is
        // shown.
        DrawableImageViewTarget target = new DrawableImageViewTarget(imageView) {
            @Override
            public final void onResourceReady(Drawable obj, Transition transition) {
                Drawable drawable = obj;
                super.onResourceReady(drawable, transition);
                // Selected tab icons animate only once.
                if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).setLoopCount(1);
                }
            }
        };
        // skipMemoryCache(true) keeps Glide from reusing a drawable from its memory cache, so each
        // selection loads its own drawable.
        RequestBuilder request = (RequestBuilder) Glide.with(this)
                .load(Integer.valueOf(i)).skipMemoryCache(true);
        request.into(target);
    }

    public static void openLiveBroadcast(MainMenuActivity activity) {
        // Mode 1 with the live broadcast action and no intent, unlike the push path, which passes
        // the stored intent with mode 2.
        MainViewModel.handleAction(activity.viewModel, null, "action_live_broadcast", 1);
    }

    public static void onBatteryPopupClosed(MainMenuActivity activity) {
        // The same closing pattern as the other popup callbacks below: mark the named popup with
        // state 3, then call showNext so the queue moves to the next one.
        MainViewModel viewModel = activity.viewModel;
        PopupManager owner = viewModel.owner;
        owner.setPopupState("battery_optimizations", 3, null);
        activity.viewModel.owner.showNext();
    }

    public static void onMessageGuideConfirmed(MainMenuActivity activity) {
        // Saving true under the guide preference first keeps that choice stored even if the rest
        // of this callback does not complete.
        BooleanPreference messageGuideShown = UserPreferences.INSTANCE.getInstance().chinaMessageReceiveGuideVisible;
        messageGuideShown.preferences.edit()
                .putBoolean(messageGuideShown.key, true).apply();
        MainViewModel viewModel = activity.viewModel;
        PopupManager owner = viewModel.owner;
        owner.setPopupState("china_message_receive_guide", 3, null);
        activity.viewModel.owner.showNext();
    }

    public static void onArtistQnaClosed(MainMenuActivity activity) {
        MainViewModel viewModel = activity.viewModel;
        PopupManager owner = viewModel.owner;
        owner.setPopupState("artist_qna", 3, null);
        activity.viewModel.owner.showNext();
    }

    public static void onProfileConfigLoaded(MainMenuActivity activity) {
        // The profile-config guard is cleared only for an activity that AppUtils.isInvalid
        // accepts, so requestProfileConfig can send again.
        if (!AppUtils.isInvalid(activity)) {
            activity.profileConfigRequested = false;
        }
    }

    public static void onAlarmChannelGuideConfirmed(MainMenuActivity activity, GuideDialog dialog, int days) {
        // The "do not show again" time is saved only when the dialog's checkbox was set. Web view
        // mode 100000 opens whether or not it was.
        if (dialog.dontShowAgain) {
            long now = ManageSetting.getServerTime();
            LongPreference alarmChannelTime = UserPreferences.INSTANCE.getInstance().chinaServiceAlarmChannelDoNotSeeAgainUntil;
            // days times 86400000 ms is computed as a long, because the literal is long. For
            // example, 7 days pushes the time 604,800,000 ms past the server time.
            alarmChannelTime.preferences.edit()
                    .putLong(alarmChannelTime.key, now + days * 86400000L).apply();
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("dontalk_webview_mode", 100000);
        activity.startActivity(intent);
        MainViewModel viewModel = activity.viewModel;
        PopupManager owner = viewModel.owner;
        owner.setPopupState("china_set_service_alarm_channel", 3, null);
        activity.viewModel.owner.showNext();
    }

    public static void onFriendsTabClicked(MainMenuActivity activity) {
        MainViewModel viewModel = activity.viewModel;
        int currentTab = activity.currentTab;
        // The tab switch runs as a TabClickJob in the view model's scope and is given both the
        // current tab and the target (0 here), so the job can tell a reselect from a switch.
        BuildersKt.launch(ViewModelKt.getViewModelScope((ViewModel) viewModel),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new MainViewModel.TabClickJob(viewModel, currentTab, 0, null));
    }

    public static void onRecommendResult(MainMenuActivity activity, Context context, boolean success) {
        // On success, the installed version is checked against the forced-update minimum, then the
        // update popup may be queued, friend data refreshed and the state routed. On failure, only
        // recommendRequested is cleared so a later resume can retry.
        try {
            if (!AppUtils.isInvalid(activity)) {
                if (success) {
                    PackageInfo info = null;
                    try {
                        PackageManager packageManager = activity.getPackageManager();
                        String packageName = activity.getPackageName();
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = packageName;
                            // Both name lengths are computed at run time, and decodeString needs
                            // each to be no larger than its char array.
                            int classNameLength = 33 - ExpandableListView.getPackedPositionGroup(0L);
                            char[] className = {};
                            Object[] classOut = new Object[1];
                            decodeString(classNameLength, className, classOut);
                            // Loads the class whose name decodeString returns, then invokes its
                            // (String, int) method on packageManager with the package name and 0.
                            // The result is cast to PackageInfo.
                            Class<?> c = Class.forName((String) classOut[0]);
                            int methodNameLength = 14 - (ViewConfiguration.getEdgeSlop() >> 16);
                            char[] methodName = {};
                            Object[] methodOut = new Object[1];
                            decodeString(methodNameLength, methodName, methodOut);
                            info = (PackageInfo) c.getMethod((String) methodOut[0], String.class, int.class)
                                    .invoke(packageManager, args);
                        } catch (Throwable e) {
                            // The cause of the invoke wrapper is rethrown, so a
                            // NameNotFoundException from the call reaches the catch below, which
                            // leaves info null; other errors reach sneakyThrow.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    // The minimum version defaults to 0 when no version info or no android_fu_num
                    // is available, so nothing is ever forced in that case.
                    AppVersionInfo versionInfo = IotServerConfig.INSTANCE.get().appVersionInfo;
                    Number forceUpdateNumber;
                    int minVersion;
                    if (versionInfo != null && (forceUpdateNumber = versionInfo.android_fu_num) != null) {
                        minVersion = forceUpdateNumber.intValue();
                    } else {
                        minVersion = 0;
                    }
                    // A missing PackageInfo counts as up to date. For example, with versionCode
                    // 120 and a minimum of 125, forced update is shown; with 125 or more, it is
                    // not.
                    if (info != null && info.versionCode < minVersion) {
                        MainViewModel viewModel = activity.viewModel;
                        Object current = viewModel.forceUpdateVisible.getValue();
                        Boolean b = Boolean.TRUE;
                        // TRUE is posted only if it is not already the value, so observers are not
                        // woken again for the same state.
                        if (!Objects.equals(current, b)) {
                            viewModel.forceUpdateVisible.postValue(b);
                        }
                    } else {
                        MainViewModel viewModel = activity.viewModel;
                        PopupManager owner = viewModel.owner;
                        // The switched value is the fixed string "update", so only the branch that
                        // compares "update" with itself can pass its equals test. That branch
                        // queues the update popup for types 1 and 2.
                        switch ("update".hashCode()) {
                            case -1039690024:
                                if ("update".equals("notice")) {
                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                                            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                            (Function2) new PopupManager.NoticeJob(owner, null));
                                }
                                break;
                            case -838846263:
                                if ("update".equals("update")) {
                                    int updateType = PopupManager.getUpdateType();
                                    if (updateType != 1 && updateType != 2) {
                                        break;
                                    }
                                    owner.setPopupState("update", 1, new PopupManager.UpdatePopup(updateType));
                                }
                                break;
                            case -385065088:
                                if ("update".equals("china_message_receive_guide") && PopupManager.needsMessageGuide()) {
                                    owner.setPopupState("china_message_receive_guide", 1, null);
                                }
                                break;
                            case 98229254:
                                if ("update".equals("china_set_service_alarm_channel")) {
                                    // (PopupManager.isAlarmChannelSet: stands nowhere; the channel is taken as not set)
                                    if (false) {
                                        LongPreference alarmPref = UserPreferences.INSTANCE.getInstance().chinaServiceAlarmChannelDoNotSeeAgainUntil;
                                        alarmPref.preferences.edit().putLong(alarmPref.key, 0L).apply();
                                        break;
                                    }
                                    LongPreference alarmPref = UserPreferences.INSTANCE.getInstance().chinaServiceAlarmChannelDoNotSeeAgainUntil;
                                    long nextTime = alarmPref.preferences.getLong(alarmPref.key, alarmPref.defaultValue);
                                    if (nextTime == 0L || ManageSetting.getServerTime() >= nextTime) {
                                        owner.setPopupState("china_set_service_alarm_channel", 1, null);
                                    }
                                }
                                break;
                            case 630245612:
                                if ("update".equals("artist_qna")) {
                                    // (PopupManager.checkArtistQna: stands nowhere; "artist_qna" is not queued)
                                }
                                break;
                            case 1384074687:
                                if ("update".equals("member_type") && PopupManager.needsMemberTypePopup()) {
                                    owner.setPopupState("member_type", 1, null);
                                }
                                break;
                            case 2015507150:
                                if ("update".equals("bubble_live_not_ended")) {
                                    IntPreference liveNotEnded = UserPreferences.INSTANCE.getInstance().bubbleLiveInProgress;
                                    if (liveNotEnded.preferences.getInt(liveNotEnded.key, liveNotEnded.defaultValue) == 1) {
                                        owner.setPopupState("bubble_live_not_ended", 1, null);
                                    }
                                }
                                break;
                            case 2059731444:
                                if ("update".equals("battery_optimizations") && PopupManager.needsBatteryPopup()) {
                                    owner.setPopupState("battery_optimizations", 1, null);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // Refresh errors are swallowed, as in onResume, so routeByState still runs.
                    UserRepository friendManager = UserRepository.getInstance();
                    if (activity != null) {
                        try {
                            friendManager.refresh();
                        } catch (Exception e) {
                        }
                    }
                    activity.routeByState();
                    return;
                }
                activity.recommendRequested = false;
            }
        } catch (Throwable undeclared) {
            // Anything else thrown here, including rethrown reflection errors, escapes unchecked
            // through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    public static void onBannerClicked(MainMenuActivity activity) {
        // Reads the stored banner JSON and, on the friends (0) or more (2) tab, publishes the
        // first item's action URL. A missing or empty list, and the chats tab, publish nothing.
        if (AppUtils.isValid()) {
            MainViewModel viewModel = activity.viewModel;
            String json = UserPreferences.INSTANCE.getInstance().getMainBannerJson();
            Type type = MainBannerInfo.class;
            // One Gson instance is created lazily and shared through GsonHolder.
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }
            Object parsed = GsonHolder.gson.fromJson(json, type);
            MainBannerInfo info = (MainBannerInfo) parsed;
            Number number = viewModel.selectedTab.getValue();
            Object none = null;
            if (number != null && number.intValue() == 0) {
                List friends = info.getFriends();
                if (friends != null) {
                    BannerItem item = (BannerItem) (!friends.isEmpty() ? friends.get(0) : none);
                    if (item != null) {
                        viewModel.bannerActionUrl.setValue(item.getActionUrl());
                        return;
                    }
                }
            } else if (number != null && number.intValue() == 2) {
                List more = info.getMore();
                if (more != null) {
                    BannerItem item = (BannerItem) (!more.isEmpty() ? more.get(0) : none);
                    if (item != null) {
                        viewModel.bannerActionUrl.setValue(item.getActionUrl());
                    }
                }
            }
        }
    }

    public static void onMoreTabClicked(MainMenuActivity activity) {
        MainViewModel viewModel = activity.viewModel;
        int currentTab = activity.currentTab;
        // The same job as onFriendsTabClicked, with target 2.
        BuildersKt.launch(ViewModelKt.getViewModelScope((ViewModel) viewModel),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new MainViewModel.TabClickJob(viewModel, currentTab, 2, null));
    }

    public static void onChatsTabClicked(MainMenuActivity activity) {
        MainViewModel viewModel = activity.viewModel;
        int currentTab = activity.currentTab;
        // The same job as onFriendsTabClicked, with target 1.
        BuildersKt.launch(ViewModelKt.getViewModelScope((ViewModel) viewModel),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new MainViewModel.TabClickJob(viewModel, currentTab, 1, null));
    }

    public static void showAnonymousProfileDialog(MainMenuActivity activity) {
        if (AppUtils.isValid()) {
            FragmentManager manager = activity.getSupportFragmentManager();
            // Both callbacks do something only when the chats tab (1) is showing at the moment
            // they run, and both return null as Function0 requires.
            Function0 onConfirm = () -> {
                if (activity.currentTab == 1) {
                    // (MainViewModel.ProfileDialogConfirmJob: stands nowhere)
                }
                return null;
            };
            Function0 onCancel = () -> {
                if (activity.currentTab == 1) {
                    // (MainViewModel.ProfileDialogCancelJob: stands nowhere)
                }
                return null;
            };
            // The dialog is shown only if none is already present under its canonical class name,
            // and the callbacks are set before show.
            if (!(manager.findFragmentByTag(AnonymousProfileDialog.class
                    .getCanonicalName()) instanceof BaseDialogFragment)) {
                AnonymousProfileDialog dialog = new AnonymousProfileDialog();
                AnonymousProfileDialog.setOnConfirm(dialog, onConfirm);
                AnonymousProfileDialog.setOnCancel(dialog, onCancel);
                dialog.show(manager, AnonymousProfileDialog.class.getCanonicalName());
            }
        }
    }

    public static void openStore(MainMenuActivity activity) {
        try {
            AppVersionInfo info = IotServerConfig.INSTANCE.get().appVersionInfo;
            String googleStoreUrl;
            if (info != null) {
                googleStoreUrl = info.google_store_url;
            } else {
                googleStoreUrl = null;
            }
            String url = googleStoreUrl == null ? "market://details?id=com.example.app" : googleStoreUrl;
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception e) {
            AppUtils.showToast(activity, activity.getString(R.string.no_activity_found_error_msg), Toast.LENGTH_SHORT);
        }
    }

    public static void requestIgnoreBatteryOptimizations(MainMenuActivity activity) {
        // The settings request is made only when a PowerManager service exists and the package
        // name is non-empty.
        if ((PowerManager) activity.getSystemService(Context.POWER_SERVICE) != null) {
            String packageName = activity.getPackageName();
            if (packageName != null && !packageName.isEmpty()) {
                Intent intent = new Intent();
                intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                // The package: URI names this app, which is the data format the
                // ignore-battery-optimizations settings action expects.
                intent.setData(Uri.parse(new StringBuilder("package:").append(packageName).toString()));
                try {
                    // Launching through batteryLauncher sends the outcome to
                    // BatteryResultCallback. A missing settings screen shows the toast instead.
                    activity.batteryLauncher.launch(intent);
                } catch (Exception e) {
                    AppUtils.showToast(activity, activity.getString(R.string.no_activity_found_error_msg), Toast.LENGTH_SHORT);
                }
            }
        }
    }

    public static void onNoticeClosed(MainMenuActivity activity) {
        MainViewModel viewModel = activity.viewModel;
        PopupManager owner = viewModel.owner;
        owner.setPopupState("notice", 3, null);
        activity.viewModel.owner.showNext();
    }

    public static void onBatteryResult(MainMenuActivity activity) {
        // Unlike onBatteryPopupClosed, this result path first checks that the activity is still
        // valid.
        if (!AppUtils.isInvalid(activity)) {
            MainViewModel viewModel = activity.viewModel;
            PopupManager owner = viewModel.owner;
            owner.setPopupState("battery_optimizations", 3, null);
            activity.viewModel.owner.showNext();
        }
    }

    public static void onMessageGuideSettingClicked(MainMenuActivity activity) {
        // The guide is marked seen before the web view opens in mode 100000, then the popup is
        // closed and the queue moves on.
        BooleanPreference messageGuideShown = UserPreferences.INSTANCE.getInstance().chinaMessageReceiveGuideVisible;
        messageGuideShown.preferences.edit()
                .putBoolean(messageGuideShown.key, true).apply();
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("dontalk_webview_mode", 100000);
        activity.startActivity(intent);
        MainViewModel viewModel = activity.viewModel;
        PopupManager owner = viewModel.owner;
        owner.setPopupState("china_message_receive_guide", 3, null);
        activity.viewModel.owner.showNext();
    }

    public static void onAlarmChannelGuideClosed(MainMenuActivity activity) {
        MainViewModel viewModel = activity.viewModel;
        PopupManager owner = viewModel.owner;
        owner.setPopupState("china_set_service_alarm_channel", 3, null);
        activity.viewModel.owner.showNext();
    }

    public static void onUpdatePopupClosed(MainMenuActivity activity) {
        MainViewModel viewModel = activity.viewModel;
        PopupManager owner = viewModel.owner;
        owner.setPopupState("update", 3, null);
        activity.viewModel.owner.showNext();
    }

    public static void refreshActivityState(MainMenuActivity activity) {
        // Only tells ForegroundTracker about this activity, as onResume does.
        ForegroundTracker.onResume(activity);
    }

    public static void openMoimBubble(MainMenuActivity activity, ResponseGetConfirmMoimStarUser user) {
        // Bridge to the private instance method for callers outside this class.
        activity.openMoimBubble(user);
    }

    static void handleConfirmMoimStarUser(MainMenuActivity activity, ResponseGetConfirmMoimStarUser user) {
        // Checks run in this order, and the first that matches ends the call: a null response, a
        // non-empty message, system info, and a youth restriction that carries a message. Only a
        // response that passes all of them opens the bubble.
        if (user == null) {
            DialogHelper.showMessage(activity,
                    activity.getString(R.string.wibeetalk_moim_error_code_unknown), true, null);
            return;
        }
        if (user.getMsg() != null && !user.getMsg().isEmpty()) {
            DialogHelper.showMessage(activity, user.getMsg(), true, null);
            return;
        }
        if (user.getSystemInfo() != null) {
            SystemInfo systemInfo = user.getSystemInfo();
            // The popup is shown through the support fragment manager even though the check uses
            // getFragmentManager.
            if (activity.getFragmentManager() != null) {
                SystemInfoPopupDialogFragment.Companion companion = SystemInfoPopupDialogFragment.Companion;
                companion.newInstance(systemInfo)
                        .show(activity.getSupportFragmentManager(), "SystemInfoPopupDialogFragment");
            }
            return;
        }
        // A response that is not youth-sendable but has no youth message skips the dialog and
        // opens the bubble directly.
        if (!user.isYouthSendable() && user.getYouthSendableMsg() != null) {
            DialogHelper.showMessage(activity, user.getYouthSendableMsg(), true,
                    new YouthSendableListener(activity, user));
            return;
        }
        activity.openMoimBubble(user);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /** The chats page reloads its rooms (MainMenuReceiver's chat list reload). */
    static void reloadChatList(MainMenuActivity activity) {
        // The rooms are reloaded only when the chats fragment exists and is attached, so a
        // broadcast before the first chats selection is ignored.
        if (activity.chatRoomsFragment != null && activity.chatRoomsFragment.isAdded()) {
            activity.chatRoomsFragment.loadRooms();
        }
    }

    static View getProgressView(MainMenuActivity activity) {
        // Gives the progress callback and outside classes access to the private progress view; it
        // returns null before onCreate looks it up.
        return activity.progressBar;
    }

    static boolean isActivityDestroyed(MainMenuActivity activity) {
        // Exposes the private destroyed flag, which onDestroy sets.
        return activity.destroyed;
    }

    public static void selectTab(MainMenuActivity activity, int i) {
        // Static entry point so classes outside this one can switch tabs; it has the same no-op
        // rules as the instance method.
        activity.selectTab(i);
    }

    // Builds the name of a guarded method from the seed bytes.
    private static String decodeName(byte offset, byte length, short seed) {
        // Writes size bytes, starting from a value derived from seed and then adding each next
        // source byte. With length 0, size is 1, so one byte is written and the method returns
        // before reading source.
        int value = seed * 51 + 68;
        int index = offset * 3 + 4;
        int size = 1 - length * 2;
        byte[] source = encodedBytes;
        byte[] out = new byte[size];
        int pos;
        if (source == null) {
            value = index++ + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == size) {
                // The String(byte[], int hibyte) constructor turns each byte into a char whose
                // high byte is 0.
                return new String(out, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
            pos = next;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked or not, leaves
     * without being declared. The method never returns, and callers write "throw sneakyThrow(...)"
     * so the compiler sees a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
