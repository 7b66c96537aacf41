package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.data.model.api.RequestPostFriends;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;

import common.AppUtils;

/**
 * One member of an open chat ("roomidx", "useridx"): the member's open chat profile and the
 * actions on the member (friend request, ban and unban, block and unblock, sub-manager add and
 * remove). Each action's button shows while it applies to the member's state in the room's open
 * chat info; the result listeners refresh it.
 */
public class OpenChatMemberFragment extends BaseFragment {
    String roomId;
    String userId;
    boolean destroyed;
    View progressView;
    Listener listener;
    private TextView nameView;
    private TextView messageView;
    private View friendAddButton;
    private View banButton;
    private View unbanButton;
    private View blockButton;
    private View unblockButton;
    private View subManagerAddButton;
    private View subManagerRemoveButton;

    public static OpenChatMemberFragment newInstance(String roomId, String userId) {
        OpenChatMemberFragment fragment = new OpenChatMemberFragment();
        Bundle args = new Bundle();
        args.putString("roomidx", roomId);
        args.putString("useridx", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_open_chat_member, container, false);
        if (getArguments() != null) {
            roomId = getArguments().getString("roomidx");
            userId = getArguments().getString("useridx");
        }
        progressView = view.findViewById(R.id.progress);
        nameView = view.findViewById(R.id.name);
        messageView = view.findViewById(R.id.message);
        friendAddButton = view.findViewById(R.id.friend_add);
        banButton = view.findViewById(R.id.ban);
        unbanButton = view.findViewById(R.id.unban);
        blockButton = view.findViewById(R.id.block);
        unblockButton = view.findViewById(R.id.unblock);
        subManagerAddButton = view.findViewById(R.id.sub_manager_add);
        subManagerRemoveButton = view.findViewById(R.id.sub_manager_remove);
        friendAddButton.setOnClickListener(v -> requestFriend());
        banButton.setOnClickListener(new BanClickListener(this));
        unbanButton.setOnClickListener(new UnbanClickListener(this));
        blockButton.setOnClickListener(new BlockConfirmClickListener(this));
        unblockButton.setOnClickListener(new BlockClickListener(this));
        subManagerAddButton.setOnClickListener(new SubManagerAddClickListener(this));
        subManagerRemoveButton.setOnClickListener(new SubManagerRemoveClickListener(this));
        updateProfile();
        updateFriendState();
        refresh();
        return view;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    private OpenChatInfo openChatInfo() {
        RoomInfo roomInfo = roomId == null || getActivity() == null ? null
                : ChatRoomManager.getInstance(getActivity()).roomInfoMap.get(roomId);
        return roomInfo == null ? null : roomInfo.getOpenChatInfo();
    }

    /**
     * Shows the ban, block and sub-manager buttons that apply to the member's state in the room.
     */
    void refresh() {
        OpenChatInfo info = openChatInfo();
        boolean banned = info != null && info.getBannedList() != null && info.getBannedList().contains(userId);
        boolean blocked = info != null && info.getBlockedList() != null && info.getBlockedList().contains(userId);
        boolean subManager = info != null && info.isSubManager(userId);
        banButton.setVisibility(banned ? View.GONE : View.VISIBLE);
        unbanButton.setVisibility(banned ? View.VISIBLE : View.GONE);
        blockButton.setVisibility(blocked ? View.GONE : View.VISIBLE);
        unblockButton.setVisibility(blocked ? View.VISIBLE : View.GONE);
        subManagerAddButton.setVisibility(subManager ? View.GONE : View.VISIBLE);
        subManagerRemoveButton.setVisibility(subManager ? View.VISIBLE : View.GONE);
    }

    /**
     * The member's nickname and message in this open chat.
     */
    void updateProfile() {
        OpenChatInfo info = openChatInfo();
        OpenChatUserProfile profile = info == null ? null : info.getOpenChatUserProfile(userId);
        nameView.setText(profile == null ? null : profile.getNickname());
        messageView.setText(profile == null ? null : profile.getMessage());
    }

    /**
     * The friend request button shows while the member is not a friend.
     */
    void updateFriendState() {
        boolean friend = UserRepository.getInstance().getFriendIdxList().contains(userId);
        friendAddButton.setVisibility(friend ? View.GONE : View.VISIBLE);
    }

    private void requestFriend() {
        if (AppUtils.debounce() && getActivity() != null && userId != null) {
            ArrayList<String> ids = new ArrayList<>();
            ids.add(userId);
            progressView.setVisibility(View.VISIBLE);
            UserRepository.getInstance().postFriends(new RequestPostFriends(ids), new FriendRequestListener(this));
        }
    }

    /**
     * The host is told when the member became a friend or the member's role in the room changed.
     */
    public interface Listener {
        void onFriendAdded();

        void onMemberChanged();
    }
}
