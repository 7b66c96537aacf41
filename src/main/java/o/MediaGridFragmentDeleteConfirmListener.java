/*
 * Confirm button of the delete dialog. It finds the room in ChatRoomManager, deletes the first
 * talk in its talk list that has the same ckey, and refreshes the open room screen when that
 * screen shows the same room. It then removes the item from the grid and updates the empty state.
 * After detach nothing happens, and the dialog stays open.
 */
package o;

import android.widget.AbsListView;
import android.view.View;

import com.soldeno.lysn.RoomInfo;

import java.util.ArrayList;
import java.util.Iterator;
import com.soldeno.lysn.TalkInfo;

final class MediaGridFragmentDeleteConfirmListener implements MessageDialog.OnButtonClickListener {
    private MessageDialog parentDialog;
    private TalkInfo item;
    private MediaGridFragment fragment;

    MediaGridFragmentDeleteConfirmListener(MediaGridFragment outerInstance, TalkInfo item, MessageDialog dialog) {
        fragment = outerInstance;
        this.item = item;
        parentDialog = dialog;
    }

    @Override
    public final void onButtonClick(View view) {
        MediaGridFragment outer = fragment;
        if (!outer.destroyed) {
            ChatRoomManager dataManager = ChatRoomManager.getInstance(outer.getActivity());
            ArrayList<RoomInfo> roomList = dataManager.roomInfos;
            RoomInfo targetRoom = null;
            // When the room is not in roomInfos, or the talk is not found, the stored talk is left
            // alone but the grid entry below is still removed.
            if (outer.roomIdx != null) {
                Iterator<RoomInfo> it = roomList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    RoomInfo next = it.next();
                    if (outer.roomIdx.equals(next.getRoomIdx())) {
                        targetRoom = next;
                        break;
                    }
                }
            }

            if (targetRoom != null) {
                ChatRoomManager.TalkList talkList = dataManager.getTalkList(outer.roomIdx);
                if (talkList != null) {
                    if (talkList.talks != null) {
                        talkList.talks.size();
                        Iterator<TalkInfo> it2 = talkList.talks.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            TalkInfo item2 = it2.next();
                            // Matching is by ckey, so a talk with a null ckey is never deleted
                            // from the store.
                            if (item2.getCkey() != null && item2.getCkey().equals(this.item.getCkey())) {
                                dataManager.deleteTalk(outer.getActivity(), talkList, item2);
                                ChatRoomManager.RoomScreen activeRoom = dataManager.roomScreen;
                                // The room screen is refreshed only if it is currently showing
                                // this same room, so its message list drops the deleted talk too.
                                if (activeRoom != null && activeRoom.getRoomIdx() != null && dataManager.roomScreen.getRoomIdx().equals(outer.roomIdx)) {
                                    dataManager.roomScreen.refresh();
                                }
                                // Stops after the first match, so at most one talk is deleted.
                                break;
                            }
                        }
                    }
                }
            }

            // Removing the item from the grid clears nothing else, so selectedPositions is left as
            // it was.
            outer.removeItem(this.item);
            try {
                outer.gridView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
                outer.adapter.notifyDataSetChanged();
                outer.gridView.invalidate();
            } catch (Exception e) {
            }
            outer.updateEmptyState();
            if (parentDialog != null) {
                parentDialog.dismiss();
            }
        }
    }
}
