/*
 * Lists the rooms held in the shared ChatRoomManager and opens chat rooms from them. loadRooms
 * starts RoomListFragmentSortTask, and its sorted result comes back through showRooms. showRooms
 * builds a fresh rooms list through the onRoomsLoaded hook, points the adapter at it and toggles
 * the empty view in refreshList. onCreateView also sorts once on the main thread, so rows appear
 * before the background load finishes. isDestroyed, set in onDestroy, is checked by the task, the
 * scroll runnable and the load path, so late work is dropped. Static helpers finish any open room
 * screen and then start ChatRoomActivity with the right extras.
 */
package o;

import app.ChatRoomActivity;
import common.AppUtils;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.TalkInfo;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Shows the rooms from ChatRoomManager.roomInfos, favorites first and then by room time, newest string
 * first. The list loads when the view is created and again on every resume.
 */
public class RoomListFragment extends BaseFragment {
    public FlippableListView listView;
    public RoomListAdapter adapter;
    /**
     * Replaced by a new list on each load and then filled by onRoomsLoaded. adapter.rooms then
     * points at the same list, so click positions index it directly. It is null until the first
     * load.
     */
    public ArrayList<RoomInfo> rooms = null;
    /**
     * Set in onCreate. Its roomInfos is the source list, and its lastChatItems supplies the sort
     * times.
     */
    public ChatRoomManager appState = null;
    /**
     * Read by loadRooms, showRooms, the sort task and the scroll runnable, so work that finishes
     * after onDestroy does nothing.
     */
    protected boolean isDestroyed = false;
    /**
     * The latest load. Each new loadRooms call cancels it, so an older result cannot overwrite a
     * newer one.
     */
    private AsyncTask<Void, Void, ArrayList<RoomInfo>> loadTask = null;
    
    /**
     * Shown in place of the rows when rooms is empty. It and its three parts below are found once
     * in onCreateView.
     */
    public View emptyView;
    public View emptyImage;
    public TextView emptyMessage;
    public TextView emptyTitle;
    /** The page and the list in it (o.MoimChattingRoomFragment's empty state colours the one and hides the other). */
    public View rootLayout;
    public View listLayout;

    public RoomListFragment() {
        // Keeps this instance across activity recreation, so fields such as rooms and appState
        // survive while the views are rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDestroyed = false;
        appState = ChatRoomManager.getInstance(getActivity());
    }

    @Override
    public void onDestroy() {
        // Set before teardown so a sort task or scroll runnable finishing meanwhile sees it and
        // returns.
        isDestroyed = true;
        super.onDestroy();
        if (adapter != null) {
            // Releases each row view the adapter still holds. The references are weak, so get()
            // may give null for a collected row.
            Iterator<WeakReference<View>> iterator = adapter.viewRefs.iterator();
            while (iterator.hasNext()) {
                WeakReference<View> viewRef = iterator.next();
                // Each release is guarded on its own, so one failing view does not stop the rest.
                try {
                    AppUtils.release(viewRef.get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (getView() != null) {
            AppUtils.release(getView());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so the list reflects roomInfos and lastChatItems as they stand
        // when the screen returns.
        loadRooms();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_room_list, container, false);
        rootLayout = v;
        emptyView = v.findViewById(R.id.frg_no_item);
        emptyImage = emptyView.findViewById(R.id.iv_image);
        emptyMessage = (TextView) emptyView.findViewById(R.id.tv_message);
        emptyTitle = (TextView) emptyView.findViewById(R.id.tv_title);
        emptyView.setVisibility(View.GONE);
        setupEmptyView();
        initTitleBar(v);
        initListeners();
        // Only starts the background sort. Its onPostExecute is posted to the main thread, so it
        // runs after this method returns, when listView and adapter already exist.
        loadRooms();
        setupListView(v);
        // listLayout defaults to the list itself, and setEmptyVisible shows it whenever rooms
        // exist.
        listLayout = listView;
        // Needs listView from setupListView, because the adapter is set on it.
        setupAdapter();
        // After the list is set up: a subclass's views may go into it (app.BubbleRoomListFragment's
        // artist header).
        initViews(v);

        // Fills the list at once from a main-thread sort, so rows show without waiting for the
        // background load started above, which later replaces them.
        if (getActivity() != null && !isDestroyed) {
            ArrayList<RoomInfo> rooms = new ArrayList<RoomInfo>();
            // A copy is sorted so the order of the shared ChatRoomManager list is never changed.
            ArrayList<RoomInfo> oldList = (ArrayList<RoomInfo>) appState.roomInfos.clone();
            if (oldList != null) {
                rooms.addAll(oldList);
                Collections.sort(rooms, new RoomListFragmentRoomComparator(this));
            }

            // As in showRooms: onRoomsLoaded fills this.rooms, which starts empty.
            this.rooms = new ArrayList<RoomInfo>();
            onRoomsLoaded(rooms);
            if (adapter != null) {
                adapter.rooms = this.rooms;
                refreshList();
            }
            // Tells listeners elsewhere in the app, through an AppUtils broadcast, that the room
            // list changed.
            AppUtils.sendBroadcast(getActivity(), AppUtils.ACTION_UPDATE_ROOMLIST);
            this.rooms.size();
        }
        return v;
    }

    protected void initViews(View v) {
    }

    /** Shows the layout's title bar where a subclass has one (o.MoimChattingRoomFragment); the chat tab keeps it hidden. */
    protected void initTitleBar(View v) {
    }

    /** Told each time the loaded rooms replace the shown ones (showRooms). */
    protected void onRoomListChanged() {
    }

    /**
     * Fills the empty view once it is found (app.BubbleRoomListFragment's empty state names the bubble
     * artist's page); the chat tab keeps the layout's.
     */
    protected void setupEmptyView() {
    }

    /** Redraws the list with the rooms as they stand (app.BubbleRoomListFragment's header follows it). */
    public void updateView() {
        if (adapter != null) {
            refreshList();
        }
    }

    protected void initListeners() {
    }

    public void setupListView(View v) {
        listView = (FlippableListView) v.findViewById(R.id.list_member);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void setupAdapter() {
        final RoomListFragment fragment = this;
        adapter = new RoomListAdapter();
        adapter.listener = new RoomListAdapter.OnRoomItemListener() {
            @Override
            public void onItemLongClick(RoomInfo userInfo) {
                fragment.onRoomClick(userInfo);
            }
            @Override
            public void onItemClick(View view) {
                if(fragment.isDetached())
                    return;
                if(fragment.isDetached() || fragment.getActivity() == null) {
                    return;
                }

                // A tap goes ahead only when AppUtils.debounce(500) lets it through.
                if(AppUtils.debounce(500)) {
                    // The row view's tag holds its position in rooms. A missing tag, or a position
                    // past the end (say 5 when rooms has 5 entries), is ignored.
                    Integer pos = (Integer) view.getTag();
                    if (pos != null && fragment.rooms.size() > pos) {
                        RoomInfo info = fragment.rooms.get(pos.intValue());
                        AppUtils.hideKeyboard(fragment.getActivity());

                        // false means a blocked open chat room; the room is then handed to
                        // ChatRoomManager.enterRoom.
                        if(!openChatRoom(fragment.getActivity(), info, null))
                        {
                            ChatRoomManager.enterRoom(fragment.getActivity(), info, null);
                        }
                    }
                }
            }
        };

        listView.setAdapter(adapter);
    }

    public void loadRooms() {
        if(isDestroyed || getActivity() == null)
            return;

        // cancel(true) keeps the older task's onPostExecute from running, so only the newest load
        // reaches showRooms.
        if(loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }

        loadTask = new RoomListFragmentSortTask(this);

        // The thread pool lets this run alongside other AsyncTasks instead of queuing behind them
        // on the default serial executor.
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void showRooms(ArrayList<RoomInfo> rooms) {
        if(isDestroyed || getActivity() == null)
            return;
        // The task returns null when it is cancelled or the fragment is destroyed. A null list
        // leaves the shown rooms untouched.
        if(rooms == null)
            return;
        
        // onRoomsLoaded fills this.rooms from the loaded list (all of it here; a subclass may keep
        // only some).
        this.rooms = new ArrayList<RoomInfo>();

        onRoomsLoaded(rooms);

        if (adapter != null) {
            adapter.rooms = this.rooms;
            refreshList();
        }
        // Runs after the adapter refresh, so a hook sees the new rooms already on screen.
        onRoomListChanged();
        AppUtils.sendBroadcast(getActivity(), AppUtils.ACTION_UPDATE_ROOMLIST);
    }

    /**
     * The main screen's chat tab is this class itself (its first-commit subclass, ChattingFragment,
     * stands nowhere), so the base keeps every loaded room.
     */
    protected void onRoomsLoaded(ArrayList<RoomInfo> newRooms) {
        this.rooms.addAll(newRooms);
    }

    /**
     * Gives the time of the room's last chat item from appState.lastChatItems. It returns an empty
     * string when the map, the room index, the entry or its time is missing. Both comparators use
     * it. An empty string sorts below any other, so rooms without a time fall to the end of their
     * group. Times compare as strings, so "1200" comes before "0930".
     */
    public final String getRoomTime(RoomInfo room) {
        String roomIdx = room.getRoomIdx();
        AbstractMap<String, TalkInfo> roomTimeMap = appState.lastChatItems;
        TalkInfo roomTime = null;
        if (roomTimeMap != null && roomIdx != null) {
            roomTime = roomTimeMap.get(roomIdx);
        }
        if (roomTime == null || roomTime.getTime() == null) {
            return "";
        }
        return roomTime.getTime();
    }

    /**
     * Redraws the rows and shows the empty view when rooms is empty. It expects adapter, listView
     * and rooms to be set. Any exception, such as one from a null field, is printed and the rest
     * of the refresh is skipped.
     */
    protected void refreshList() {
        try {
            adapter.notifyDataSetChanged();
            listView.setBackgroundResource(R.drawable.white_background);
            getResources();
            listView.setCacheColorHint(Color.WHITE);
            listView.invalidateViews();
            if (rooms.size() <= 0) {
                setEmptyVisible(true);
            } else {
                setEmptyVisible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setEmptyVisible(boolean visible) {
        if (visible) {
            showEmptyView();
        } else {
            emptyView.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
            // Restores the full-page height that showEmptyView shrinks to wrap-content.
            listView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT; 
        }
    }

    /** The empty state: the empty view over a list that wraps its content. */
    protected void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        listView.setCacheColorHint(getResources().getColor(android.R.color.transparent));
        listView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * The host activity must implement RoomSelectListener, or the cast throws.
     */
    protected void onRoomClick(RoomInfo room) {
        if (getActivity() == null || room == null)
            return;
        RoomSelectListener fragmentListener = (RoomSelectListener) getActivity();
        fragmentListener.onRoomSelected(room);
    }

    /**
     * Finishes the room screen recorded in ChatRoomManager, if there is one, and clears its
     * lock-screen flag.
     */
    public static void closeChatActivity(Context context)
    {
        if(ChatRoomManager.getInstance(context).roomScreen != null)
        {
            ChatRoomManager.getInstance(context).roomScreen.finish();
            ChatRoomManager.getInstance(context).roomScreen.setLockScreen(false);
        }

    }
    /**
     * Opens a room without marking it as a newly created temporary room.
     */
    public static boolean openChatRoom(Context context, RoomInfo room, ArrayList<TalkInfo> sendingContentsInfo)
    {
        return openChatRoom(context, room, sendingContentsInfo, false);
    }

    /**
     * Returns false without opening when the room is an open chat room whose status is 1.
     * Otherwise it starts ChatRoomActivity and returns true. A null room passes the check but then
     * fails at getRoomIdx, so callers must pass a room.
     */
    public static boolean openChatRoom(Context context, RoomInfo room, ArrayList<TalkInfo> sendingContentsInfo, boolean isCreatedTemporaryRoom)
    {
        if(room != null && room.isOpenChatRoom() && room.getOpenChatInfo().getStatus() == 1)
            return false;
        // Any room screen already showing is finished first, so only one stays open.
        if(ChatRoomManager.getInstance(context).roomScreen != null) {
            ChatRoomManager.getInstance(context).roomScreen.finish();
            ChatRoomManager.getInstance(context).roomScreen.setLockScreen(false);
        }

        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("roomidx", room.getRoomIdx());
        intent.putExtra("mayLockScreen", false);
        if(sendingContentsInfo != null)
            intent.putExtra("sendingContentsInfo", sendingContentsInfo);
        if(isCreatedTemporaryRoom)
            intent.putExtra("createdTempororyRoom", true);
        
        // With SINGLE_TOP, an activity instance already on top receives this intent instead of a
        // new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        context.startActivity(intent);

        return true;
    }

    /**
     * Opens a room at search results. The room is looked up only for the status check, so an index
     * missing from roomInfoMap still opens with that index. A negative current leaves out
     * search_current and a null keyword leaves out search_keyword. result is always put.
     */
    public static boolean openSearchResult(Context context, String roomIdx, long current, ArrayList<Long> result, String keyword)
    {
        ChatRoomManager appState = ChatRoomManager.getInstance(context);
        RoomInfo room = null;
        if (roomIdx != null && appState.roomInfoMap != null) {
            room = appState.roomInfoMap.get(roomIdx);
        }
        if(room != null && room.isOpenChatRoom() && room.getOpenChatInfo().getStatus() == 1)
            return false;

        if(ChatRoomManager.getInstance(context).roomScreen != null) {
            ChatRoomManager.getInstance(context).roomScreen.finish();
            ChatRoomManager.getInstance(context).roomScreen.setLockScreen(false);
        }
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("roomidx", roomIdx);
        intent.putExtra("mayLockScreen", false);
        if(current >= 0)
            intent.putExtra("search_current", current);
        intent.putExtra("search_Result", result);

        if(keyword != null)
            intent.putExtra("search_keyword", keyword);

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        return true;
    }

    /**
     * Like openSearchResult, but it passes a live id and no mayLockScreen extra. The live id is
     * added only when non-empty. A null index returns false before any lookup.
     */
    public static boolean openLiveRoom(Context context, String roomIdx, String liveId)
    {
        if (roomIdx == null)
            return false;

        ChatRoomManager appState = ChatRoomManager.getInstance(context);
        RoomInfo room = null;
        if (roomIdx != null && appState.roomInfoMap != null) {
            room = appState.roomInfoMap.get(roomIdx);
        }
        if(room != null && room.isOpenChatRoom() && room.getOpenChatInfo().getStatus() == 1)
            return false;



        if(ChatRoomManager.getInstance(context).roomScreen != null) {
            ChatRoomManager.getInstance(context).roomScreen.finish();
            ChatRoomManager.getInstance(context).roomScreen.setLockScreen(false);
        }
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("roomidx", roomIdx);
        if (liveId != null && !liveId.isEmpty())
            intent.putExtra("liveID", liveId);

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        return true;
    }
}
