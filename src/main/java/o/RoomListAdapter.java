/*
 * Turns a list of rooms into RoomItemView rows for a ListView and forwards taps and long presses
 * to an optional listener. getView reuses the row it is given, or else creates one and keeps a
 * weak reference to it. Either way it rebinds the click handlers and room data for the position
 * and pushes the moimOpenChat flag to the row.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class RoomListAdapter extends BaseAdapter {
    ArrayList<com.soldeno.lysn.RoomInfo> rooms;
    OnRoomItemListener listener;
    List<WeakReference<View>> viewRefs = new ArrayList<>();
    public boolean moimOpenChat = false;

    @Override // android.widget.Adapter
    public final int getCount() {
        ArrayList<com.soldeno.lysn.RoomInfo> arrayList = this.rooms;
        // A null list counts as empty, so the list shows no rows until rooms is assigned.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = new RoomItemView(viewGroup.getContext());
            // Only newly created rows are tracked here, and weak references let the garbage
            // collector reclaim rows once the list view drops them.
            this.viewRefs.add(new WeakReference<>(view));
        }
        RoomItemView roomItemView = (RoomItemView) view;
        final com.soldeno.lysn.RoomInfo roomInfo = this.rooms.get(i);
        // Handlers are set again on every bind because a recycled row still carries the previous
        // position's handlers; the long-press handler captures the room at this position.
        roomItemView.setOnClickContentViewListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                if (RoomListAdapter.this.listener == null) {
                    return;
                }
                RoomListAdapter.this.listener.onItemClick(view2);
            }
        });
        roomItemView.setOnLongClickContentViewListener(new View.OnLongClickListener() {
            @Override // android.view.View.OnLongClickListener
            public final boolean onLongClick(View view2) {
                if (RoomListAdapter.this.listener == null) {
                    return true;
                }
                RoomListAdapter.this.listener.onItemLongClick(roomInfo);
                return true;
            }
        });
        if (this.rooms != null && this.rooms.size() > i) {
            roomItemView.setMoimOpenChat(this.moimOpenChat);
            roomItemView.setRoomInfo(this.rooms, i, false, null);
        }
        return view;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return null;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return 0L;
    }

    public interface OnRoomItemListener {
        void onItemClick(View view);

        void onItemLongClick(com.soldeno.lysn.RoomInfo roomInfo);
    }
}
