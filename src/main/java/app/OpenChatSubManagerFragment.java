/*
 * Shows and edits the sub-manager user ids of one open chat room, using the room info that
 * ChatRoomManager holds under the "roomidx" argument. onCreateView loads the ids, sends add and
 * select clicks to the host's Callback, and gives the same list to a SubManagerAdapter. An item
 * click posts the list without that user; on success the room info is read again, and the list,
 * count and empty view are refreshed. loadSubManagers calls fetchUnknownUsers, which requests
 * profiles the app does not have yet, in chunks, and refreshes the adapter after each successful
 * reply. onDestroy nulls callback and adapter, so the async handlers check both for null before
 * touching the UI.
 */
package app;

import com.soldeno.lysn.data.UserRepository;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPostOpenChatSubManager;
import com.soldeno.lysn.data.model.api.RequestPostUsers;
import com.soldeno.lysn.data.model.api.ResponsePostOpenChatSubManager;
import com.soldeno.lysn.data.model.api.ResponsePostUsers;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import o.ChatRoomManager;
import o.CustomRecyclerView;
import o.SubManagerAdapter;
import common.BaseFragment;
import common.AppUtils;

public class OpenChatSubManagerFragment extends BaseFragment {
    public static final String TAG = OpenChatSubManagerFragment.class.getName();
    /**
     * Set by the host and may be null; while it is null, the add, select and item clicks do
     * nothing. onDestroy sets it back to null.
     */
    public Callback callback;
    SubManagerAdapter adapter;
    private LinearLayout emptyLayout;
    /**
     * Stays null when the fragment has no arguments, and item-click removal is then skipped.
     */
    String roomIdx;
    private CustomRecyclerView recyclerView;
    private TextView titleView;
    private View selectButton;
    private TextView countView;
    /**
     * loadSubManagers replaces this list rather than filling it, so any other holder of the old
     * reference must be re-pointed, as loadSubManagers does for the adapter.
     */
    ArrayList<String> subManagers = new ArrayList<>();

    /**
     * Returns the live list, not a copy, for use inside the anonymous listeners.
     */
    static ArrayList getSubManagers(OpenChatSubManagerFragment openChatSubManagerFragment) {
        return openChatSubManagerFragment.subManagers;
    }

    public interface Callback {
        void onAddClick();

        void onSelectClick();

        void setLoading(boolean isLoading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493180, null);
        // Setting even a null listener makes the root clickable, so touches on empty areas are
        // consumed instead of reaching views behind the fragment.
        view.setOnClickListener(null);
        Bundle arguments = getArguments();
        // With no arguments the list stays empty, so the empty layout is shown further down.
        if (arguments != null) {
            this.roomIdx = arguments.getString("roomidx");
            RoomInfo roomInfo = null;
            ChatRoomManager roomStore = ChatRoomManager.getInstance(getContext());
            if (this.roomIdx != null) {
                AbstractMap roomInfoMap = roomStore.roomInfoMap;
                if (roomInfoMap != null) {
                    roomInfo = (RoomInfo) roomInfoMap.get(this.roomIdx);
                }
            }
            // The adapter does not exist yet, so loadSubManagers skips its adapter update here;
            // the adapter gets the list when it is created below.
            loadSubManagers(roomInfo);
        }
        this.titleView= view.findViewById(2131298325);
        this.titleView.setText(getString(2131756545));
        this.countView = (TextView) view.findViewById(2131298324);
        // Has to come after countView is looked up, because updateCount uses it directly.
        updateCount();
        View addButton = view.findViewById(2131299143);
        addButton.setVisibility(View.VISIBLE);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (OpenChatSubManagerFragment.this.callback != null) {
                    OpenChatSubManagerFragment.this.callback.onAddClick();
                }
            }
        });
        this.selectButton = view.findViewById(2131299141);
        this.selectButton.setVisibility(View.VISIBLE);
        this.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (OpenChatSubManagerFragment.this.callback != null) {
                    // at most 3 sub managers are allowed
                    if (3 == OpenChatSubManagerFragment.getSubManagers(OpenChatSubManagerFragment.this).size()) {
                        String string = OpenChatSubManagerFragment.this.getString(2131756555, Integer.valueOf(3));
                        AppUtils.showToast(OpenChatSubManagerFragment.this.getContext(), string, Toast.LENGTH_SHORT);
                        return;
                    }
                    OpenChatSubManagerFragment.this.callback.onSelectClick();
                }
            }
        });
        this.emptyLayout = (LinearLayout) view.findViewById(2131297316);
        this.recyclerView = (CustomRecyclerView) view.findViewById(2131297679);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new SubManagerAdapter();
        this.adapter.mRoomIdx = this.roomIdx;
        // The adapter shares this list, not a copy; loadSubManagers points adapter.mUserIdxs at each
        // replacement list.
        this.adapter.mUserIdxs = this.subManagers;
        this.adapter.mItemClickListener = new SubManagerAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(String userIdx) {
                // The adapter is null after onDestroy, so this check, together with isInvalid,
                // drops clicks on a torn-down fragment, and it needs a room id to post to.
                if (!AppUtils.isInvalid(OpenChatSubManagerFragment.this) && OpenChatSubManagerFragment.this.adapter != null && OpenChatSubManagerFragment.this.roomIdx != null) {
                    if (OpenChatSubManagerFragment.this.callback != null) {
                        OpenChatSubManagerFragment.this.callback.setLoading(true);
                        // The server gets a copy, so the shown list stays unchanged until the
                        // change is confirmed; for example, [a, b, c] with b clicked posts [a, c].
                        ArrayList remainingList = new ArrayList(OpenChatSubManagerFragment.this.subManagers);
                        remainingList.remove(userIdx);
                        RequestPostOpenChatSubManager requestPostOpenChatSubManager = new RequestPostOpenChatSubManager(remainingList);
                        ChatRepository.Companion.getInstance().postOpenChatSubManager(OpenChatSubManagerFragment.this.roomIdx, requestPostOpenChatSubManager, new IOnRequestListener() {
                            @Override
                            public final void onResult(boolean isSuccess, BaseResponse baseResponse) {
                                ResponsePostOpenChatSubManager responsePostOpenChatSubManager = (ResponsePostOpenChatSubManager) baseResponse;
                                // The reply can come after destruction; callback is null then, and
                                // all UI work is skipped. On failure only the loading state is
                                // cleared.
                                if (!AppUtils.isInvalid(OpenChatSubManagerFragment.this) && OpenChatSubManagerFragment.this.callback != null) {
                                    OpenChatSubManagerFragment.this.callback.setLoading(false);
                                    if (isSuccess && responsePostOpenChatSubManager != null) {
                                        // Reads the room by the id in the response, not by
                                        // this.roomIdx; if that room is not cached, roomInfo stays
                                        // null and loadSubManagers leaves the list as it was.
                                        ChatRoomManager roomStore = ChatRoomManager.Holder.INSTANCE;
                                        String roomIdx = responsePostOpenChatSubManager.getRoomIdx();
                                        RoomInfo roomInfo = null;
                                        if (!(roomIdx == null || roomStore.roomInfoMap == null)) {
                                            roomInfo = roomStore.roomInfoMap.get(roomIdx);
                                        }
                                        OpenChatSubManagerFragment.this.loadSubManagers(roomInfo);
                                        OpenChatSubManagerFragment.this.updateCount();
                                        if (OpenChatSubManagerFragment.this.adapter != null) {
                                            OpenChatSubManagerFragment.this.adapter.notifyDataSetChanged();
                                        }
                                        // The empty layout is shown only when no sub managers
                                        // remain, and hidden otherwise.
                                        OpenChatSubManagerFragment.setEmptyVisible(OpenChatSubManagerFragment.this, OpenChatSubManagerFragment.getSubManagers(OpenChatSubManagerFragment.this).size() == 0);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        };
        this.recyclerView.setAdapter(this.adapter);
        // This only sets the starting state; after a removal, setEmptyVisible toggles it.
        if (this.subManagers.size() == 0) {
            this.emptyLayout.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Does nothing when the room or its open chat info is missing. Otherwise the list ends up as a
     * copy of the room's sub-manager list, or empty if that list is null, so later changes to the
     * room info do not reach it.
     */
    public final void loadSubManagers(RoomInfo roomInfo) {
        if (roomInfo != null && roomInfo.getOpenChatInfo() != null) {
            // Because the list is shared, this also empties what the adapter shows until the
            // replacement is in place.
            this.subManagers.clear();
            ArrayList<String> subManagerList = roomInfo.getOpenChatInfo().getSubManagerList();
            if (subManagerList != null) {
                this.subManagers = new ArrayList<>(subManagerList);
            }
            SubManagerAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.mUserIdxs = this.subManagers;
            }
            // collect sub managers whose user info is not cached yet
            ArrayList unknownUsers = new ArrayList();
            Iterator iterator = this.subManagers.iterator();
            while (iterator.hasNext()) {
                String userIdx = (String) iterator.next();
                if (UserInfoManager.inst().getUserInfoWithIdx(userIdx) == null) {
                    unknownUsers.add(userIdx);
                }
            }
            // Called even when every user is known; an empty list returns at once.
            fetchUnknownUsers(unknownUsers);
        }
    }

    /**
     * Narrows the given ids to users worth requesting and posts them to UserRepository. The
     * caller's list is left as it is, because all removals go to a copy.
     */
    private void fetchUnknownUsers(ArrayList<String> userIdxList) {
        if (userIdxList.size() != 0) {
            List requestList = new ArrayList(userIdxList);
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            // The current user is never requested; remove(Object) drops only the first match.
            if (requestList.contains(myUserIdx)) {
                requestList.remove(myUserIdx);
            }
            RoomInfo roomInfo = null;
            ChatRoomManager roomStore = ChatRoomManager.getInstance(getActivity());
            String currentRoomIdx = this.roomIdx;
            // Looks up this fragment's own room, which can differ from the room used to build
            // userIdxList when it is called after a response.
            if (!(currentRoomIdx == null || roomStore.roomInfoMap == null)) {
                roomInfo = roomStore.roomInfoMap.get(currentRoomIdx);
            }
            // users that already have an open chat profile need no request
            if (!(roomInfo == null || !roomInfo.isOpenChatRoom() || roomInfo.getOpenChatInfo() == null || roomInfo.getOpenChatInfo().getOpenChatUserProfileMap() == null || roomInfo.getOpenChatInfo().getOpenChatUserProfileMap().isEmpty())) {
                // Loops over the unchanged input list and removes matches from the copy, so
                // changing requestList during the loop is allowed.
                Iterator iterator = userIdxList.iterator();
                while (iterator.hasNext()) {
                    String userIdx = (String) iterator.next();
                    if (roomInfo.getOpenChatInfo().getOpenChatUserProfileMap().containsKey(userIdx)) {
                        requestList.remove(userIdx);
                    }
                }
            }
            if (requestList.size() != 0) {
                // split the request into chunks of at most 100 users
                ArrayList chunks = new ArrayList();
                // Example: 250 ids give chunks of 100, 100 and 50, and each chunk becomes one
                // request.
                while (requestList.size() > 0) {
                    AbstractCollection chunk = new ArrayList();
                    if (requestList.size() <= 100) {
                        chunk.addAll(requestList);
                        requestList.clear();
                    } else {
                        chunk.addAll(requestList.subList(0, 100));
                        // requestList becomes a view of the rest; each later chunk copies out of
                        // that view.
                        requestList = requestList.subList(100, requestList.size());
                    }
                    chunks.add(chunk);
                }
                Iterator chunkIterator = chunks.iterator();
                while (chunkIterator.hasNext()) {
                    // The response body is not read here; on success the adapter is redrawn so its
                    // rows can show the newly loaded users.
                    UserRepository.getInstance().postUsers(new RequestPostUsers((ArrayList) chunkIterator.next()), new IOnRequestListener() {
                        @Override
                        public final void onResult(boolean isSuccess, BaseResponse baseResponse) {
                            ResponsePostUsers responsePostUsers = (ResponsePostUsers) baseResponse;
                            // Skipped after onDestroy, when adapter is null, and on failed
                            // requests.
                            if (!AppUtils.isInvalid(OpenChatSubManagerFragment.this) && isSuccess && OpenChatSubManagerFragment.this.adapter != null) {
                                OpenChatSubManagerFragment.this.adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * For example, two ids show "2"; an empty list hides the count instead of showing 0.
     */
    final void updateCount() {
        if (this.subManagers.size() > 0) {
            this.countView.setVisibility(View.VISIBLE);
            this.countView.setText(String.valueOf(this.subManagers.size()));
            return;
        }
        this.countView.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        // Pending network callbacks check these fields, so nulling them makes late replies do
        // nothing and releases the host.
        this.callback = null;
        this.adapter = null;
        super.onDestroy();
    }

    /**
     * Static so the anonymous response handler can set the empty layout's visibility.
     */
    static void setEmptyVisible(OpenChatSubManagerFragment openChatSubManagerFragment, boolean visible) {
        LinearLayout linearLayout = openChatSubManagerFragment.emptyLayout;
        int visibility;
        if (visible) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        linearLayout.setVisibility(visibility);
    }
}
