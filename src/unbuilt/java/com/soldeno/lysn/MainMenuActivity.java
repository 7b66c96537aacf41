package com.soldeno.lysn;

import common.AppUtils;
import retrofit2.Callback;
import o.WebViewActivity;
import o.MoreFragment;
import o.FriendsFragment;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.RequestBuilder;
import app.UserPreferences;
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
import common.ActivityUtil;
import common.AnonymousProfileDialog;
import common.ApiResult;
import common.AppContext;
import common.AppInfoRepository;
import com.tordanex.bubble.sports.R;
import common.AppUtil;
import common.BadgeUtil;
import common.BannerClickListener;
import common.BannerImageOptions;
import common.BaseActivity;
import common.BaseDialogFragment;
import common.BatteryResultCallback;
import common.BooleanPreference;
import common.BorderTransform;
import common.BubbleActivity;
import common.ChatRoomsFragment;
import common.ChatsTabClickListener;
import common.ColorUtil;
import common.CombinationChatActivity;
import common.ContentsApi;
import common.CoroutineLauncher;
import common.TordaNexRoomActivity;
import common.DecodeState;
import common.DialogAction;
import common.DialogUtil;
import common.DispatcherProvider;
import common.DisplayUtil;
import common.FriendManager;
import common.FriendsTabClickListener;
import common.FriendsViewModel;
import common.GsonProvider;
import common.GuardMethods;
import common.GuardRandom;
import common.GuideDialog;
import common.ImageExecutors;
import common.ImageTransition;
import common.IntPreference;
import common.IntentExtras;
import common.InviteDetailActivity;
import common.LiveDataUtil;
import common.LongPreference;
import common.MainEvent;
import common.MainViewModel;
import common.MateButtonClickListener;
import common.MateFloatingButton;
import common.MatePrefs;
import common.MoimApi;
import common.MoimBubbleInfo;
import common.MoimStarUserCache;
import common.MoreTabClickListener;
import common.NicknameDialog;
import common.NoticeObserver;
import common.OpenChatInviteActivity;
import common.PopupManager;
import common.PrefsUtil;
import common.ProfileApi;
import common.ProfileConfigListener;
import common.QnaResultListener;
import common.ReceiverCompat;
import common.RecommendArtistListener;
import common.RemainTimeObserver;
import common.ResultContracts;
import common.RoomManager;
import common.RootViewObserver;
import common.SchemeTask;
import common.ScopeFactory;
import common.SessionManager;
import common.SignInActivity;
import common.StatusObserver;
import common.SystemInfoPopupDialogFragment;
import common.Transaction;
import common.TransactionRecord;
import common.ViewModelLoader;
import common.ViewModelScopes;
import common.YouthSendableListener;
import o.MoimManager;

public class MainMenuActivity extends BaseActivity {
    private static char keyC;
    public static int tabFriends;
    private static char keyA;
    private static char keyE;
    private static char keyD;
    public static int tabMore = 2;
    public static int tabChats = 1;
    private static final byte[] encodedBytes = {};
    private static final int keyB;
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
    private BroadcastReceiver receiver = null;
    private boolean destroyed = false;
    private boolean recommendRequested = false;
    public MainViewModel viewModel = null;
    private boolean profileDialogShown = false;
    private FriendsFragment friendsFragment = null;
    private ChatRoomsFragment chatRoomsFragment = null;
    private MoreFragment moreFragment = null;
    private boolean paused = false;
    private ActivityResultLauncher<Intent> batteryLauncher = registerForActivityResult(new ResultContracts.StartForResult(),
            new BatteryResultCallback(this));
    private RoomManager.Callback progressCallback;
    private ActivityResultLauncher<Intent> exitLauncher;
    public ActivityResultLauncher<Intent> memberTypeLauncher;
    public ActivityResultLauncher<Intent> protectorLauncher;
    private int currentTab;
    private boolean profileConfigRequested;
    public ActivityResultLauncher<Intent> policyLauncher;

    static {
        keyB = 241;
        initDecodeKeys();
        pendingTabSwitch = Boolean.FALSE;
    }

    static void initDecodeKeys() {
        keyC = '\u1e50';
        keyE = '\u80b6';
        keyA = '\ucf0d';
        keyD = '\u3c79';
    }

    // Decodes an obfuscated string; each pair of chars goes through 16 rounds of a runtime-resolved mixer.
    private static void decodeString(int length, char[] encoded, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] result = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < encoded.length) {
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    fail: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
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
                                nextRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break fail;
                            }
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
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        result[state.index] = pair[0];
                        result[state.index + 1] = pair[1];
                        try {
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
                            break;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    enum STATE {
        NONE,
        UNSIGNED,
        NOTICE_PAGE,
        NOTICE_PAGE_SECOND
    }

    public MainMenuActivity() {
        super(ActivityConfig.Mode.DEFAULT);
        final MainMenuActivity activity = this;
        this.progressCallback = new RoomManager.Callback() {
            @Override
            public final void onComplete() {
                if (activity.isDestroyed()) {
                    return;
                }
                MainMenuActivity.resetPolicyState();
                RoomManager manager = RoomManager.getInstance(activity.getApplicationContext());
                if (activity.getApplicationContext() != null) {
                    BadgeUtil.update(manager.getPendingRooms());
                    manager.clearPendingRooms();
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
        this.exitLauncher = registerForActivityResult(new ResultContracts.StartForResult(), result -> {
            if (!AppUtils.isInvalid(activity) && result.getResultCode() != -1) {
                SessionManager.getInstance().pendingActions = null;
                activity.moveTaskToBack(true);
                activity.finish();
            }
        });
        this.memberTypeLauncher = registerForActivityResult(new ResultContracts.StartForResult(), result -> {
            if (!AppUtils.isInvalid(activity)) {
                if (result.getResultCode() == 1000) {
                    SessionManager.getInstance().pendingActions = null;
                    activity.moveTaskToBack(true);
                    activity.finish();
                    return;
                }
                if (result.getResultCode() == -1) {
                    MainViewModel viewModel = activity.viewModel;
                    PopupManager owner = viewModel.owner;
                    owner.setPopupState("member_type", 3, null);
                }
                activity.viewModel.owner.showNext();
            }
        });
        this.protectorLauncher = registerForActivityResult(new ResultContracts.StartForResult(), result -> {
            if (!AppUtils.isInvalid(activity)) {
                if (result.getResultCode() == 1000) {
                    SessionManager.getInstance().pendingActions = null;
                    activity.moveTaskToBack(true);
                    activity.finish();
                    return;
                }
                if (result.getResultCode() == -1) {
                    MainViewModel viewModel = activity.viewModel;
                    PopupManager owner = viewModel.owner;
                    owner.setPopupState("require_protector_verify", 3, null);
                }
                activity.viewModel.owner.showNext();
            }
        });
        this.currentTab = -1;
        this.profileConfigRequested = false;
        this.policyLauncher = registerForActivityResult(new ResultContracts.StartForResult(), result -> {
            if (!AppUtils.isInvalid(activity)) {
                if (result.getResultCode() == -1) {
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
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent.getBooleanExtra("exit", false)) {
            SessionManager.getInstance().pendingActions = null;
            moveTaskToBack(true);
            finish();
            // Guarded call whose target is resolved at runtime.
            Object[] args = {this};
            int first = GuardRandom.INSTANCE.nextInt();
            int second = GuardRandom.INSTANCE.nextInt();
            int third = GuardRandom.INSTANCE.nextInt();
            AppContext.invokeGuarded(831428472, GuardRandom.INSTANCE.nextInt(), args, second, first, -831428470, third);
            return;
        }
        viewModel = new ViewModelLoader(this).get(MainViewModel.class);
        viewModel.statusEvent.observe(this, new StatusObserver(this));
        MainMenuActivity activity = this;
        viewModel.uiEvent.observe(this, event -> {
            if (event instanceof MainEvent.ShowMessage) {
                AppUtil.showMessage(activity, ((MainEvent.ShowMessage) event).message);
                return;
            }
            if (event instanceof MainEvent.ShowDialog) {
                DialogUtil.createDialog(activity, ((MainEvent.ShowDialog) event).content).show();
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
                    Intent intent1 = new Intent("android.intent.action.VIEW", ((MainEvent.OpenUri) event).uri);
                    intent1.setPackage(activity.getPackageName());
                    activity.startActivity(intent1);
                    return;
                } catch (Exception e) {
                    AppUtil.showToast(activity, activity.getString(R.string.no_activity_found_error_msg), 0);
                    return;
                }
            }
            if (event instanceof MainEvent.OpenBubble) {
                MainEvent.OpenBubble openBubble = (MainEvent.OpenBubble) event;
                String dataKey = openBubble.dataKey;
                String action = openBubble.action;
                String voteId = openBubble.voteId;
                String sender = openBubble.sender;
                Intent intent1 = new Intent(activity, BubbleActivity.class);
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
                String mateIdx = MatePrefs.Companion.getInstance().mateIdx
                        .getValue(MatePrefs.PROPERTIES[10]);
                if (!mateIdx.isEmpty()) {
                    Intent intent1 = new Intent(activity, WebViewActivity.class);
                    intent1.putExtra("dontalk_webview_mode", 1000);
                    intent1.putExtra("mateIdx", mateIdx);
                    activity.startActivity(intent1);
                }
            }
        });
        viewModel.mateButtonVisible.observe(this, b -> {
            activity.floatingButton.setVisibility(b.booleanValue() ? View.VISIBLE : View.GONE);
            if (b) {
                String imageUrl = MatePrefs.Companion.getInstance().mateImageUrl
                        .getValue(MatePrefs.PROPERTIES[11]);
                BaseRequestOptions<RequestOptions> baseOptions = new RequestOptions();
                Transformation[] transforms = new Transformation[2];
                transforms[0] = new CircleCrop();
                DisplayUtil displayUtil = DisplayUtil.INSTANCE;
                float strokeWidth = DisplayUtil.dpToPx(activity.getResources(), 2.0F);
                int clrWh = R.color.clr_wh;
                transforms[1] = new BorderTransform(strokeWidth, ColorUtil.getColor(activity, clrWh));
                RequestOptions options = baseOptions.transform(new MultiTransformation(transforms), true);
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
        viewModel.remainTimeText.observe(this, new RemainTimeObserver(this));
        viewModel.noticeEvent.observe(this, new NoticeObserver(this));
        viewModel.restartEvent.observe(this, b -> {
            if (b) {
                AppContext.restart();
            }
        });
        viewModel.rootView.observe(this, new RootViewObserver(this));
        LiveDataUtil.asLiveData((Flow) viewModel.loadingFlow, null, 0L, 3).observe(this, b -> {
            if (AppUtil.isTrue(b)) {
                activity.progressBar.setVisibility(View.VISIBLE);
                return;
            }
            activity.progressBar.setVisibility(View.GONE);
        });
        AppUtil.ensureFriendsTab();
        tabFriends = 0;
        AppUtil.ensureChatsTab();
        tabChats = 1;
        AppUtil.ensureMoreTab();
        tabMore = 2;
        if (UserRepository.Companion.getInstance().loginStatus != UserRepository.LoginStatus.LoginStatusLogin) {
            UserRepository.Companion.getInstance().clearLoginData();
            UserRepository.Companion.getInstance().clearUserData();
        }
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
        setTabIcon(friendsIcon, R.drawable.tm_ic_tab_friend_n, false);
        setTabIcon(chatsIcon, R.drawable.tm_ic_tab_chat_n, false);
        setTabIcon(moreIcon, R.drawable.tm_ic_tab_more_n, false);
        floatingButton = (MateFloatingButton) findViewById(R.id.mate_floating_btn);
        selectTab(PrefsUtil.get(getApplicationContext()).getInt("main_position", 0));
        friendsTab.setOnClickListener(new FriendsTabClickListener(this));
        chatsTab.setOnClickListener(new ChatsTabClickListener(this));
        moreTab.setOnClickListener(new MoreTabClickListener(this));
        floatingButton.setOnClickListener(new MateButtonClickListener(this));
        bannerContainer = findViewById(R.id.main_banner_img_container);
        bannerImage = (ImageView) findViewById(R.id.main_banner_img);
        bannerImage.setOnClickListener(new BannerClickListener(this));
        showTabViews();
        receiver = new MainBroadcastReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppUtil.ACTION_BADGE_UPDATE);
        intentFilter.addAction(AppUtil.ACTION_CHAT_UPDATE);
        intentFilter.addAction(AppUtil.ACTION_NOTICE_UPDATE);
        intentFilter.addAction(AppUtil.ACTION_FRIEND_UPDATE);
        intentFilter.addAction("com.tordanex.bubble.sports.bubble_artist_reload");
        intentFilter.addAction("com.tordanex.bubble.sports.chat_list_reload");
        intentFilter.addCategory(getPackageName());
        ReceiverCompat receiverCompat = ReceiverCompat.INSTANCE;
        ReceiverCompat.register(this, this.receiver, intentFilter);
        handleIntent(intent);
        if (UserRepository.Companion.getInstance().loginStatus == UserRepository.LoginStatus.LoginStatusLogin) {
            if (!SessionManager.isServerTimeSynced()) {
                UserRepository repository = UserRepository.Companion.getInstance();
                CoroutineLauncher.launch(ScopeFactory.create((CoroutineDispatcher) DispatcherProvider.io()),
                        null, null, (Function2) new UserRepository.ServerTimeJob(repository, null), 3);
            }
            FriendManager.Companion.getInstance().loadFriends(getApplicationContext());
        }

        destroyed = false;
        viewModel.bannerImageUrl.observe(this, str -> {
            if (str != null && !str.isEmpty()) {
                activity.bannerContainer.setVisibility(View.VISIBLE);
                int radius = AppUtil.dpToPx(activity, 12.0F);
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
        viewModel.playButton.observe(this, str2 -> {
            if (str2 != null && !str2.isEmpty()) {
                Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse(str2));
                try {
                    activity.startActivity(intent1);
                } catch (Exception e) {
                    AppUtil.showToast(activity, activity.getString(R.string.no_activity_found_error_msg), 0);
                }
            }
        });
        viewModel.chatBadgeCount.observe(this, num -> {
            int count = AppUtil.toInt(num);
            Integer boxed = count;
            if (count > 0) {
                activity.badgeText.setVisibility(View.VISIBLE);
                Integer shown = count > 999 ? Integer.valueOf(999) : boxed;
                activity.badgeText.setText(String.valueOf(shown));
                return;
            }
            activity.badgeText.setVisibility(View.INVISIBLE);
        });
        getSupportFragmentManager().setFragmentResultListener("qna_result", this, new QnaResultListener(this));
    }

    @Override
    public void onPause() {
        this.paused = true;
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    private static STATE currentState() {
        STATE state = STATE.NONE;
        if (UserRepository.Companion.getInstance().loginStatus == UserRepository.LoginStatus.LoginStatusLogin) {
            List<String> noticeList = SessionManager.getInstance().noticeList;
            List<String> pendingActions = SessionManager.getInstance().pendingActions;
            return state;
        }
        return STATE.UNSIGNED;
    }

    private void routeByState() {
        STATE state;
        if (!this.paused && (state = currentState()) != STATE.NONE) {
            switch (state) {
                case UNSIGNED:
                    Intent intent = new Intent(this, SignInActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    return;
                case NOTICE_PAGE:
                    SessionManager.getInstance();
                    return;
                case NOTICE_PAGE_SECOND:
                    SessionManager.getInstance();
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
        if (!AppUtils.isInvalid(this)) {
            this.paused = false;
            AppUtil.refreshState(this);
            if (!AppContext.isRestarting) {
                if (UserRepository.Companion.getInstance().loginStatus == UserRepository.LoginStatus.LoginStatusLogin) {
                    Intent intent = getIntent();
                    Boolean handled = Boolean.FALSE;
                    if (intent != null && AppUtil.pendingPush != null) {
                        new Handler().postDelayed(new PendingPushRunnable(this), 50L);
                        setIntent(null);
                        handled = Boolean.TRUE;
                    }
                    if (handled) {
                        return;
                    }
                    if (!this.recommendRequested && UserRepository.Companion.getInstance().needRecommend
                            && !this.paused) {
                        this.recommendRequested = true;
                        UserRepository.Companion.getInstance()
                                .requestRecommendArtists(new RecommendArtistListener(this, this));
                        requestProfileConfig();
                    } else {
                        FriendManager friendManager = FriendManager.Companion.getInstance();
                        try {
                            friendManager.refreshFriends(this, false);
                        } catch (Exception unused) {
                        }
                    }
                    PopupManager owner = this.viewModel.owner;
                    int updateType = PopupManager.getUpdateType();
                    if (updateType == 1 || updateType == 2) {
                        owner.setPopupState("update", 1,
                                given0 -> PopupManager.createUpdatePopup(updateType, given0));
                    }
                    if (PopupManager.needsMemberTypePopup()) {
                        owner.setPopupState("member_type", 1, null);
                    }
                    if (owner.policyCheckPending) {
                        owner.policyCheckPending = false;
                        RequestGetPolicyList request = new RequestGetPolicyList("required");
                        UserRepository.Companion.getInstance()
                                .requestPolicyList(request,
                                        (IOnRequestListener) new PopupManager.PolicyListListener(owner));
                    }
                    IntPreference liveNotEnded = UserPreferences.Companion.getInstance().liveNotEnded;
                    if (liveNotEnded.prefs.getInt(liveNotEnded.key, liveNotEnded.defaultValue) == 1) {
                        owner.setPopupState("bubble_live_not_ended", 1, null);
                    }
                    if (PopupManager.needsBatteryPopup()) {
                        owner.setPopupState("battery_optimizations", 1, null);
                    }
                    owner.checkArtistQna();
                    CoroutineLauncher.launch(ScopeFactory.create((CoroutineDispatcher) DispatcherProvider.io()),
                            null, null, (Function2) new PopupManager.NoticeJob(owner, null), 3);
                    this.viewModel.owner.showNext();
                    if (pendingTabSwitch) {
                        pendingTabSwitch = Boolean.FALSE;
                        selectTab(1);
                    }
                    if (!this.destroyed && this.currentTab == 0) {
                        UserRepository.Companion.getInstance().requestFriendList((IOnRequestListener) null);
                    }
                    if (!this.profileDialogShown && !AppUtil.isGuideShown(this)) {
                        AppUtil.showGuide(this);
                        this.profileDialogShown = true;
                    }
                }
                MainViewModel viewModel = this.viewModel;
                UserRepository repository = UserRepository.Companion.getInstance();
                IOnRequestListener listener = (IOnRequestListener) new MainViewModel.SportsContentsListener(viewModel);
                Object value = repository.contentsApi.getValue();
                ((ContentsApi) value).getContents("SPORTS")
                        .enqueue((Callback) new ApiResult.ListenerCallback(null, listener));
                routeByState();
            }
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1) {
            if (i == 1303) {
                if (intent != null && intent.getBooleanExtra("exit", false)) {
                    finish();
                }
            } else if (i == 12345) {
                String stringExtra = intent.getStringExtra("roomidx");
                RoomManager manager = RoomManager.getInstance(this);
                AbstractMap roomMap;
                RoomInfo roomInfo;
                if (stringExtra != null && (roomMap = manager.roomMap) != null) {
                    roomInfo = (RoomInfo) roomMap.get(stringExtra);
                } else {
                    roomInfo = null;
                }
                RoomManager.openRoom(this, roomInfo, this.progressCallback);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getBooleanExtra("exit", false)) {
            SessionManager.getInstance().pendingActions = null;
            moveTaskToBack(true);
            finish();
            return;
        }
        if (!handleIntent(intent)) {
            selectTab(PrefsUtil.get(getApplicationContext()).getInt("main_position", 0));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.receiver != null) {
            unregisterReceiver(this.receiver);
        }
        ActivityUtil.release(getWindow().getDecorView());
        this.destroyed = true;
    }

    private boolean handleIntent(Intent intent) {
        if (AppUtil.ACTION_OPEN_COMBINATION_CHAT.equals(intent.getAction())) {
            Intent intent2 = new Intent(this, CombinationChatActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent2);
            return false;
        } else if ("com.tordanex.bubble.sports.service.open_chat_invite".equals(intent.getAction())) {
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
        } else if (AppUtil.ACTION_OPEN_INVITE_DETAIL.equals(intent.getAction())) {
            String stringExtra2 = getIntent().getStringExtra(IntentExtras.EXTRA_INVITE_CODE);
            Intent intent4 = new Intent(this, InviteDetailActivity.class);
            intent4.putExtra(IntentExtras.EXTRA_INVITE_CODE, stringExtra2);
            startActivity(intent4);
            return false;
        } else if (AppUtil.ACTION_OPEN_CHAT_ROOM.equals(intent.getAction())) {
            Intent intent5 = new Intent(this, ChatRoomActivity.class);
            intent5.setFlags(131072);
            intent5.putExtra(IntentExtras.EXTRA_ROOM_IDX, intent.getStringExtra(IntentExtras.EXTRA_ROOM_IDX));
            intent5.putExtra(IntentExtras.EXTRA_ROOM_NAME, intent.getStringExtra(IntentExtras.EXTRA_ROOM_NAME));
            startActivity(intent5);
            if (getIntent() != null && AppUtil.ACTION_OPEN_CHAT_ROOM.equals(getIntent().getAction())) {
                getIntent().setAction(null);
            }
        } else if (AppUtil.ACTION_PUSH_INTENT.equals(intent.getAction())) {
            MainViewModel.handleAction(this.viewModel, getIntent(), null, 2);
        } else if (AppUtil.ACTION_OPEN_TEAM_BUBBLE.equals(intent.getAction())) {
            MainViewModel viewModel2 = this.viewModel;
            Intent intent6 = getIntent();
            SharedPreferences sharedPreferences = AppContext.get().getSharedPreferences("bubblesports", 0);
            String string = sharedPreferences.getString("key_bubble_team_useridx", null);
            CharSequence charSequence = string;
            if (charSequence != null && charSequence.length() != 0) {
                CoroutineLauncher.launch(ViewModelScopes.of((ViewModel) viewModel2), null, null,
                        (Function2) new MainViewModel.OpenTeamBubbleJob(viewModel2, string, intent6, null), 3);
            }
        } else if (AppUtil.ACTION_CONFIRM_MOIM_STAR.equals(intent.getAction())) {
            String stringExtra3 = intent.getStringExtra(IntentExtras.EXTRA_STAR_USER_IDX);
            if (stringExtra3 != null && !stringExtra3.isEmpty() && !isDestroyed() && !isFinishing()) {
                setProgressVisible(0);
                BaseRequest request = new RequestGetConfirmMoimStarUser(stringExtra3);
                MoimManager repository = MoimManager.HOLDER.getInstance();
                MoimStarUserListener listener = new MoimStarUserListener(this);
                Object value = repository.api.getValue();
                ((MoimApi) value).confirmMoimStarUser(request.toMap())
                        .enqueue((Callback) new MoimManager.ConfirmCallback(listener));
            }
        } else if (AppUtil.ACTION_SELECT_TAB.equals(intent.getAction())) {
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
                PrefsUtil.get(this).edit().putInt("main_position", i).apply();
                selectTab(i);
                return true;
            }
        } else if (AppUtil.ACTION_OPEN_WEBVIEW.equals(intent.getAction())) {
            Intent intent7 = new Intent(this, WebViewActivity.class);
            intent7.putExtra("dontalk_webview_mode", 0);
            startActivity(intent7);
            return true;
        } else if (AppUtil.ACTION_HANDLE_SCHEME.equals(intent.getAction())) {
            MainViewModel viewModel3 = this.viewModel;
            Function1 mapper = (Function1<String, SchemeTask>) given0 -> MainViewModel.createSchemeTask(viewModel3,
                    given0);
            CoroutineLauncher.launch(ViewModelScopes.of((ViewModel) viewModel3), null, null,
                    (Function2) new MainViewModel.SchemeJob(viewModel3, mapper, null), 3);
            return true;
        } else if (AppUtil.ACTION_HANDLE_DEEP_LINK.equals(intent.getAction())) {
            MainViewModel viewModel4 = this.viewModel;
            Function1 mapper = (Function1<String, SchemeTask>) given0 -> MainViewModel.createDeepLinkTask(viewModel4,
                    given0);
            CoroutineLauncher.launch(ViewModelScopes.of((ViewModel) viewModel4), null, null,
                    (Function2) new MainViewModel.SchemeJob(viewModel4, mapper, null), 3);
            return true;
        }
        if (intent.getStringExtra("roomidx") != null) {
            return true;
        }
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

    final void showTabViews() {
        View friendsTab = this.friendsTab;
        AppUtil.ensureFriendsTab();
        friendsTab.setVisibility(View.VISIBLE);
        View chatsTab = this.chatsTab;
        AppUtil.ensureChatsTab();
        chatsTab.setVisibility(View.VISIBLE);
        View moreTab = this.moreTab;
        AppUtil.ensureMoreTab();
        moreTab.setVisibility(View.VISIBLE);
    }

    private void updateTabIcons() {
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
        if (this.progressBar == null) {
            this.progressBar = findViewById(R.id.custom_progressbar);
        }
        View progressBar = this.progressBar;
        if (progressBar == null) {
            return;
        }
        if (i == 0) {
            progressBar.setVisibility(View.VISIBLE);
            return;
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw.ResultReceiver();
        if (!fragments.isEmpty() && fragments.get(fragments.size() - 1) instanceof NicknameDialog) {
            super.onBackPressed();
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        if (manager.read_3.size() + (manager.ensureViewModelStore != null ? 1 : 0) > 0) {
            FragmentManager manager1 = getSupportFragmentManager();
            manager1.IconCompatParcelizer(manager1.new onReceiveResult(null, -1, 0), false);
            return;
        }
        if (getSupportFragmentManager().IconCompatParcelizer("popup", -1, 1)) {
            return;
        }
        SessionManager.getInstance().pendingActions = null;
        moveTaskToBack(true);
        finish();
    }

    public static void resetPolicyState() {
        MoimManager.HOLDER.getInstance()
                .setStarUserListener((AppUtil.StarUserListener) null);
    }

    public final void showNicknameDialog() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.findFragmentByTag(NicknameDialog.class.getCanonicalName()) instanceof BaseDialogFragment) {
            return;
        }
        new NicknameDialog().show(manager, NicknameDialog.class.getCanonicalName());
    }

    private void selectTab(int i) {
        if (this.currentTab != i) {
            Fragment target;
            String tag;
            if (i == 0) {
                AppUtil.ensureFriendsTab();
                if (this.friendsFragment == null) {
                    this.friendsFragment = new FriendsFragment();
                }
                target = this.friendsFragment;
                tag = "FriendsFragment";
            } else if (1 == i) {
                AppUtil.ensureChatsTab();
                if (this.chatRoomsFragment == null) {
                    this.chatRoomsFragment = new ChatRoomsFragment();
                }
                target = this.chatRoomsFragment;
                tag = "ChatRoomsFragment";
            } else {
                if (2 != i) {
                    return;
                }
                AppUtil.ensureMoreTab();
                if (this.moreFragment == null) {
                    MoreFragment.Companion companion = MoreFragment.Companion;
                    this.moreFragment = new MoreFragment();
                }
                target = this.moreFragment;
                tag = "MoreFragment";
            }
            if (target != null) {
                if (!target.isAdded()) {
                    Fragment existing = getSupportFragmentManager().findFragmentByTag(tag);
                    if (existing != null) {
                        FragmentManager manager = getSupportFragmentManager();
                        new TransactionRecord(manager).remove(existing).commit();
                    }
                }
                FragmentManager manager = getSupportFragmentManager();
                Transaction transaction = new TransactionRecord(manager);
                for (Fragment item : getSupportFragmentManager().r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw.ResultReceiver()) {
                    if (item.equals(target)) {
                        transaction.show(item);
                        if (item instanceof FriendsFragment) {
                            FriendsFragment friends = (FriendsFragment) item;
                            ((FriendsViewModel) friends.viewModelLazy.getValue()).startUpdates();
                            friends.isTabVisible = true;
                        }
                        continue;
                    }
                    boolean isFriends = item instanceof FriendsFragment;
                    if (isFriends || item instanceof ChatRoomsFragment || item instanceof MoreFragment) {
                        transaction.hide(item);
                    }
                    if (isFriends) {
                        FriendsFragment friends = (FriendsFragment) item;
                        ((FriendsViewModel) friends.viewModelLazy.getValue()).stopUpdates();
                        friends.isTabVisible = false;
                    }
                }
                if (!target.isAdded()) {
                    transaction.addFragment(R.id.fl_dontalk_main_activity_contents, target, tag, 1);
                }
                transaction.commit();
            }
            this.currentTab = i;
            MainViewModel viewModel = this.viewModel;
            viewModel.selectedTab.setValue(Integer.valueOf(i));
            viewModel.onTabSelected(i);
            SharedPreferences.Editor edit = PrefsUtil.get(getApplicationContext()).edit();
            edit.putInt("main_position", i);
            edit.apply();
            updateTabIcons();
        }
    }

    static void resetTabState() {
        AppUtil.ensureFriendsTab();
        tabFriends = 0;
        AppUtil.ensureChatsTab();
        tabChats = 1;
        AppUtil.ensureMoreTab();
        tabMore = 2;
    }

    private void openMoimBubble(ResponseGetConfirmMoimStarUser responseGetConfirmMoimStarUser) {
        MoimBubbleInfo moimBubble = responseGetConfirmMoimStarUser.getMoimBubble();
        if (moimBubble != null) {
            Intent intent = getIntent();
            String str = moimBubble.team_useridx;
            if (str != null && !str.isEmpty()) {
                MoimStarUserCache cache = MoimStarUserCache.INSTANCE;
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
        if (UserRepository.Companion.getInstance().loginStatus == UserRepository.LoginStatus.LoginStatusLogin
                && !this.profileConfigRequested) {
            this.profileConfigRequested = true;
            UserRepository repository = UserRepository.Companion.getInstance();
            ProfileConfigListener listener = new ProfileConfigListener(this);
            Object value = repository.profileApi.getValue();
            ProfileApi.getProfileConfig((ProfileApi) value)
                    .enqueue((Callback) new UserRepository.ProfileConfigCallback(listener, repository));
        }
    }

    private void setTabIcon(ImageView imageView, int i, boolean z) {
        if (imageView.getTag(R.string.main_bottom_tab_tag_id) != null
                && ((Integer) imageView.getTag(R.string.main_bottom_tab_tag_id)).intValue() == i) {
            return;
        }
        imageView.setTag(R.string.main_bottom_tab_tag_id, Integer.valueOf(i));
        if (!z) {
            Glide.with(this).load(Integer.valueOf(i)).into(imageView);
            return;
        }
        ImageViewTarget target = new ImageViewTarget(imageView) {
            @Override
            public final void onResourceReady(Object obj, ImageTransition transition) {
                Drawable drawable = (Drawable) obj;
                super.onResourceReady(drawable, transition);
                // Selected tab icons animate only once.
                if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).loopCount = 1;
                }
            }
        };
        RequestBuilder request = (RequestBuilder) Glide.with(this)
                .load(Integer.valueOf(i)).skipMemoryCache(true);
        request.loadInto(target, null, request, ImageExecutors.mainThread());
    }

    public static void openLiveBroadcast(MainMenuActivity activity) {
        MainViewModel.handleAction(activity.viewModel, null, "action_live_broadcast", 1);
    }

    public static void onBatteryPopupClosed(MainMenuActivity activity) {
        MainViewModel viewModel = activity.viewModel;
        PopupManager owner = viewModel.owner;
        owner.setPopupState("battery_optimizations", 3, null);
        activity.viewModel.owner.showNext();
    }

    public static void onMessageGuideConfirmed(MainMenuActivity activity) {
        BooleanPreference messageGuideShown = UserPreferences.Companion.getInstance().messageGuideShown;
        messageGuideShown.prefs.edit()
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
        if (!AppUtils.isInvalid(activity)) {
            activity.profileConfigRequested = false;
        }
    }

    public static void onAlarmChannelGuideConfirmed(MainMenuActivity activity, GuideDialog dialog, int days) {
        if (dialog.dontShowAgain) {
            long now = SessionManager.currentServerTime();
            LongPreference alarmChannelTime = UserPreferences.Companion.getInstance().alarmChannelTime;
            alarmChannelTime.prefs.edit()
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
        CoroutineLauncher.launch(ViewModelScopes.of((ViewModel) viewModel),
                null, null,
                (Function2) new MainViewModel.TabClickJob(viewModel, currentTab, 0, null), 3);
    }

    public static void onRecommendResult(MainMenuActivity activity, Context context, boolean success) {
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
                            int classNameLength = 33 - ExpandableListView.getPackedPositionGroup(0L);
                            char[] className = {};
                            Object[] classOut = new Object[1];
                            decodeString(classNameLength, className, classOut);
                            Class<?> c = Class.forName((String) classOut[0]);
                            int methodNameLength = 14 - (ViewConfiguration.getEdgeSlop() >> 16);
                            char[] methodName = {};
                            Object[] methodOut = new Object[1];
                            decodeString(methodNameLength, methodName, methodOut);
                            info = (PackageInfo) c.getMethod((String) methodOut[0], String.class, int.class)
                                    .invoke(packageManager, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    AppVersionInfo versionInfo = AppInfoRepository.Companion.getInstance().versionInfo;
                    Number forceUpdateNumber;
                    int minVersion;
                    if (versionInfo != null && (forceUpdateNumber = versionInfo.android_fu_num) != null) {
                        minVersion = forceUpdateNumber.intValue();
                    } else {
                        minVersion = 0;
                    }
                    if (info != null && info.versionCode < minVersion) {
                        MainViewModel viewModel = activity.viewModel;
                        Object current = viewModel.forceUpdateVisible.getValue();
                        Boolean b = Boolean.TRUE;
                        if (!Objects.equals(current, b)) {
                            viewModel.forceUpdateVisible.postValue(b);
                        }
                    } else {
                        MainViewModel viewModel = activity.viewModel;
                        PopupManager owner = viewModel.owner;
                        switch ("update".hashCode()) {
                            case -1039690024:
                                if ("update".equals("notice")) {
                                    CoroutineLauncher.launch(ScopeFactory.create((CoroutineDispatcher) DispatcherProvider.io()),
                                            null, null,
                                            (Function2) new PopupManager.NoticeJob(owner, null), 3);
                                }
                                break;
                            case -838846263:
                                if ("update".equals("update")) {
                                    int updateType = PopupManager.getUpdateType();
                                    if (updateType != 1 && updateType != 2) {
                                        break;
                                    }
                                    owner.setPopupState("update", 1,
                                            given0 -> PopupManager.createUpdatePopup(updateType, given0));
                                }
                                break;
                            case -385065088:
                                if ("update".equals("china_message_receive_guide") && PopupManager.needsMessageGuide()) {
                                    owner.setPopupState("china_message_receive_guide", 1, null);
                                }
                                break;
                            case 98229254:
                                if ("update".equals("china_set_service_alarm_channel")) {
                                    if (PopupManager.isAlarmChannelSet()) {
                                        LongPreference alarmPref = UserPreferences.Companion.getInstance().alarmChannelTime;
                                        alarmPref.prefs.edit().putLong(alarmPref.key, 0L).apply();
                                        break;
                                    }
                                    LongPreference alarmPref = UserPreferences.Companion.getInstance().alarmChannelTime;
                                    long nextTime = alarmPref.prefs.getLong(alarmPref.key, alarmPref.defaultValue);
                                    if (nextTime == 0L || SessionManager.currentServerTime() >= nextTime) {
                                        owner.setPopupState("china_set_service_alarm_channel", 1, null);
                                    }
                                }
                                break;
                            case 630245612:
                                if ("update".equals("artist_qna")) {
                                    owner.checkArtistQna();
                                }
                                break;
                            case 1384074687:
                                if ("update".equals("member_type") && PopupManager.needsMemberTypePopup()) {
                                    owner.setPopupState("member_type", 1, null);
                                }
                                break;
                            case 2015507150:
                                if ("update".equals("bubble_live_not_ended")) {
                                    IntPreference liveNotEnded = UserPreferences.Companion.getInstance().liveNotEnded;
                                    if (liveNotEnded.prefs.getInt(liveNotEnded.key, liveNotEnded.defaultValue) == 1) {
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
                    FriendManager friendManager = FriendManager.Companion.getInstance();
                    if (activity != null) {
                        try {
                            friendManager.refreshFriends(activity, false);
                        } catch (Exception e) {
                        }
                    }
                    activity.routeByState();
                    return;
                }
                activity.recommendRequested = false;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static void onBannerClicked(MainMenuActivity activity) {
        if (AppUtil.isFeatureEnabled()) {
            MainViewModel viewModel = activity.viewModel;
            String json = (String) UserPreferences.Companion.getInstance().mainBannerJson.getValue();
            Type type = new MainViewModel.BannerInfoToken().getType();
            GsonProvider.Companion companion = GsonProvider.Companion;
            Object parsed = ((Gson) GsonProvider.gson().getValue()).fromJson(json, type);
            MainBannerInfo info = (MainBannerInfo) parsed;
            Number number = (Integer) viewModel.selectedTab.getValue();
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
        CoroutineLauncher.launch(ViewModelScopes.of((ViewModel) viewModel),
                null, null,
                (Function2) new MainViewModel.TabClickJob(viewModel, currentTab, 2, null), 3);
    }

    public static void onChatsTabClicked(MainMenuActivity activity) {
        MainViewModel viewModel = activity.viewModel;
        int currentTab = activity.currentTab;
        CoroutineLauncher.launch(ViewModelScopes.of((ViewModel) viewModel),
                null, null,
                (Function2) new MainViewModel.TabClickJob(viewModel, currentTab, 1, null), 3);
    }

    public static void showAnonymousProfileDialog(MainMenuActivity activity) {
        if (AppUtil.isFeatureEnabled()) {
            AnonymousProfileDialog.Companion companion = AnonymousProfileDialog.Companion;
            FragmentManager manager = activity.getSupportFragmentManager();
            DialogAction onConfirm = () -> {
                if (activity.currentTab == 1) {
                    MainViewModel viewModel = activity.viewModel;
                    CoroutineLauncher.launch(ViewModelScopes.of((ViewModel) viewModel),
                            null, null, (Function2) new MainViewModel.ProfileDialogConfirmJob(viewModel, null), 3);
                }
                return null;
            };
            DialogAction onCancel = () -> {
                if (activity.currentTab == 1) {
                    MainViewModel viewModel = activity.viewModel;
                    CoroutineLauncher.launch(ViewModelScopes.of((ViewModel) viewModel),
                            null, null, (Function2) new MainViewModel.ProfileDialogCancelJob(viewModel, null), 3);
                }
                return null;
            };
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
            AppVersionInfo info = AppInfoRepository.Companion.getInstance().versionInfo;
            String googleStoreUrl;
            if (info != null) {
                googleStoreUrl = info.google_store_url;
            } else {
                googleStoreUrl = null;
            }
            String url = googleStoreUrl == null ? "market://details?id=com.example.app" : googleStoreUrl;
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Exception e) {
            AppUtil.showToast(activity, activity.getString(R.string.no_activity_found_error_msg), 0);
        }
    }

    public static void requestIgnoreBatteryOptimizations(MainMenuActivity activity) {
        if ((PowerManager) activity.getSystemService("power") != null) {
            String packageName = activity.getPackageName();
            if (packageName != null && !packageName.isEmpty()) {
                Intent intent = new Intent();
                intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                intent.setData(Uri.parse(new StringBuilder("package:").append(packageName).toString()));
                try {
                    activity.batteryLauncher.launch(intent, null);
                } catch (Exception e) {
                    AppUtil.showToast(activity, activity.getString(R.string.no_activity_found_error_msg), 0);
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
        if (!AppUtils.isInvalid(activity)) {
            MainViewModel viewModel = activity.viewModel;
            PopupManager owner = viewModel.owner;
            owner.setPopupState("battery_optimizations", 3, null);
            activity.viewModel.owner.showNext();
        }
    }

    public static void onMessageGuideSettingClicked(MainMenuActivity activity) {
        BooleanPreference messageGuideShown = UserPreferences.Companion.getInstance().messageGuideShown;
        messageGuideShown.prefs.edit()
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
        AppUtil.refreshState(activity);
    }

    public static void openMoimBubble(MainMenuActivity activity, ResponseGetConfirmMoimStarUser user) {
        activity.openMoimBubble(user);
    }

    static void handleConfirmMoimStarUser(MainMenuActivity activity, ResponseGetConfirmMoimStarUser user) {
        if (user == null) {
            AppUtil.showMessage(activity,
                    activity.getString(R.string.wibeetalk_moim_error_code_unknown));
            return;
        }
        if (user.getMsg() != null && !user.getMsg().isEmpty()) {
            DialogUtil.showAlert(activity, user.getMsg(), null);
            return;
        }
        if (user.getSystemInfo() != null) {
            SystemInfo systemInfo = user.getSystemInfo();
            if (activity.getFragmentManager() != null) {
                SystemInfoPopupDialogFragment.Companion companion = SystemInfoPopupDialogFragment.Companion;
                companion.newInstance(systemInfo)
                        .show(activity.getSupportFragmentManager(), "SystemInfoPopupDialogFragment");
            }
            return;
        }
        if (!user.isYouthSendable() && user.getYouthSendableMsg() != null) {
            DialogUtil.showAlert(activity, user.getYouthSendableMsg(),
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

    static View getProgressView(MainMenuActivity activity) {
        return activity.progressBar;
    }

    static boolean isActivityDestroyed(MainMenuActivity activity) {
        return activity.destroyed;
    }

    public static void selectTab(MainMenuActivity activity, int i) {
        activity.selectTab(i);
    }

    // Builds the name of a guarded method from the seed bytes.
    private static String decodeName(byte offset, byte length, short seed) {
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
                return new String(out, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
            pos = next;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
