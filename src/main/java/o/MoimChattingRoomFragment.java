/*
 * Shows the chat rooms of a single moim as a filtered room list, with a moim header row and a back
 * button in the title bar. The constructor builds a reload receiver. onCreate registers it on the
 * host activity, and onDestroy removes it, so reload broadcasts only arrive in between. When rooms
 * load, onRoomsLoaded keeps the matching entries from appState.roomInfoMap in rooms, and showRooms
 * then refreshes the header's count. Back, header and room clicks go to OnMoimRoomListener, which
 * is cleared in onDestroy.
 */
package o;

import common.AppUtils;
import androidx.core.content.ContextCompat;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.soldeno.lysn.R;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;

public class MoimChattingRoomFragment extends RoomListFragment {
    public static String TAG = "MoimChattingRoomFragment";
    private MoimInfoView headerView;
    /**
     * Set by the host; every forwarding path checks it for null, so clicks made with no listener
     * set are silently dropped.
     */
    public OnMoimRoomListener listener;
    /**
     * Compared with each room's open-chat moim index in onRoomsLoaded and passed to the header; it
     * stays 0 unless the host assigns it.
     */
    public long moimIdx;
    private BroadcastReceiver refreshReceiver;

    public interface OnMoimRoomListener {
        void onBackClick();

        void onHeaderClick();

        void onRoomClick(com.soldeno.lysn.RoomInfo roomInfo);
    }

    class BackClickListener implements View.OnClickListener {
        private MoimChattingRoomFragment fragment;

        BackClickListener(MoimChattingRoomFragment moimChattingRoomFragment) {
            this.fragment = moimChattingRoomFragment;
        }

        @Override
        public final void onClick(View v) {
            if (this.fragment.listener == null) {
                return;
            }
            this.fragment.listener.onBackClick();
        }
    }

    class HeaderClickListener implements View.OnClickListener {
        private MoimChattingRoomFragment fragment;

        HeaderClickListener(MoimChattingRoomFragment moimChattingRoomFragment) {
            this.fragment = moimChattingRoomFragment;
        }

        @Override
        public final void onClick(View v) {
            if (this.fragment.listener == null) {
                return;
            }
            this.fragment.listener.onHeaderClick();
        }
    }

    public MoimChattingRoomFragment() {
        // Reloads the list when the refresh broadcast arrives.
        this.refreshReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                // Reloads only while AppUtils.isInvalid does not report this fragment. A null
                // intent or any other action is ignored.
                if (!AppUtils.isInvalid(MoimChattingRoomFragment.this) && intent != null) {
                    String action = intent.getAction();
                    if (action != null && action.equals(AppUtils.ACTION_CHATTING_LIST_RELOAD)) {
                        MoimChattingRoomFragment.this.refreshList();
                    }
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getActivity();
        // With no attached activity, the receiver is not registered.
        if (context != null) {
            IntentFilter filter = new IntentFilter(AppUtils.ACTION_CHATTING_LIST_RELOAD);
            filter.addCategory(context.getPackageName());
            context.registerReceiver(this.refreshReceiver, filter);
        }
    }

    @Override
    public final void initTitleBar(View view) {
        View titleBar = view.findViewById(R.id.rl_title_bar);
        titleBar.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_subtitle)).setText(R.string.common_openchat_create);
        View backBtn = view.findViewById(R.id.iv_back);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public final void onRoomListChanged() {
        super.onRoomListChanged();
        // Sets the static AppUtils.refreshFlag each time the room list changes, after the base
        // class has handled the change.
        AppUtils.refreshFlag = true;
    }

    @Override
    public final void initViews(View view) {
        super.initViews(view);
        // The header is built with moimIdx as it is now, so moimIdx must be set before
        // initViews runs.
        this.headerView = new MoimInfoView(getContext(), this.moimIdx);
        // Header taps go to listener.onHeaderClick, not to onRoomClick.
        this.headerView.setOnClickListener(new HeaderClickListener(this));
        listView.addHeaderView(this.headerView);
    }

    @Override
    public final void showRooms(ArrayList<com.soldeno.lysn.RoomInfo> roomInfoList) {
        super.showRooms(roomInfoList);
        // Relies on initViews having created headerView before any load finishes.
        this.headerView.loadCount();
    }

    @Override
    public void onDestroy() {
        // Cleared before the base teardown, so no click reaches the host once destruction starts.
        this.listener = null;
        super.onDestroy();
        Context context = getActivity();
        if (context != null && this.refreshReceiver != null) {
            context.unregisterReceiver(this.refreshReceiver);
        }
    }

    // Keeps only the moim rooms that belong to this moim.
    @Override
    public final void onRoomsLoaded(ArrayList<com.soldeno.lysn.RoomInfo> roomInfoList) {
        // Each load replaces rooms rather than appending. A null input leaves it empty.
        this.rooms = new ArrayList<>();
        if (roomInfoList != null) {
            Iterator<com.soldeno.lysn.RoomInfo> it = roomInfoList.iterator();
            while (it.hasNext()) {
                com.soldeno.lysn.RoomInfo oriRoomInfo = it.next();
                ChatRoomManager manager = this.appState;
                String roomIdx = oriRoomInfo.getRoomIdx();
                AbstractMap roomMap;
                com.soldeno.lysn.RoomInfo roomInfo;
                // The stored RoomInfo from roomInfoMap, not the loaded one, is what gets added. A
                // null room index or a null map makes the lookup null, and that room is skipped.
                if (roomIdx != null && (roomMap = manager.roomInfoMap) != null) {
                    roomInfo = (com.soldeno.lysn.RoomInfo) roomMap.get(roomIdx);
                } else {
                    roomInfo = null;
                }
                // Example: a loaded room "r1" with open-chat moim index 5, while moimIdx is 5, is
                // kept only if roomInfoMap holds an "r1" whose isMoimRoom() is true. With moimIdx
                // 7 it is dropped.
                if (roomInfo != null && roomInfo.isMoimRoom() && oriRoomInfo.getOpenChatInfo().getMoimIdx() == this.moimIdx) {
                    this.rooms.add(roomInfo);
                }
            }
        }
    }

    @Override
    public final void onRoomClick(com.soldeno.lysn.RoomInfo roomInfo) {
        // Ignored while detached, for a null room, or when no listener is set.
        if (getActivity() != null) {
            if (!(roomInfo == null || this.listener == null)) {
                this.listener.onRoomClick(roomInfo);
            }
        }
    }

    @Override
    public final void showEmptyView() {
        if (getActivity() != null) {
            // The background colour needs an activity context, so it is only set while attached.
            // The empty view is shown either way.
            this.rootLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bg));
        }
        this.emptyView.setVisibility(View.VISIBLE);
        this.emptyMessage.setText(R.string.text_result_no_item);
        this.listLayout.setVisibility(View.GONE);
    }
}
