package app;
import o.InviteFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.tordanex.bubble.sports.R;
import java.util.ArrayList;
import java.util.Calendar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import common.AppUtils;
import o.PermissionCallback;
import com.soldeno.lysn.calendar.domains.CalendarInfo;

// 바텀 탭 그룹 관리.
public class MainTabActivity extends BaseActivity
{
// 변수
    private View tabBar;

    private TextView friendCountText;
    private TextView chatCountText;

    private View backButton;
    private View chatAddButton;
    private View menuButton;
    private View friendAddButton;
    private View titleText;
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
    private TextView            badgeText;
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
    private FilterButtonView filterButton;
    private View pageButton;
    private View contactButton;
    private View cameraButton;
    private View listButton;
    private View profileEditButton;
    View inviteButton;

    private OnTabPauseTopBarListener listener = null;
    OnMainNoticeListener stream = null;
    private BroadcastReceiver receiver = null;
    boolean isEnabled;

    private ScrollStateHolder.StateCallback resultReceiver;

    public static Boolean sFlag;
    // 서로를 갱신하는 순환 카운터 (mod 128)
    static int sIndex;
    static int sStep;

    // 인터페이스
    public interface OnTabSelectedListener
    {
        void onTabSelected(int tabIndex);
    }

    // 열거형 변수

    enum ScreenState
    {
        NONE,
        UNSIGNED,
        PROFILE_EDIT,
        NOTICE_PAGE,
        NOTICE_PAGE_SECOND,
    }

    // 상수

    public static int TAB_FRIEND = 0; // 친구 탭
    public static int TAB_CHAT = 1; // 채팅 탭
    public static int TAB_COMMUNITY = 2; // 커뮤니티 탭
    public static int TAB_CALENDAR = 3; // 캘린터 탭
    public static int TAB_MORE = 4; // 더보기 탭

    /**
     * Inflates main_layout, binds views, restores the saved tab, shows the startup guide and popup
     * for logged-in users, attaches every click listener, then calls onViewsReady.
     */
    private void initViews()
    {
        // For non-negative sStep the result stays in 0..127. For example, sStep 0 gives sIndex 7,
        // and sStep 125 gives 132 % 128 = 4.
        int step = sStep + 7;
        sIndex = step % 128;
        int parity = step % 2;
        // Must come before every findViewById below, or the lookups find no views.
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

        headerIcon = findViewById(R.id.image_main_header);
        // Every tab starts with its unselected drawable here, before write(pos) restores the saved
        // tab.
        setTabIcon(friendTabIcon, R.drawable.tm_ic_tab_friend_n, false);
        setTabIcon(chatTabIcon, R.drawable.tm_ic_tab_chat_n, false);
        setTabIcon(communityTabIcon, R.drawable.tm_ic_tab_comm_n, false);
        setTabIcon(calendarTabIcon, R.drawable.tm_ic_tab_calendar_n, false);
        setTabIcon(moreTabIcon, R.drawable.tm_ic_tab_more_n, false);

        filterButton = (FilterButtonView)findViewById(R.id.button_filter);

        noticeBannerButton = findViewById(R.id.layout_notice_banner);
        // The scan button is hidden on every launch and no field keeps a reference to it.
        findViewById(R.id.button_more_scan).setVisibility(View.GONE);
        pageButton = findViewById(R.id.button_main_page);
        contactButton = findViewById(R.id.button_main_contact);
        cameraButton = findViewById(R.id.button_main_camera);
        setupTabViews();

        // Listeners use this final reference so that the activity is reached from inside anonymous
        // classes, where "this" is the listener.
        final MainTabActivity tabGroup = this;

        // The saved tab index is read from the "main_position" preference and falls back to
        // TAB_FRIEND when nothing is stored. It is applied before the startup checks below, which
        // depend on the same pos.
        int pos = PreferenceHelper.write(getApplicationContext()).getInt("main_position", TAB_FRIEND);
        write(pos);

        // Only a logged-in session gets the startup guide and popup. Any other state only advances
        // the counters.
        if(LoginInfo.Session.write().loginStatus == LoginInfo.LoginStatus.LoginStatusLogin)
        {
            // The notice guide is not shown when the app restores into the community tab.
            if(pos == TAB_COMMUNITY)
            {
            }
            else
            {
                if(CommonUtil.shouldShowNotice(this))
                {
                    GuideManager.Holder.write().show((Context)this, (GuideManager.Token)null);
                }
            }

            // The startup popup is not shown when the app restores into the calendar tab.
            if(pos == TAB_CALENDAR)
            {
            }
            else
            {
                // The sum's parity picks the branch. For example, sStep 0 gives 91, which is odd,
                // and sets sIndex to 91.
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
            // The logged-out path updates sStep from sIndex instead. For example, sIndex 7 gives
            // 32, and sStep becomes 32.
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

                // Touching the tab that is already shown scrolls its list. Touching another tab
                // switches to it.
                int tabIndex = MainTabActivity.getTabIndex(tabGroup);
                if(tabIndex == TAB_FRIEND)
                {
                    FriendTabFragment friendFragment = tabGroup.getFriendFragment();
                    if(friendFragment != null)
                    {
                        View listView = friendFragment.listView;
                        if(listView != null)
                        {
                            // Posting queues the scroll on the list's message queue instead of
                            // running it inside the click.
                            listView.post(new FriendScrollRunnable(friendFragment));
                        }
                    }
                    MainTabActivity.onFriendTabReselected(tabGroup);
                }
                else
                {
                    MainTabActivity.selectTab(tabGroup,TAB_FRIEND);
                }
                // Only the friend tab handler calls onTabButtonClicked, and it does so after
                // either branch.
                tabGroup.onTabButtonClicked();
            }
        });

        chatTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CommonUtil.onTabTouched(tabGroup);

                int tabIndex = MainTabActivity.getTabIndex(tabGroup);
                if(tabIndex == TAB_CHAT)
                {
                    ChatTabFragment chatFragment = tabGroup.getChatFragment();
                    // Both the fragment and its listView must exist before the room list is
                    // scanned.
                    if(chatFragment != null && chatFragment.listView != null)
                    {
                        // 읽지 않은 메시지가 있는 첫 채팅방 위치
                        ArrayList<com.soldeno.lysn.RoomInfo> roomList = chatFragment.roomList;
                        // The position stays 0 when the room list is null or no room has unread
                        // messages. The loop stops at the first match, so unread counts [0, 0, 3,
                        // 5] give 2.
                        int position = 0;
                        if(roomList != null)
                        {
                            for(int i = 0; i < chatFragment.roomList.size(); i++)
                            {
                                if(chatFragment.roomList.get(i).getUnReadCount() > 0)
                                {
                                    position = i;
                                    break;
                                }
                            }
                        }
                        chatFragment.listView.post(new ChatScrollRunnable(chatFragment, position));
                    }
                }
                else
                {
                    MainTabActivity.selectTab(tabGroup,TAB_CHAT);
                }
            }
        });

        communityTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CommonUtil.onTabTouched(tabGroup);

                int tabIndex = MainTabActivity.getTabIndex(tabGroup);
                if(tabIndex == TAB_COMMUNITY)
                {
                    SessionHolder communityFragment = tabGroup.getCommunityFragment();
                    if(communityFragment != null)
                    {
                        View contentView = communityFragment.contentView;
                        if(contentView != null)
                        {
                            contentView.post(new SessionHolderScrollRunnable(communityFragment));
                        }
                    }
                }
                else
                {
                    selectTab(tabGroup,TAB_COMMUNITY);
                }
            }
        });

        calendarTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CommonUtil.onTabTouched(tabGroup);

                int tabIndex = MainTabActivity.getTabIndex(tabGroup);
                // Reselecting the calendar tab does nothing.
                if(tabIndex == TAB_CALENDAR)
                {
                }
                else
                {
                    selectTab(tabGroup,TAB_CALENDAR);
                }
            }
        });

        moreTab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CommonUtil.onTabTouched(tabGroup);

                int tabIndex = MainTabActivity.getTabIndex(tabGroup);
                if(tabIndex == TAB_MORE)
                {
                    MoreTabFragment moreFragment = tabGroup.getMoreFragment();
                    if(moreFragment != null)
                    {
                        View contentView = moreFragment.contentView;
                        if(contentView != null)
                        {
                            contentView.post(new MoreScrollRunnable(moreFragment));
                        }
                    }
                }
                else
                {
                    selectTab(tabGroup,TAB_MORE);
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

                int tabIndex = MainTabActivity.getTabIndex(tabGroup);
                // The target depends on the current tab. The calendar branch is empty, and the
                // community and more tabs fall through with no action.
                if(tabIndex == TAB_FRIEND)
                {
                    Intent intent = new Intent(tabGroup, FriendAddActivity.class);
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

                int tabIndex = MainTabActivity.getTabIndex(tabGroup);
                if(tabIndex == TAB_FRIEND)
                {
                    // This screen and MoreAddActivity are started from the application context,
                    // and the rest are started from the activity. The mode extra is 0.
                    Intent intent = new Intent(tabGroup.getApplicationContext(), FriendRegisterActivity.class);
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

                // Moves the calendar to the current time whatever tab is shown, but only when the
                // calendar fragment exists.
                CalendarTabFragment calendarFragment = tabGroup.getCalendarFragment();
                if(calendarFragment != null)
                    calendarFragment.moveToDate(Calendar.getInstance().getTimeInMillis());
            }
        });

        menuButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The finishing check runs before the write() guard, so a closing activity starts
                // nothing.
                if(isActivityFinishing(tabGroup))
                    return;

                if(AppUtils.debounce() == false)
                    return;

                int tabIndex = MainTabActivity.getTabIndex(tabGroup);
                if(tabIndex == TAB_FRIEND)
                {
                    Intent intent = new Intent(tabGroup, FriendMenuActivity.class);
                    tabGroup.startActivity(intent);
                }
                else if(tabIndex == TAB_CHAT)
                {
                    Intent intent = new Intent(tabGroup, ChatMenuActivity.class);
                    tabGroup.startActivity(intent);
                }
                else if(tabIndex == TAB_COMMUNITY)
                {
                    // Search opens with "search_mode" 0.
                    Intent intent = new Intent(tabGroup, CommunitySearchActivity.class);
                    intent.putExtra("search_mode", 0);
                    tabGroup.startActivity(intent);
                }
            }
        });

        noticeButton.setOnClickListener(new ShowOptionsClickListener(this));

        communityWriteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(isActivityFinishing(tabGroup))
                    return;

                if(AppUtils.debounce() == false)
                    return;

                int tabIndex = MainTabActivity.getTabIndex(tabGroup);
                if(tabIndex == TAB_COMMUNITY)
                {
                    Intent intent = new Intent(tabGroup, CommunityWriteActivity.class);
                    tabGroup.startActivity(intent);
                }
                else if(tabIndex == TAB_CALENDAR)
                {
                    Intent intent = new Intent(tabGroup, ScheduleWriteActivity.class);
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

                int tabIndex = MainTabActivity.getTabIndex(tabGroup);
                if(tabIndex == TAB_FRIEND)
                {
                    // Toggles the menu: a visible menu is hidden, otherwise it is shown.
                    if(getMenuLayout(tabGroup).getVisibility() == View.VISIBLE)
                    {
                        hideMenu(tabGroup);
                    }
                    else
                    {
                        showFriendMenu(tabGroup);
                    }
                }
                else if(tabIndex == TAB_CHAT)
                {
                    if(getMenuLayout(tabGroup).getVisibility() == View.VISIBLE)
                    {
                        hideMenu(tabGroup);
                    }
                    else
                    {
                        tabGroup.showListMenu();
                    }
                }
                else if(tabIndex == TAB_COMMUNITY)
                {
                    SessionHolder communityFragment = tabGroup.getCommunityFragment();
                    if(communityFragment != null)
                        communityFragment.onFilterClick();
                }
                else if(tabIndex == TAB_CALENDAR)
                {
                    CalendarTabFragment calendarFragment = tabGroup.getCalendarFragment();

                    ScheduleInfo scheduleInfo = calendarFragment.selectedSchedule;
                    CalendarInfo calendarInfo = calendarFragment.calendarInfo;
                    // Stays -1 unless both a selected schedule and calendar info exist. Otherwise
                    // it is the date stored at the schedule's index.
                    long startDate = -1;
                    if(scheduleInfo != null && calendarInfo != null)
                    {
                        startDate = calendarInfo.dates.get(scheduleInfo.index).longValue();
                    }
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

                hideMenu(tabGroup);
            }
        });

        pageButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(AppUtils.debounce() == false)
                    return;

                // The menu is hidden before the fragment is added.
                hideMenu(tabGroup);

                InviteFragment fragment = InviteFragment.newInstance(1);
                FragmentManager fragmentManager = tabGroup.getSupportFragmentManager();
                FragmentTransaction operation = fragmentManager.beginTransaction();
                operation.add(android.R.id.content, fragment, "InviteNameSettingFragment");
                // The back stack name matches the tag, so the entry can be popped or found under
                // one name.
                operation.addToBackStack("InviteNameSettingFragment");
                operation.commit();
            }
        });

        // Handles the contact button and its permission callbacks. write() opens ContactActivity
        // unless the host is finishing. onDenied and read do nothing.
        final class ContactListener implements View.OnClickListener, PermissionCallback
        {
            private MainTabActivity host;
            ContactListener(MainTabActivity _host)
            {
                host = _host;
            }

            @Override
            public void onClick(View v)
            {
                if(AppUtils.debounce() == false) return;

                hideMenu(host);

                ArrayList<PermissionHelper.PermissionType> permissionList = new ArrayList<>();
                permissionList.add(PermissionHelper.PermissionType.CONTACT);
                // Passes itself so that the permission result comes back to this listener.
                host.read(permissionList, this);
            }

            @Override
            public void onDenied()
            {

            }

            @Override
            public void write()
            {
                if(isActivityFinishing(host)) return;

                Intent intent = new Intent(host, ContactActivity.class);
                host.startActivity(intent);
            }

            @Override
            public void read()
            {

            }
        }

        contactButton.setOnClickListener(new ContactListener(this));

        // Same flow as ContactListener but with the CAMERA permission. Its write() checks
        // ActivityChecker.isClosing instead of isActivityFinishing.
        final class CameraListener implements View.OnClickListener, PermissionCallback
        {
            private MainTabActivity host;
            CameraListener(MainTabActivity _host)
            {
                host = _host;
            }

            @Override
            public void onClick(View v)
            {
                if(AppUtils.debounce() == false) return;

                hideMenu(host);

                ArrayList<PermissionHelper.PermissionType> permissionList = new ArrayList<>();
                permissionList.add(PermissionHelper.PermissionType.CAMERA);
                host.read(permissionList, this);
            }

            @Override
            public void onDenied()
            {

            }

            @Override
            public void write()
            {
                if(ActivityChecker.isClosing(host)) return;

                Intent intent = new Intent(host, CameraActivity.class);
                host.startActivity(intent);
            }

            @Override
            public void read()
            {

            }
        }

        cameraButton.setOnClickListener(new CameraListener(this));

        listButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(AppUtils.debounce() == false)
                    return;

                hideMenu(tabGroup);

                tabGroup.showListMenu();
            }
        });

        profileEditButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(AppUtils.debounce() == false)
                    return;

                hideMenu(tabGroup);

                Intent intent = new Intent(tabGroup, ProfileEditActivity.class);
                tabGroup.startActivity(intent);
            }
        });

        // Runs last, after every listener is attached.
        onViewsReady();
   }

}
