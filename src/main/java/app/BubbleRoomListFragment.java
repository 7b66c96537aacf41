/*
 * Adds an optional header item and a custom empty state to a room list, both driven by two boolean
 * flags in a private shared preferences file. onCreateView gets the FlagState view model and
 * clears the header reference before the superclass builds the views. initViews then calls
 * updateArtistBubble, which adds or removes the header so that at most one is present, and
 * updateView re-binds it. setupEmptyView shows or hides the empty image by the same flags, and
 * onRoomsLoaded rebuilds rooms from the ChatRoomManager's map.
 */
package app;

import o.RoomItemView;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldeno.lysn.RoomInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import o.FlagState;
import androidx.lifecycle.ViewModelProvider;
import common.AppUtils;
import o.WebViewActivity;
import o.ChatRoomManager;
import o.RoomListFragment;
import androidx.fragment.app.FragmentActivity;

@SuppressLint("ValidFragment")
public class BubbleRoomListFragment extends RoomListFragment {
    /**
     * Receives header taps that pass the debounce check; while it is null such taps are ignored.
     */
    public ClickCallback clickCallback;

    @Override
    protected final void initViews(View v) {
        super.initViews(v);
        // getActivity() is null when the fragment is not attached to an activity, and the header
        // is then left as it was.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        boolean m = this.flagState.enabled;
        updateArtistBubble(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews and setupEmptyView both dereference flagState, so it must be assigned before
        // they run.
        this.flagState = new ViewModelProvider(this).get(FlagState.class);
        // updateArtistBubble returns early when roomItemView is non-null, so clearing it here lets
        // a newly built view get its own header instead of reusing the old view's.
        this.roomItemView = null;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public interface ClickCallback {
        void onClick();
    }

    /**
     * Keeps the header in step with the flags. When both flags are false, any header is removed;
     * when either is true and no header exists, one is created, added to listView and bound. For
     * example, isBubbleArtist false and isBubbleTeamArtist true adds one header, and a second call
     * adds nothing.
     */
    public final void updateArtistBubble(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        boolean isBubbleArtist = sharedPreferences.getBoolean("isBubbleArtist", false);
        boolean isBubbleTeamArtist = sharedPreferences.getBoolean("isBubbleTeamArtist", false);
        if (!isBubbleArtist && !isBubbleTeamArtist) {
            RoomItemView view = this.roomItemView;
            if (view != null) {
                // Removing and nulling together lets a later call with a flag set add a fresh
                // header.
                listView.removeHeaderView(view);
                this.roomItemView = null;
                return;
            }
            return;
        }
        if (this.roomItemView != null) {
            return;
        }
        this.roomItemView = new RoomItemView(context);
        listView.addHeaderView(this.roomItemView);
        this.roomItemView.setArtistBubbleItem();
        this.roomItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps refused by AppUtils.debounce() do nothing, even when a callback is set.
                if (!AppUtils.debounce()) {
                    return;
                }
                if (clickCallback != null) {
                    clickCallback.onClick();
                }
            }
        });
    }

    @Override
    protected final void setupEmptyView() {
        super.setupEmptyView();
        // The image is made visible here and then set again from the flags, so it ends up GONE
        // only when both flags are false.
        this.emptyImage.setVisibility(View.VISIBLE);
        boolean m = this.flagState.enabled;
        Context context = getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("isBubbleArtist", false) || sharedPreferences.getBoolean("isBubbleTeamArtist", false)) {
            this.emptyImage.setVisibility(View.VISIBLE);
        } else {
            this.emptyImage.setVisibility(View.GONE);
        }
        this.emptyTitle.setVisibility(View.VISIBLE);
        this.emptyMessage.setText(2131755321);
        SpannableString spannableString = new SpannableString(getString(2131755320));
        // The underline spans the whole title, from index 0 to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        this.emptyTitle.setText(spannableString);
        this.emptyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once isDestroyed is set, taps on the title start no activity.
                if (isDestroyed) {
                    return;
                }
                Intent intent = new Intent(BubbleRoomListFragment.this.getActivity(), WebViewActivity.class);
                intent.putExtra("dontalk_webview_mode", 24);
                BubbleRoomListFragment.this.startActivity(intent);
            }
        });
    }

    @Override
    protected final void onRoomsLoaded(ArrayList<RoomInfo> items) {
        super.onRoomsLoaded(items);
        // rooms is replaced on every load, so a null items leaves an empty list rather than the
        // previous rooms.
        rooms = new ArrayList<>();
        if (items == null) {
            return;
        }
        // Only rooms whose index is found in appState.roomInfoMap are kept, and the map's RoomInfo
        // is stored rather than the loaded one. Items with a null index, or with no map, are
        // skipped. For example, three items of which one index is unknown yield two rooms.
        for (RoomInfo info : items) {
            ChatRoomManager roomManager = appState;
            String roomIdx = info.getRoomIdx();
            AbstractMap map;
            RoomInfo roomInfo;
            if (roomIdx != null && (map = roomManager.roomInfoMap) != null) {
                roomInfo = (RoomInfo) map.get(roomIdx);
            } else {
                roomInfo = null;
            }
            if (roomInfo != null) {
                rooms.add(roomInfo);
            }
        }
    }

    @Override
    protected final void refreshList() {
        super.refreshList();
    }

    @Override
    public final void updateView() {
        // A detached fragment skips the superclass update as well as the header refresh.
        if (isDetached()) {
            return;
        }
        super.updateView();
        RoomItemView roomItemView = this.roomItemView;
        if (roomItemView != null) {
            // Re-binding keeps the header's contents current after each view update.
            roomItemView.setArtistBubbleItem();
        }
    }

    private RoomItemView roomItemView;
    private FlagState flagState = null;
}
