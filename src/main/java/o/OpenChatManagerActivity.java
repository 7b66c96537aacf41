/*
 * Reads the room index from the intent and takes the room from ChatRoomManager's cached
 * roomInfoMap. Two lists are built from that room: a single-choice list of members and a list of
 * blocked users, both shown by nickname. The adapters read memberIdxs and blockedIdxs directly, so
 * those lists must be refilled before notifyDataSetChanged runs. User info loads, the manager
 * hand-over and unblocking go out asynchronously with progressView shown, and finishRequest hides
 * it again.
 */
package o;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.data.model.api.RequestPostUsers;
import com.soldeno.lysn.data.model.api.RequestPutOpenChatManager;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.List;

import app.ChatRepository;
import app.InputPopup;
import common.AppUtils;
import common.BaseActivity;

/**
 * The manager's screen of an open chat ("roomidx"): hands the manager role to a chosen member
 * (the list of the room's members, searched by open chat nickname) and lifts blocks (the list of
 * blocked users; a click unblocks). A successful hand-over closes the screen with RESULT_OK.
 */
public class OpenChatManagerActivity extends BaseActivity {
    /**
     * Members whose user info is loaded at a time when the end of the list is reached.
     */
    private static final int PAGE_SIZE = 50;

    /**
     * Set only in onDestroy; unblock and the back button check it, so nothing new starts once the
     * screen is destroyed.
     */
    boolean closed;
    /**
     * Null when the intent has no roomidx or the cache lacks that room; both lists then stay
     * empty.
     */
    RoomInfo openChatModel;
    ArrayAdapter<String> adapter;
    ArrayAdapter<String> blockListAdapter;
    private String roomIdx;
    private View progressView;
    private ListView memberListView;
    private String keyword;
    /**
     * Member idxs in list order; the member adapter's positions index into it, so a checked
     * position holds only until the next refresh.
     */
    private final List<String> memberIdxs = new ArrayList<>();
    private final List<String> blockedIdxs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_chat_manager_activity);
        roomIdx = getIntent().getStringExtra("roomidx");
        openChatModel = roomIdx == null ? null : ChatRoomManager.getInstance(this).roomInfoMap.get(roomIdx);
        progressView = findViewById(R.id.progress);
        findViewById(R.id.back).setOnClickListener(new OpenChatManagerActivityBackClickListener(this));
        findViewById(R.id.cancel).setOnClickListener(new OpenChatSettingsBackListener(this));
        findViewById(R.id.submit).setOnClickListener(new OpenChatManagerActivitySubmitClickListener(this));
        findViewById(R.id.search).setOnClickListener(view -> {
            InputPopup popup = new InputPopup(this, InputType.TYPE_CLASS_TEXT);
            popup.setTextListener(new OpenChatSettingsActivity(this));
            popup.show();
        });
        memberListView = findViewById(R.id.member_list);
        memberListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // getItem and getCount are overridden, so the adapter shows memberIdxs through nickname
        // and never uses its own backing array, which stays empty.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice) {
            @Override
            public String getItem(int position) {
                return nickname(memberIdxs.get(position));
            }

            @Override
            public int getCount() {
                return memberIdxs.size();
            }
        };
        memberListView.setAdapter(adapter);
        memberListView.setOnScrollListener(new EndTargetNotifier(new OpenChatManagerActivityEndReachedListener(this)));
        ListView blockListView = findViewById(R.id.block_list);
        blockListAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1) {
            @Override
            public String getItem(int position) {
                return nickname(blockedIdxs.get(position));
            }

            @Override
            public int getCount() {
                return blockedIdxs.size();
            }
        };
        blockListView.setAdapter(blockListAdapter);
        // A tap on a blocked row unblocks that user at once, with no confirmation step.
        blockListView.setOnItemClickListener((parent, view, position, id) -> unblock(blockedIdxs.get(position)));
        refreshMembers();
        refreshBlockList();
        // refreshBlockList does not notify its adapter, so the caller must call
        // notifyDataSetChanged afterwards, as here.
        blockListAdapter.notifyDataSetChanged();
        // Fetches user info for members not yet known right away, without waiting for a scroll to
        // the list's end.
        handleEndReached();
    }

    @Override
    protected void onDestroy() {
        closed = true;
        super.onDestroy();
    }

    private String nickname(String userIdx) {
        OpenChatUserProfile profile = openChatModel == null || openChatModel.getOpenChatInfo() == null ? null
                : openChatModel.getOpenChatInfo().getOpenChatUserProfile(userIdx);
        // Falls back to the raw userIdx when the room, its open chat info, the profile or its
        // nickname is missing, so such a member is listed and searched by idx.
        return profile != null && profile.getNickname() != null ? profile.getNickname() : userIdx;
    }

    /**
     * The room's members but me whose open chat nickname holds the search text.
     */
    private void refreshMembers() {
        memberIdxs.clear();
        if (openChatModel != null) {
            for (String userIdx : openChatModel.getChatAvailableUseridxList(this)) {
                // Leaves out my own idx; a member matches when keyword is null or is a
                // case-sensitive substring of the nickname.
                if (!userIdx.equals(UserInfoManager.inst().getMyUserIdx())
                        && (keyword == null || nickname(userIdx).contains(keyword))) {
                    memberIdxs.add(userIdx);
                }
            }
        }
        // Drops the checked row because positions shift after refiltering, and a stale check could
        // point at a different member.
        memberListView.clearChoices();
        adapter.notifyDataSetChanged();
    }

    void refreshBlockList() {
        blockedIdxs.clear();
        if (openChatModel != null && openChatModel.getOpenChatInfo() != null
                && openChatModel.getOpenChatInfo().getBlockedList() != null) {
            blockedIdxs.addAll(openChatModel.getOpenChatInfo().getBlockedList());
        }
    }

    /**
     * The search text of the input popup.
     */
    static void applyText(OpenChatManagerActivity activity, String text) {
        // A null or empty text clears the filter, so every member but me is listed again.
        activity.keyword = text == null || text.isEmpty() ? null : text;
        activity.refreshMembers();
    }

    /**
     * Loads the user info of the next members in the list whose info is not known yet.
     */
    void handleEndReached() {
        List<String> unknown = new ArrayList<>();
        for (String userIdx : memberIdxs) {
            // Scans the whole list but keeps at most PAGE_SIZE idxs; with 120 unknown members, the
            // first 50 in list order are requested, and the rest only on a later call once those
            // are known.
            if (UserInfoManager.inst().getUserInfoWithIdx(userIdx) == null && unknown.size() < PAGE_SIZE) {
                unknown.add(userIdx);
            }
        }
        // No request goes out when every member's info is already known.
        if (!unknown.isEmpty()) {
            UserRepository.getInstance().postUsers(new RequestPostUsers(unknown), new OpenChatManagerActivityUsersResponseListener(this));
        }
    }

    /**
     * Hands the manager role to the member chosen in the list.
     */
    void requestManagerChange() {
        int position = memberListView.getCheckedItemPosition();
        // Returns when nothing is chosen or the list has shrunk since the check; no request is
        // sent and progress stays hidden.
        if (position == ListView.INVALID_POSITION || position >= memberIdxs.size()) {
            return;
        }
        progressView.setVisibility(View.VISIBLE);
        ChatRepository.Companion.getInstance().putOpenChatManager(roomIdx,
                new RequestPutOpenChatManager(memberIdxs.get(position)), new OpenChatManagerActivityChangeResponseListener(this));
    }

    private void unblock(String userIdx) {
        // Drops rapid repeated taps and any tap after onDestroy.
        if (AppUtils.debounce() && !closed) {
            progressView.setVisibility(View.VISIBLE);
            ChatRepository.Companion.getInstance().deleteOpenChatBlock(roomIdx, userIdx, new OpenChatBlockResultListener(this));
        }
    }

    /**
     * A request of this screen has answered.
     */
    static void finishRequest(OpenChatManagerActivity activity) {
        // Only hides the progress view; it refreshes neither list.
        activity.progressView.setVisibility(View.GONE);
    }
}
