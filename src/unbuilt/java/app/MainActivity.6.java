package app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPostNewFriends;
import com.soldeno.lysn.data.model.api.ResponsePostNewFriends;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import o.ensureViewModelStore;
import o.getVirtualChildAt;
import o.getVirtualChildCount;
import o.initViewTreeOwners;
import o.measureVertical;
import o.setVerticalGravity;

public class MainActivity extends BaseActivity {

    /**
     * Left at its default of 0, which is the value showTab treats as the friends tab. The chatting
     * tab is the literal 1.
     */
    public static int TAB_FRIENDS;
    public static int TAB_CALENDAR = 3;
    public static int TAB_MOIM_LIST = 2;
    public static int TAB_MORE = 4;

    // Rolling counters updated throughout the class; their parity picks between branches.
    static int rollingIndex;
    static int rollingSeed;

    private View backArrowView;
    private TextView countTextView;
    private View friendTabView;
    private TabBarController tabBarController;
    private View noticeContainerView;
    private View loadingView;
    private View powerSavingView;
    private View contentContainerView;
    private View calendarTabView;
    private boolean powerSavingEnabled = false;
    private boolean stateSaved = false;
    MainViewModel mainViewModel = null;
    private boolean permissionGranted = false;
    private FriendsFragment friendsFragment = null;
    private ChattingFragment chattingFragment = null;
    private MoimListFragment moimListFragment = null;
    private CalendarEventFragment calendarEventFragment = null;
    private MoreFragment moreFragment = null;
    /**
     * Passed to refreshMoimList whenever the moim list tab is shown.
     */
    boolean pendingMoimListRefresh = false;
    private AsyncTask<Void, Integer, ArrayList<String>> loadTask;
    boolean resultPending;
    private ensureViewModelStore<Intent> memberTypeLauncher;
    private ensureViewModelStore<Intent> protectorVerifyLauncher;
    private int currentTab;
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

    /**
     * Clears the needs-refresh setting and drops the cached friend list.
     */
    private static void clearSessionState() {
        int i = rollingIndex + 81;
        rollingSeed = i % 128;
        int i2 = i % 2;
        ManageSetting.getInstance().setNeedsRefresh(false);
        FriendRepository.Companion.getInstance().setCachedList(null);
        int i3 = rollingIndex + 125;
        rollingSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Compares the friend list with the first-seen times stored in preferences. The rewritten map
     * holds only current friends, so users who are no longer friends drop out. A new friend gets
     * the current time, and an existing entry keeps its original time. Because that time never
     * moves forward, a friend first seen at t=0 is reported on every call from t=3,600,001 ms
     * onward.
     */
    private void checkNewFriends() {
        List<String> userIdxList = FriendRepository.Companion.getInstance().getFriendIdxList();
        // With an empty friend list the stored map is left as it is, not cleared.
        if (userIdxList.size() == 0) {
            return;
        }
        HashMap<String, Long> hashMap = new HashMap<>();
        HashMap<String, Long> hashMap2 = new HashMap<>();
        ArrayList<String> arrayList = new ArrayList<>();
        SharedPreferences sharedPreferences = getSharedPreferences("bubblesports", 0);
        String string = sharedPreferences.getString("new_friends_timestamp_key", null);
        if (string != null) {
            Type type = new TypeToken<HashMap<String, Long>>() {
            }.getType();
            // The Gson instance is shared and only created the first time it is needed.
            if (GsonHolder.gson == null) {
                GsonHolder.gson = new Gson();
            }
            // If the stored JSON parses to null, fall back to an empty map so every friend is
            // treated as newly seen.
            hashMap = (HashMap) GsonHolder.gson.fromJson(string, type);
            if (hashMap == null) {
                hashMap = new HashMap<>();
            }
        }
        long now = ManageSetting.getCurrentTime();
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
        // The map is saved before the request is sent and whatever it returns, so a failed post
        // does not reset the first-seen times.
        sharedPreferences.edit().putString("new_friends_timestamp_key", json).apply();
        if (arrayList.size() > 0) {
            RequestPostNewFriends requestPostNewFriends = new RequestPostNewFriends(arrayList);
            FriendRepository.Companion.getInstance().postNewFriends(requestPostNewFriends, new IOnRequestListener() {
                @Override
                public final void onResult(boolean z, BaseResponse baseResponse) {
                    ResponsePostNewFriends responsePostNewFriends = (ResponsePostNewFriends) baseResponse;
                    // The reply can arrive after the activity has finished. The UI is only touched
                    // when the activity is still alive and the post succeeded.
                    if (!ActivityUtil.isFinishing(MainActivity.this) && z) {
                        if (MainActivity.this.getFriendsNotifier() != null) {
                            MainActivity.this.getFriendsNotifier().refresh();
                        }
                        MainActivity.this.updateNewFriendsCount();
                    }
                }
            });
        }
    }

    /**
     * Shows the loading view and sends the request. A non-positive j never gets that far.
     */
    private void requestWithLoading(long j, String str) {
        int i = rollingSeed + 115;
        rollingIndex = i % 128;
        if (i % 2 == 0 ? j <= 0L : j <= 1L) {
            return;
        }
        this.loadingView.setVisibility(0);
        // The loading view is hidden on both success and failure, unless the activity is finishing
        // or destroyed by then.
        RemoteRequest.Callback callback = new RemoteRequest.Callback() {
            @Override
            public final void onSuccess() {
                if (MainActivity.isFinishingOrDestroyed(MainActivity.this)) {
                    return;
                }
                MainActivity.getLoadingView(MainActivity.this).setVisibility(8);
            }

            @Override
            public final void onFailure() {
                if (MainActivity.isFinishingOrDestroyed(MainActivity.this)) {
                    return;
                }
                MainActivity.getLoadingView(MainActivity.this).setVisibility(8);
            }

            @Override
            public final Context getContext() {
                // Returns null once the activity is finishing or destroyed, so a dead activity is
                // never handed out as a context.
                if (MainActivity.isFinishingOrDestroyed(MainActivity.this)) {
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
     * -1 is Activity.RESULT_OK. Only then is "member_type" recorded as 3, but apply() runs for
     * every result.
     */
    private void onMemberTypeResult(initViewTreeOwners result) {
        int i = rollingSeed + 111;
        rollingIndex = i % 128;
        int i2 = i % 2;
        if (ActivityUtil.isFinishing(this)) {
            return;
        }
        if (result.IconCompatParcelizer == -1) {
            PendingStateStore pendingStateStore = this.mainViewModel.pendingState;
            pendingStateStore.put("member_type", 3, null);
            int i3 = rollingIndex + 91;
            rollingSeed = i3 % 128;
            int i4 = i3 % 2;
        }
        this.mainViewModel.pendingState.apply();
    }

    private void launchMemberType() {
        Intent intent = new Intent(this, MemberTypeActivity.class);
        intent.putExtra("mode", 1);
        // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP, so an instance already on top is reused.
        intent.addFlags(536870912);
        this.memberTypeLauncher.IconCompatParcelizer(intent, null);
        int i = rollingSeed + 21;
        rollingIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Same handling as onMemberTypeResult, for "require_protector_verify".
     */
    private void onProtectorVerifyResult(initViewTreeOwners result) {
        int i = rollingIndex + 97;
        rollingSeed = i % 128;
        if (i % 2 == 0) {
            boolean finishing = ActivityUtil.isFinishing(this);
            int length = ((Object[]) null).length;
            if (finishing) {
                return;
            }
        } else if (ActivityUtil.isFinishing(this)) {
            return;
        }
        if (result.IconCompatParcelizer == -1) {
            int i2 = rollingSeed + 11;
            rollingIndex = i2 % 128;
            int i3 = i2 % 2;
            PendingStateStore pendingStateStore = this.mainViewModel.pendingState;
            pendingStateStore.put("require_protector_verify", 3, null);
            int i4 = rollingIndex + 47;
            rollingSeed = i4 % 128;
            int i5 = i4 % 2;
        }
        this.mainViewModel.pendingState.apply();
    }

    private void launchProtectorVerify() {
        Intent intent = new Intent(this, ProtectorVerifyActivity.class);
        intent.putExtra("mode", 1);
        this.protectorVerifyLauncher.IconCompatParcelizer(intent, null);
        int i = rollingIndex + 85;
        rollingSeed = i % 128;
        int i2 = i % 2;
    }

    /**
     * Switches the visible tab and persists the choice. The moim list and calendar tabs are gated
     * by MainTabHelper and can be refused.
     */
    private void showTab(int position) {
        int i2 = rollingIndex + 91;
        rollingSeed = i2 % 128;
        int i3 = i2 % 2;
        if (getCurrentTab() == position) {
            return;
        }
        if (!ManageSetting.getInstance().isInitialized()) {
            checkInitialSetting();
        }
        getVirtualChildAt fragment;
        String str;
        if (position == 0) {
            int i4 = rollingIndex + 111;
            rollingSeed = i4 % 128;
            int i5 = i4 % 2;
            MainTabHelper.onFriendsTabSelected();
            // Tab fragments are created on first use and reused after that.
            if (this.friendsFragment == null) {
                this.friendsFragment = new FriendsFragment();
                this.friendsFragment.listener = new FriendsTabListener.Impl(this);
            }
            fragment = this.friendsFragment;
            resetTopBar();
            this.tabBarController.applyDefaultStyle();
            str = "FriendsFragment";
        } else if (1 == position) {
            MainTabHelper.onChattingTabSelected();
            if (this.chattingFragment == null) {
                this.chattingFragment = new ChattingFragment();
                this.chattingFragment.listener = new ChattingTabListener.Impl(this);
            }
            fragment = this.chattingFragment;
            this.tabBarController.applyDefaultStyle();
            str = "ChattingFragment";
        } else if (TAB_MOIM_LIST == position) {
            int i4 = rollingIndex + 79;
            rollingSeed = i4 % 128;
            int i5 = i4 % 2;
            if (!MainTabHelper.canOpenMoimList(this)) {
                return;
            }
            prepareMoimListTab();
            fragment = this.moimListFragment;
            ManageSetting.getInstance();
            ManageSetting.getInstance();
            // Storing the update time as the check time marks the moim list as seen.
            ManageSetting.saveMoimListCheckTime(this, ManageSetting.getMoimListUpdateTime(this));
            onMoimListTabShown();
            refreshMoimList(this.pendingMoimListRefresh, true);
            this.tabBarController.applyMoimStyle();
            str = "MoimListFragment";
        } else if (TAB_CALENDAR == position) {
            if (!MainTabHelper.canOpenCalendar(this)) {
                return;
            }
            prepareCalendarTab();
            fragment = this.calendarEventFragment;
            CalendarEventManager.Holder.INSTANCE.markChecked();
            ManageSetting.getInstance();
            ManageSetting.getInstance();
            ManageSetting.saveCalendarCheckTime(this, ManageSetting.getCalendarUpdateTime(this));
            onCalendarTabShown();
            this.tabBarController.applyMoimStyle();
            str = "CalendarEventFragment";
        } else {
            if (TAB_MORE != position) {
                return;
            }
            MainTabHelper.onMoreTabSelected();
            if (this.moreFragment == null) {
                this.moreFragment = new MoreFragment();
                this.moreFragment.listener = new MoreTabListener(this);
                int i4 = rollingSeed + 91;
                rollingIndex = i4 % 128;
                int i5 = i4 % 2;
            }
            fragment = this.moreFragment;
            resetTopBar();
            this.tabBarController.applyDefaultStyle();
            str = "MoreFragment";
        }
        // The fragment can still be null here, in which case only the position is stored.
        if (fragment != null) {
            // A fragment already registered under this tag that is not our instance is dealt with
            // in its own committed transaction, before the main transaction is built.
            if (!fragment.isAdded()) {
                getVirtualChildAt findFragmentByTag = getSupportFragmentManager().findFragmentByTag(str);
                if (findFragmentByTag != null) {
                    measureVertical supportFragmentManager = getSupportFragmentManager();
                    new getVirtualChildCount(supportFragmentManager).MediaBrowserCompat$CustomActionResultReceiver(findFragmentByTag).write();
                }
            }
            measureVertical supportFragmentManager = getSupportFragmentManager();
            setVerticalGravity fragmentTransaction = new getVirtualChildCount(supportFragmentManager);
            // The selected fragment gets one call and every other tab fragment gets the other.
            // Fragments of other types are left alone. The friends fragment also has its
            // controller and isTabSelected flag kept in step with selection.
            for (getVirtualChildAt next : getSupportFragmentManager().MediaDescriptionCompat.write()) {
                if (next.equals(fragment)) {
                    fragmentTransaction.write(next);
                    if (next instanceof FriendsFragment) {
                        int i5 = rollingSeed + 91;
                        rollingIndex = i5 % 128;
                        int i6 = i5 % 2;
                        FriendsFragment friends = (FriendsFragment) next;
                        FriendsListController listController = friends.listController;
                        if (listController != null) {
                            listController.onTabSelected();
                        }
                        friends.isTabSelected = true;
                    }
                    continue;
                }
                boolean isFriends = next instanceof FriendsFragment;
                if (isFriends || next instanceof ChattingFragment || next instanceof MoimListFragment
                        || next instanceof CalendarEventFragment || next instanceof MoreFragment) {
                    fragmentTransaction.IconCompatParcelizer(next);
                }
                if (!isFriends) {
                    continue;
                }
                FriendsFragment friends = (FriendsFragment) next;
                FriendsListController listController = friends.listController;
                if (listController != null) {
                    listController.onTabUnselected();
                }
                friends.isTabSelected = false;
            }
            if (!fragment.isAdded()) {
                // Added with the tag so that findFragmentByTag can find it on a later switch.
                fragmentTransaction.IconCompatParcelizer(2131296669, fragment, str, 1);
            }
            fragmentTransaction.write();
        }
        // Reached only after a switch. Reselecting the current tab, a refused moim or calendar
        // tab, or an unknown position returns early and leaves currentTab and "main_position"
        // unchanged.
        this.currentTab = position;
        SharedPreferences.Editor edit = MainPreferences.get(getApplicationContext()).edit();
        edit.putInt("main_position", position);
        edit.apply();
        refreshTabButtons();
        refreshTabState();
    }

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
     * Tab state is not refreshed while power saving is enabled.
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

    final int getCurrentTab() {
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
     * Does nothing when the moim list cannot be opened or its fragment does not exist yet.
     * Otherwise it requests the list for the current user and reloads the fragment.
     */
    final void reloadMoimList() {
        if (!MainTabHelper.canOpenMoimList(this)) {
            return;
        }
        if (getMoimListFragment() != null) {
            int i = rollingIndex + 21;
            rollingSeed = i % 128;
            int i1 = i % 2;
            MoimListFragment fragment = getMoimListFragment();
            MoimManager.Companion.getInstance().requestMoimList(fragment.getActivity(), UserInfoManager.inst().getMyUserIdx(), null);
            fragment.reload(true);
            int i2 = rollingIndex + 43;
            rollingSeed = i2 % 128;
            int i3 = i2 % 2;
        }
    }
}
