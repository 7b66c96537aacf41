/*
 * Click listener that opens the room list in the stored RoomSearchFragment, passing the fragment's
 * activity, the list given at construction, and 0.
 */
package app;

import android.view.View;

import java.util.ArrayList;
import o.RoomSearchFragment;

public final class RoomListClickListener implements View.OnClickListener {
    private RoomSearchFragment fragment;
    private ArrayList roomList;

    public RoomListClickListener(RoomSearchFragment roomSearchFragment, ArrayList arrayList) {
        this.fragment = roomSearchFragment;
        this.roomList = arrayList;
    }

    @Override
    public final void onClick(View view) {
        RoomSearchFragment roomSearchFragment = this.fragment;
        roomSearchFragment.openRoomList(roomSearchFragment.getActivity(), this.roomList, 0);
    }
}
