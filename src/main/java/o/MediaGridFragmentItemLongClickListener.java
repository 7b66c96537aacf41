/*
 * Handles a long press on a grid cell outside selection mode by building a menu of Forward, Copy
 * and Delete for that item, each row bound to its own listener and to the same dialog. The room
 * must be found in roomInfoMap; otherwise no menu appears.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import android.view.View;
import android.widget.AdapterView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;

import java.util.AbstractMap;
import java.util.ArrayList;

final class MediaGridFragmentItemLongClickListener implements AdapterView.OnItemLongClickListener {
    private MediaGridFragment fragment;

    MediaGridFragmentItemLongClickListener(MediaGridFragment mediaGridFragment) {
        fragment = mediaGridFragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        MediaGridFragment outerInstance = fragment;
        if (outerInstance.selectionMode) {
            // In selection mode the long press is not consumed.
            return false;
        }
        TalkInfo item = outerInstance.adapter.getItemAt(position);
        MediaGridFragment outerInstance2 = outerInstance;
        if (!(item == null || outerInstance2.destroyed)) {
            RoomInfo roomInfo = null;
            if (outerInstance2.roomIdx != null) {
                ChatRoomManager dataManager = ChatRoomManager.getInstance(outerInstance2.getContext());
                String key = outerInstance2.roomIdx;
                if (key != null) {
                    AbstractMap<String, RoomInfo> map = dataManager.roomInfoMap;
                    if (map != null) {
                        roomInfo = map.get(key);
                    }
                }
            }
            if (roomInfo != null) {
                MessageDialog dialog = new MessageDialog(outerInstance2.getActivity());
                DialogItem action1 = new DialogItem(outerInstance2.getString(R.string.forward), null, false, new MediaGridFragmentForwardItemClickListener(outerInstance2, dialog, roomInfo, item));
                DialogItem action2 = new DialogItem(outerInstance2.getString(R.string.copy), null, false, new MediaGridFragmentCopyClickListener(outerInstance2, dialog, item));
                DialogItem action3 = new DialogItem(outerInstance2.getString(R.string.delete), null, false, new MediaGridFragmentDeleteClickListener(outerInstance2, dialog, item));
                ArrayList<DialogItem> actionList = new ArrayList<>();
                // Forward and copy require a non-expired thumbnail and a writable item. Delete is
                // for image and video only. Rooms where isTordaNexRoom() is true drop copy and
                // delete. For example, an expired video in a normal room offers only Delete.
                if (!"expired".equals(item.getThumbUrl()) && !item.isReadOnly()) {
                    actionList.add(action1);
                    actionList.add(action2);
                }
                if ("image".equals(item.getType()) || "video".equals(item.getType())) {
                    actionList.add(action3);
                }
                if (roomInfo.isTordaNexRoom()) {
                    actionList.remove(action2);
                    actionList.remove(action3);
                }
                // A read-only image offers only Delete in a normal room. In a room where
                // isTordaNexRoom() is true that leaves the list empty, so no dialog appears.
                if (!actionList.isEmpty()) {
                    dialog.adapter = new OptionAdapter(dialog.context);
                    dialog.adapter.setItems(actionList);
                    dialog.show();
                }
            }
        }
        // The press is consumed even when no menu was shown.
        return true;
    }
}
