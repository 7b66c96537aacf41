package app;

import o.CalendarDetailActivity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.soldeno.lysn.R;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.InviteInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import java.util.ArrayList;
import o.MoimListFragment;
import o.WebViewActivity;
import o.MoimUserListFragment;
import o.MoimManager;

public class PushIntentActivity extends BaseActivity {
    public static int TAB_FRIENDS;
    public static int TAB_CALENDAR = 3;
    public static int TAB_COMMUNITY = 2;
    public static int TAB_CHATS = 1;
    public static int TAB_MORE = 4;
    // Branch counters, advanced along the intent handling paths
    static int callCounter;
    public static final int TAB_NONE = -1;
    public static Boolean debugMode;
    static int callIndex;
    private View moimView;
    private FrameDuration frameDuration;
    private View moreView;
    private View closeView;
    private View contactView;
    View webView;
    private View friendLayout;
    private View communityView;
    private View chatListView;
    private View calendarView;
    private View searchView;
    private BroadcastReceiver receiver = null;
    private boolean receiverRegistered = false;
    private boolean pendingNotice = false;
    ResourceStream stream = null;
    private MoimListFragment moimListFragment = null;
    private PriceChangeParams priceParams = null;
    private boolean pendingRequest = false;
    private Handler handler = new Handler();
    private ScrollState.Receiver scrollReceiver;
    private AsyncTask<Void, Integer, Integer> countTask;
    private AsyncTask<Void, Integer, ArrayList<String>> listTask;
    private boolean loaded;
    boolean moimLoaded;

    public interface ResultCallback {
        void onResult(int count);
    }

    enum PageType {
        NONE,
        UNSIGNED,
        PROFILE_EDIT,
        NOTICE_PAGE,
        NOTICE_PAGE_SECOND,
    }

    private boolean handleIntent(final Intent intent) {
        if (IntentAction.ACTION_HOME.equals(intent.getAction())) {
            final Intent homeIntent = new Intent(this, HomeActivity.class);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(homeIntent);
            return false;
        }

        if (IntentAction.ACTION_MOIM.equals(intent.getAction())) {
            selectTab(TAB_COMMUNITY);
            final long objectIdx = getIntent().getLongExtra("objectIdx", 0);
            final long moimIdx = getIntent().getLongExtra(IntentExtra.EXTRA_MOIM_IDX, 0);
            final long moimId = getIntent().getLongExtra(IntentExtra.EXTRA_ID, 0);
            if(objectIdx > 0){
                final boolean conditionCheck = moimId > 0;
                if(conditionCheck){
                    MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);
                    if(moimInfo == null){
                        MoimDataSource.INSTANCE.get().loadMoim(this, moimId, UserInfoManager.inst().getMyUserIdx(), null, false, new MoimDataSource.MoimInfoCallback() {
                            @Override
                            public final void onMoimLoaded(boolean success, MoimInfo moimInfo, InviteInfo inviteInfo, int moimVersion) {
                                if (isDestroyed(PushIntentActivity.this))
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
            selectTab(TAB_COMMUNITY);
            final String targetUserIdx = getIntent().getStringExtra("requestUserIdx");
            final long roomId = getIntent().getLongExtra(IntentExtra.EXTRA_ID, 0);

            final Intent sendIntent = new Intent(this, UserProfileActivity.class);
            sendIntent.putExtra(IntentExtra.EXTRA_ID, roomId);
            sendIntent.putExtra(IntentExtra.EXTRA_USER_IDX, targetUserIdx);
            startActivityForResult(sendIntent, 1802);
            return false;
            // Moim Invite
        } else if (IntentAction.ACTION_INVITE.equals(intent.getAction())) {
            selectTab(TAB_COMMUNITY);
            final long moimId = getIntent().getLongExtra(IntentExtra.EXTRA_ID, 0);
            final Fragment fragment = new MoimUserListFragment();
            Bundle bundle = new Bundle();
            bundle.putLong(IntentExtra.EXTRA_ID, moimId);
            bundle.putLong(IntentExtra.EXTRA_QUEUE_ID, -1);
            bundle.putInt("mode", 1);

            fragment.setArguments(bundle);

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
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
            selectTab(TAB_COMMUNITY);
            final long moimId = getIntent().getLongExtra(IntentExtra.EXTRA_ID, 0);
            final String url = getIntent().getStringExtra(IntentExtra.EXTRA_KEY);
            openMoimDetail(moimId, url);
        } else if (IntentAction.ACTION_ATTACHMENT.equals(intent.getAction())) {
            selectTab(TAB_COMMUNITY);
            final long moimId = getIntent().getLongExtra(IntentExtra.EXTRA_ID, 0);
            final long moimAttachIdx = getIntent().getLongExtra("objectIdx", -1);

            if (moimId > 0) {
                final Intent moimDetailIntent = new Intent(this, o.MoimHomeActivity.class);
                moimDetailIntent.putExtra(common.IntentExtras.MOIM_IDX, moimId);
                moimDetailIntent.putExtra("moimAttachIdx", moimAttachIdx);
                startActivity(moimDetailIntent);
            }
            // 친구 추가
        } else if ("com.tordanex.bubble.sports.service.friend,request.send".equals(intent.getAction())) {
            final FriendRequestState fragment = FriendRequestState.create(0);
            fragment.mode = 1;
            fragment.hashKey = intent.getStringExtra("hashKey");

            final FragmentManager fm = getSupportFragmentManager();
            final FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(android.R.id.content, fragment, "FriendAddManageFragment");
            transaction.addToBackStack("FriendAddManageFragment");
            transaction.commit();
            // ADD FRIEND REQUEST
        } else if ("com.tordanex.bubble.sports.service.friend_request".equals(intent.getAction())) {
            final FriendRequestState fragment = FriendRequestState.create(1);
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
                    ((PushIntentActivity) null).baseHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                transaction.commit();
            }
            // CALENDAR
        } else if (IntentAction.ACTION_CALENDAR.equals(intent.getAction())) {
            final long eventIdx = getIntent().getLongExtra("objectIdx", -1);
            final int eventMode = intent.getIntExtra("eventMode", 0);
            final long moimId = getIntent().getLongExtra(IntentExtra.EXTRA_ID, 0);
            if (eventIdx > 0) {
                if (eventMode == 0) {
                    callCounter = (callIndex + 9) % 128;
                    selectTab(TAB_CALENDAR);
                    if (EventHelper.INSTANCE.manager.isHidden(eventIdx)) {
                        ErrorCode.onShowErrorToast(PushIntentActivity.this, 7000006, null);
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
                    selectTab(TAB_COMMUNITY);
                    final Intent calendarDetailIntent = new Intent(this, o.MoimHomeActivity.class);
                    calendarDetailIntent.setAction("calendar_detail");
                    calendarDetailIntent.putExtra(common.IntentExtras.MOIM_IDX, moimId);
                    calendarDetailIntent.putExtra(IntentExtra.EXTRA_EVENT_IDX, eventIdx);
                    startActivity(calendarDetailIntent);
                }
            }
            return false;
            // ACTION_ERROR
        } else if (IntentAction.ACTION_ERROR.equals(intent.getAction())) {
            selectTab(TAB_CALENDAR);
            ErrorCode.onShowErrorToast(PushIntentActivity.this, 7000006, null);
            return false;
            // ACTION_REFRESH
        } else if (IntentAction.ACTION_REFRESH.equals(intent.getAction())) {
            selectTab(TAB_CALENDAR);
            getIntent().getLongExtra(IntentExtra.EXTRA_EVENT_IDX, -1);
            refreshUnread();
            return false;
        } else if (IntentAction.ACTION_SYNC.equals(intent.getAction())) {
            syncData();
            return false;
        } else if ("com.tordanex.bubble.sports.service.open_chat_invite".equals(intent.getAction())) {
            callCounter = (callIndex + 119) % 128;
            openChatInvite(intent.getStringExtra(IntentExtra.EXTRA_ROOM_IDX), intent.getLongExtra(IntentExtra.EXTRA_ID, 0));
            return false;
        } else if (IntentAction.ACTION_SEARCH.equals(intent.getAction())) {
            if (getSearchController() != null)
                getSearchController().clear();

            final String roomIdx = getIntent().getStringExtra(IntentExtra.EXTRA_ROOM_IDX);
            Intent intent1 = new Intent(this, SearchActivity.class);
            intent1.putExtra(IntentExtra.EXTRA_ROOM_IDX,roomIdx);
            startActivity(intent1);

            return false;
        } else if (IntentAction.ACTION_NOTICE.equals(intent.getAction())) {
            final long moimId = getIntent().getLongExtra(IntentExtra.EXTRA_ID, 0);
            selectTab(TAB_COMMUNITY);
            IntentAction.showToast(this, getString(R.string.msg_moim_notice_modify), Toast.LENGTH_SHORT);
            final Intent moimDetailIntent = new Intent(this, o.MoimHomeActivity.class);
            moimDetailIntent.putExtra(common.IntentExtras.MOIM_IDX, moimId);
            startActivity(moimDetailIntent);
            return false;
        } else if (IntentAction.ACTION_CLOSE.equals(intent.getAction())) {
            final boolean refresh = intent.getBooleanExtra(IntentExtra.EXTRA_REFRESH_FLAG, true);
            if (refresh)
                selectTab(TAB_COMMUNITY);

            reloadItems();
            return false;
        } else if (IntentAction.ACTION_PROFILE.equals(intent.getAction())) {
            Intent intent1 = new Intent(this, ProfileEditActivity.class);
            intent1.putExtra(IntentExtra.EXTRA_NAME, intent.getStringExtra(IntentExtra.EXTRA_NAME));
            intent1.putExtra(IntentExtra.EXTRA_NAME_2, intent.getStringExtra(IntentExtra.EXTRA_NAME_2));
            startActivity(intent1);
        } else if (IntentAction.ACTION_GO_MAIN.equals(intent.getAction())
                || IntentAction.ACTION_GO_BACK.equals(intent.getAction())) {
            openMoimList();
        } else if (IntentAction.ACTION_MAIN_TAB.equals(intent.getAction())) {
            callIndex = (callCounter + 63) % 128;
            int tab = -1;
            switch (intent.getStringExtra(IntentExtra.EXTRA_TAB)) {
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

            if (tab >= 0) {
                PrefsHelper.get(this).edit().putInt("main_position", tab).apply();
                selectTab(tab);
                return true;
            }
        } else if (IntentAction.ACTION_WEBVIEW.equals(intent.getAction())) {
            final Intent webIntent = new Intent(this, WebViewActivity.class);
            webIntent.putExtra("dontalk_webview_mode", 0);
            startActivity(webIntent);
            return true;
        }
        if (intent.getStringExtra("roomidx") != null)
            return true;
        if (intent.getStringExtra(IntentExtra.EXTRA_URL) != null) {
            final String url = intent.getStringExtra(IntentExtra.EXTRA_URL);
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

}
