package o;

import com.soldeno.lysn.RoomInfo;

/**
 * Implemented by the activity that hosts a RoomListFragment: it hears of the room the user picked
 * (RoomListFragment.onRoomClick casts its activity to this).
 */
public interface RoomSelectListener {
    void onRoomSelected(RoomInfo room);
}
