package o;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import java.util.AbstractCollection;
import java.util.Calendar;

public class MainActivity extends BaseActivity {

    public static Boolean cachedFlag;
    /**
     * Tab order is friends 0, chats 1, then these three. They are not final, so createButton
     * compares against whatever values they hold.
     */
    public static int TAB_CALENDAR = 3;
    public static int TAB_COMMUNITY = 2;
    public static int TAB_MORE = 4;
    static int guardIndex;
    static int guardSlot;
    boolean pendingFlag;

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

    enum PendingScreen {
        NONE,
        UNSIGNED,
        PROFILE_EDIT,
        NOTICE_PAGE,
        NOTICE_PAGE_SECOND
    }

    private FriendsFragment friendsFragment = null;
    private ChatFragment chatFragment = null;
    private MoimListFragment moimListFragment = null;
    private CalendarFragment calendarFragment = null;
    private MoreFragment moreFragment = null;
    /**
     * The no-argument Handler binds to the looper of the constructing thread, the main thread for
     * an activity.
     */
    private Handler handler = new Handler();
    private RoomManager.Listener roomListener;
    private ResultLauncher<Intent> resultLauncher;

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
            RoomManager.update(this, roomInfo, roomListener);
            Object obj = null;
            obj.hashCode();
        } else {
            RoomManager.update(this, roomInfo, roomListener);
        }
        guardSlot = (guardIndex + 61) % 128;
    }

    private void loadRoomInfo(RoomInfo roomInfo) {
        guardSlot = (guardIndex + 35) % 128;
        RoomManager.load(this, roomInfo, roomListener);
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
            RoomManager roomManager = RoomManager.getInstance(applicationContext);
            // An open RoomManager popup is finished before the shared content or scheme is
            // processed.
            if (roomManager.popup != null) {
                int next = guardSlot + 115;
                guardIndex = next % 128;
                if (next % 2 != 0) {
                    RoomManager.getInstance(getApplicationContext()).popup.finish();
                    RoomManager.getInstance(getApplicationContext()).popup.setShown(true);
                } else {
                    RoomManager.getInstance(getApplicationContext()).popup.finish();
                    RoomManager.getInstance(getApplicationContext()).popup.setShown(false);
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
        // A null back stack counts as zero entries, so back then takes the root path below.
        AbstractCollection backStack = getSupportFragmentManager().backStack;
        int fragmentsCount;
        if (backStack == null) {
            fragmentsCount = 0;
        } else {
            int slot = guardIndex + 113;
            guardSlot = slot % 128;
            fragmentsCount = backStack.size();
            if (slot % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        }
        // At root, back first tries to pop the entry named "popup" with flag 1, and leaves the
        // screen via onBackAtRoot() only when nothing was popped.
        if (fragmentsCount <= 0) {
            if (getSupportFragmentManager().popBackStackByName("popup", 1)) {
                guardSlot = (guardIndex + 89) % 128;
                return;
            }
            onBackAtRoot();
            return;
        }
        FragmentStack supportFragmentManager = getSupportFragmentManager();
        // With entries on the stack, one back press pops through an entry with a null name, id -1
        // and flags 0, rather than by name.
        supportFragmentManager.popBackStack(supportFragmentManager.new BackStackEntry((String) null, -1, 0), false);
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
                            if (!AppState.isClickAllowed()) {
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
