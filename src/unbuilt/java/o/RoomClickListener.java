/*
 * Handles a click on a room in RoomListFragment by showing the room confirmation dialog, but only
 * when the fragment is not busy, is in edit mode and has at least one selected room; otherwise the
 * click does nothing.
 */
package o;

import androidx.fragment.app.FragmentManager;
import android.view.View;

import java.util.AbstractCollection;

public final class RoomClickListener implements View.OnClickListener {
    private RoomListFragment owner;
    private com.soldeno.lysn.RoomInfo info;

    @Override
    public void onClick(View view) {
        final RoomListFragment owner = this.owner;
        final com.soldeno.lysn.RoomInfo info = this.info;
        if (!owner.busy && owner.editMode) {
            AbstractCollection selectedRooms = owner.selectedRooms;
            if (selectedRooms != null && selectedRooms.size() > 0) {
                FragmentManager supportFragmentManager = owner.getActivity().getSupportFragmentManager();
                RoomConfirmDialog.Companion companion = RoomConfirmDialog.Companion;
                // The dialog gets the result of isTordaNexRoom for the clicked room, and its
                // callback is bound to the fragment rather than to this room.
                companion.show(info.isTordaNexRoom(), supportFragmentManager, new RoomListDialogCallback(owner));
            }
        }
    }

    public RoomClickListener(RoomListFragment owner, com.soldeno.lysn.RoomInfo info) {
        this.owner = owner;
        this.info = info;
    }
}
