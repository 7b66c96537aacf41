/*
 * List adapter that shows the rooms in roomInfos as check rows and lets the user toggle rows in
 * and out of a selection kept as room ids. getView tags each row with its position and registers
 * the adapter as its click handler. onClick reads that tag back, toggles the room's id and
 * redraws, and getView then paints the checkbox on or off by membership. A SelectionListener hears
 * each new selection size and is told when the cap of ten is hit.
 */
package app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;

import java.util.ArrayList;
import o.RoomItemView;

public final class RoomSelectAdapter extends BaseAdapter implements View.OnClickListener {
    public interface SelectionListener {
        void onMaxSelected();

        /**
         * Receives the count of selected rooms after each change, and 0 after clearSelection.
         */
        void onSelectionChanged(int i);
    }

    int selectedIndex = -1;
    /**
     * Holds ids from RoomInfo.getRoomIdx in the order they were selected; a row is shown checked
     * only when its id is in this list.
     */
    public ArrayList<String> selectedRoomIdxs = new ArrayList<>();
    public SelectionListener listener;
    /**
     * At 0 or less there is no cap besides the fixed ten; a positive value adds a second cap.
     */
    int maxCount = -1;
    /**
     * While this is null the adapter reports zero rows.
     */
    public ArrayList<RoomInfo> roomInfos = null;

    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final int getCount() {
        ArrayList<RoomInfo> arrayList = this.roomInfos;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        String roomIdx;
        View convertView = view;
        View itemView;
        View checkView;
        if (convertView == null) {
            // A recycled row is reused as it is; only a new row needs its item mode set.
            itemView = new RoomItemView(viewGroup.getContext());
            ((RoomItemView) itemView).setItemMode(1);
        } else {
            itemView = convertView;
        }
        ArrayList<RoomInfo> arrayList = this.roomInfos;
        // A position past the end of roomInfos returns the row without binding it.
        if (arrayList != null && arrayList.size() > i) {
            itemView.setOnClickListener(this);
            ((RoomItemView) itemView).setRoomInfo(this.roomInfos, i, false, null);
            // onClick reads this tag back to find the room.
            itemView.setTag(Integer.valueOf(i));
            checkView = itemView.findViewById(R.id.checkbox);
            roomIdx = this.roomInfos.get(i).getRoomIdx();
            int index = this.selectedRoomIdxs.indexOf(roomIdx);
            boolean isSelected = index >= 0 && index < this.selectedRoomIdxs.size();
            if (isSelected) {
                checkView.setBackgroundResource(R.drawable.tm_ic_checkbox_01_on);
            } else {
                checkView.setBackgroundResource(R.drawable.tm_ic_checkbox_01_off);
            }
        }
        return itemView;
    }

    /**
     * Does nothing when the selection is already empty, so the listener hears 0 only on a real
     * change.
     */
    public final void clearSelection() {
        int size = this.selectedRoomIdxs.size();
        if (size > 0) {
            this.selectedRoomIdxs.clear();
            notifyDataSetChanged();
            SelectionListener selectionListener = this.listener;
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(0);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        RoomSelectAdapter roomSelectAdapter = this;
        ArrayList<RoomInfo> arrayList = roomSelectAdapter.roomInfos;
        if (arrayList != null && arrayList.size() > 0 && view.getTag() != null && roomSelectAdapter.roomInfos.size() != 0) {
            int intValue = ((Integer) view.getTag()).intValue();
            RoomInfo roomInfo = roomSelectAdapter.roomInfos.get(intValue);
            if (roomInfo != null) {
                String roomIdx = roomInfo.getRoomIdx();
                int index = roomSelectAdapter.selectedRoomIdxs.indexOf(roomIdx);
                boolean isSelected = index >= 0 && index < roomSelectAdapter.selectedRoomIdxs.size();
                if (isSelected) {
                    roomSelectAdapter.selectedRoomIdxs.remove(roomIdx);
                } else {
                    // No more than 10 rooms can be selected at once
                    if (roomSelectAdapter.selectedRoomIdxs.size() >= 10) {
                        SelectionListener selectionListener = roomSelectAdapter.listener;
                        if (selectionListener != null) {
                            selectionListener.onMaxSelected();
                        }
                        return;
                    }
                    // With maxCount 3 and three rooms chosen, the click is ignored without calling
                    // onMaxSelected; a maxCount above ten never takes effect because the ten check
                    // runs first.
                    int i = roomSelectAdapter.maxCount;
                    if (i <= 0 || roomSelectAdapter.selectedRoomIdxs.size() < i) {
                        roomSelectAdapter.selectedRoomIdxs.add(roomIdx);
                    } else {
                        return;
                    }
                }
                // Removals and successful additions both reach here, so the listener gets the new
                // size before the rows are redrawn.
                SelectionListener selectionListener2 = roomSelectAdapter.listener;
                if (selectionListener2 != null) {
                    selectionListener2.onSelectionChanged(roomSelectAdapter.selectedRoomIdxs.size());
                }
                notifyDataSetChanged();
            }
        }
    }
}
