package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.soldeno.lysn.RoomInfo;

import java.util.ArrayList;

/**
 * The rooms RoomSearchTask found, each with a check; a tap selects or unselects the room. At most
 * maxCount rooms are selected (no limit when it is not positive); a tap past it is refused and
 * reported to the callback.
 */
public final class RoomSearchAdapter extends BaseAdapter {
    public ArrayList<RoomInfo> rooms = new ArrayList<>();
    /**
     * The roomIdx of each selected room, in the order they were picked.
     */
    public final ArrayList<String> selectedRooms = new ArrayList<>();
    public int maxCount = -1;
    public int mode = -1;
    public Callback callback;

    public interface Callback {
        void onSelectionChanged(int count);

        void onLimitExceeded();
    }

    /** Unselects every room (o.MediaPickerActivity does it when another page is chosen). */
    public final void clear() {
        selectedRooms.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rooms == null ? 0 : rooms.size();
    }

    @Override
    public Object getItem(int position) {
        return rooms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : (CheckedTextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        RoomInfo room = rooms.get(position);
        row.setText(ChatRoomManager.getRoomName(parent.getContext(), room));
        row.setChecked(selectedRooms.contains(room.getRoomIdx()));
        row.setOnClickListener(v -> toggle(room));
        return row;
    }

    final void toggle(RoomInfo room) {
        String roomIdx = room.getRoomIdx();
        if (!selectedRooms.remove(roomIdx)) {
            if (maxCount > 0 && selectedRooms.size() >= maxCount) {
                if (callback != null) {
                    callback.onLimitExceeded();
                }
                return;
            }
            selectedRooms.add(roomIdx);
        }
        notifyDataSetChanged();
        if (callback != null) {
            callback.onSelectionChanged(selectedRooms.size());
        }
    }
}
