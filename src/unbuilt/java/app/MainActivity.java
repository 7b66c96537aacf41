package app;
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

public class MainActivity extends BaseActivity {
    public static int sharedCount;
    static int branchSeed;
    public static Boolean pendingFlag = null;
    static int branchState;

    private FrameHelper frameHelper;
    private View overlayView;
    private BroadcastReceiver actionReceiver = null;
    private boolean stateRestored = false;
    MainViewModel viewModel = null;
    private SeekHelper seekHelper = null;
    private PriceChangeFlowParams priceChangeFlowParams = null;
    private boolean isPaused = false;
    private SessionHelper.Listener stateListener;
    private ResultLauncher<Intent> resultLauncher;
    private AsyncTask<Void, Integer, Integer> countTask;
    private AsyncTask<Void, Integer, ArrayList<String>> listTask;
    boolean reloadRequested;
    private boolean refreshRequested;
    private ResultLauncher<Intent> returnLauncher;
    private ResultLauncher<Intent> checkLauncher;
    private int pendingPosition;
    boolean resultHandled;
    private ResultLauncher<Intent> settingsLauncher;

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

    public MainActivity() {
        stateListener = new SessionHelper.Listener() {
            @Override
            public final void onRefresh() {
                // Each callback returns early once the activity is destroyed, so late session
                // events never touch views or start activities on a dead activity.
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
                // Reload is bracketed: prepareReload first, then errors are reported, then
                // completeReload. Errors are only reported when an application context exists, but
                // the reload completes either way.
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
                // 1720 tags this launch so its result can be told apart when it comes back through
                // onActivityResult.
                MainActivity.this.startActivityForResult(intent, 1720);
            }

            @Override
            public final void onResolutionIntent(Intent intent) {
                if (MainActivity.this.isDestroyed()) {
                    return;
                }
                // 12345 tags the resolution launch, keeping its result apart from the 1720 launch.
                MainActivity.this.startActivityForResult(intent, 12345);
            }

            @Override
            public final void onVisibilityChanged(int visibility) {
                if (MainActivity.this.isDestroyed()) {
                    return;
                }
                MainActivity.getOverlayView(MainActivity.this).setVisibility(visibility);
            }
        };
        // The launchers are registered during construction, so every registration is done before
        // onCreate runs.
        resultLauncher = registerForActivityResult(new ResultContracts.StartForResult(), this::handleLaunchResult);
        countTask = null;
        listTask = null;
        reloadRequested = false;
        refreshRequested = false;
        returnLauncher = registerForActivityResult(new ResultContracts.StartForResult(), this::handleReturnResult);
        checkLauncher = registerForActivityResult(new ResultContracts.StartForResult(), this::handleCheckResult);
        pendingPosition = -1;
        resultHandled = false;
        settingsLauncher = registerForActivityResult(new ResultContracts.StartForResult(), this::handleSettingsResult);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();

        // The exit path returns before the view model, receiver and views are set up, so viewModel
        // stays null and the receiver is never registered for this instance.
        boolean isExit = i.getBooleanExtra("exit", false);
        if (isExit) {
            prepareExit();
            ActivityTracker.release(this);
            return;
        }

        viewModel = new ViewModelLocator(this).get(MainViewModel.class);
        viewModel.stateEvent.observe(this, this::onStateChanged);
        viewModel.flagEvent.observe(this, b -> {
            if (b) {
                ActivityTracker.clear();
            }
        });

        setupContext(this);
        boolean isAutoLogin = AmazonWebServiceRequest.manager.getState().loginStatus == AmazonWebServiceRequest.LoginStatus.LoginStatusLogin;
        // Without an active login, leftover login and session state is cleared before views and
        // the intent are handled.
        if (!isAutoLogin) {
            AmazonWebServiceRequest.manager.getState().resetLogin();
            AmazonWebServiceRequest.manager.getState().clearSession();
        }

        initViews();
        registerActionReceiver();
        handleIntent(i);

        // This is read again instead of reusing the value above, so the block follows the login
        // state as it stands after initViews, registerActionReceiver and handleIntent.
        isAutoLogin = AmazonWebServiceRequest.manager.getState().loginStatus == AmazonWebServiceRequest.LoginStatus.LoginStatusLogin;
        if (isAutoLogin) {

            // Login is updated only while settings are not yet loaded.
            if (!ManageSetting.isLoaded())
                AmazonWebServiceRequest.manager.getState().updateLogin(true, null);

            ChatManager.Companion.getInstance().initialize(getApplicationContext());

            MainViewModel model = viewModel;
            // The stored notice is emptied before it is reloaded.
            LocalStore.put("notice", "");
            model.noticeLoader.load("notice");
        }

        stateRestored = false;
    }

    private void registerActionReceiver() {
        actionReceiver = new ActionReceiver(this);
        IntentFilter filter = new IntentFilter(BroadcastActions.ACTION_CONTENT);
        filter.addAction(BroadcastActions.ACTION_QUEUE);
        filter.addAction(BroadcastActions.ACTION_TOKEN);
        filter.addAction(BroadcastActions.ACTION_CONTEXT);
        filter.addAction(BroadcastActions.ACTION_REGISTRY);
        filter.addAction(BroadcastActions.ACTION_PROVIDER);
        filter.addAction(BroadcastActions.ACTION_STORE);
        filter.addAction(BroadcastActions.ACTION_ACCESS);
        filter.addAction(BroadcastActions.ACTION_CLEANER);
        filter.addAction(BroadcastActions.ACTION_CUSTOM);
        filter.addAction(BroadcastActions.ACTION_DESCRIPTION);
        filter.addAction(BroadcastActions.ACTION_BACK);
        filter.addAction(BroadcastActions.ACTION_RETAIN);
        filter.addAction(BroadcastActions.ACTION_CREATE);
        filter.addAction(BroadcastActions.ACTION_SENDER);
        filter.addAction(BroadcastActions.ACTION_COMPONENT);
        filter.addAction(BroadcastActions.ACTION_LAST);
        filter.addAction(BroadcastActions.ACTION_RESULT);
        filter.addAction("com.example.messenger.service.intent.update_friend_count");
        filter.addAction("com.example.messenger.open_chat_closed");
        filter.addAction("com.example.messenger.open_chat_deleted");
        filter.addAction("com.example.messenger.open_chat_end");
        filter.addAction(BroadcastActions.ACTION_VOLUME);
        filter.addAction(BroadcastActions.ACTION_BINDER);
        filter.addAction("com.example.messenger.bubble_artist_reload");
        filter.addAction("com.example.messenger.chat_list_reload");

        filter.addCategory(getPackageName());

        registerReceiver(actionReceiver, filter);
    }

    @Override
    public void onPause() {
        // Set before super.onPause(), so showStartScreen does nothing from this point on.
        isPaused = true;
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // While the layout is fixed, configuration changes only reach the base class and the
        // layout is left as it is.
        if (!ManageSetting.getInstance().isLayoutFixed()) {
            applyConfiguration();
        }
    }

    // Decides which screen follows from the login state, the user name and pending notices.
    private StartState resolveStartState() {
        StartState state = StartState.NONE;
        boolean isLogin = AmazonWebServiceRequest.manager.getState().loginStatus == AmazonWebServiceRequest.LoginStatus.LoginStatusLogin;
        if (!isLogin) {
            return StartState.UNSIGNED;
        }
        String userName = UserInfoManager.inst().getMyUserInfo().getUserName(this);
        // A null name and an empty name both send the user to profile editing.
        if (userName == null || userName.isEmpty()) {
            return StartState.PROFILE_EDIT;
        }
        if (ManageSetting.getInstance().getSecondNotice() != null) {
            return StartState.NOTICE_PAGE_SECOND;
        }
        if (ManageSetting.getInstance().getFirstNotice() != null) {
            state = StartState.NOTICE_PAGE;
        }
        return state;
    }

    private void showStartScreen() {
        // No start screen is shown while the activity is paused.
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
                ManageSetting.getInstance().showFirstNotice(this);
                break;
            case NOTICE_PAGE_SECOND:
                ManageSetting.getInstance().showSecondNotice(this);
                break;
            default:
                break;
        }
    }
}
