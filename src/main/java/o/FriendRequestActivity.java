package o;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.data.model.api.RequestGetFriendRequestedList;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import common.BaseActivity;

/**
 * The friend request screen: opens the lists of sent (mode 0) and received (mode 1) requests, the
 * invite name setting and the friend settings. Clicks are ignored once the screen is closing.
 */
public class FriendRequestActivity extends BaseActivity {
    /** Set when the screen is closing; the click handlers and the invite name callback check it. */
    boolean isBlocked;
    /** Set while a request list is open over this screen; the list results then skip their refresh. */
    boolean requestManageShown;
    private TextView inviteNameView;
    private TextView sentCountView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_request_activity);
        this.inviteNameView = findViewById(R.id.friend_request_invite_name_text);
        this.sentCountView = findViewById(R.id.friend_request_sent_count);
        findViewById(R.id.friend_request_close).setOnClickListener(new FriendRequestActivityCloseClickListener(this));
        findViewById(R.id.friend_request_received).setOnClickListener(new FriendRequestActivityReceivedClickListener(this));
        findViewById(R.id.friend_request_sent).setOnClickListener(new FriendRequestActivitySentClickListener(this));
        findViewById(R.id.friend_request_invite).setOnClickListener(new FriendRequestActivityInviteClickListener(this));
        findViewById(R.id.friend_request_invite_name).setOnClickListener(new FriendRequestActivityInviteNameClickListener(this));
        findViewById(R.id.friend_request_setting).setOnClickListener(new FriendRequestActivitySettingClickListener(this));
        updateInviteName();
        loadRequests();
    }

    @Override
    protected void onDestroy() {
        this.isBlocked = true;
        super.onDestroy();
    }

    /** Loads both request lists; a result that comes while no list is open refreshes the screen. */
    private void loadRequests() {
        UserRepository api = UserRepository.getInstance();
        api.getFriendRequestList(new FriendRequestActivityRequestListListener(this));
        api.getFriendRequestedList(new RequestGetFriendRequestedList(false, false), new FriendRequestActivityRequestedListListener(this));
    }

    /** Shows the number of friend requests the user has sent. */
    void refreshRequests() {
        this.requestManageShown = false;
        UserInfo myInfo = UserInfoManager.inst().getMyUserInfo();
        int count = myInfo.getRequestFriends() == null ? 0 : myInfo.getRequestFriends().size();
        this.sentCountView.setText(String.valueOf(count));
    }

    /** Shows the user's invite name. */
    void updateInviteName() {
        this.inviteNameView.setText(UserInfoManager.inst().getMyUserInfo().getInviteName());
    }

    /** Opens the invite screen in its share mode (1). */
    static void openInviteScreen(FriendRequestActivity activity) {
        InviteFragment fragment = InviteFragment.newInstance(1);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(android.R.id.content, fragment, "InviteNameSettingFragment");
        transaction.addToBackStack("InviteNameSettingFragment");
        transaction.commit();
    }
}
