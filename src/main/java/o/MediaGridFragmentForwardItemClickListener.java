/*
 * One object serves both the menu row's click and the guide's callback, so the item and room
 * travel from the long-press menu through the guide to the storage popup without extra state.
 */
package o;

import android.view.View;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import com.soldeno.lysn.TalkInfo;

/**
 * Forward action for one item. It shows ForwardGuide with the room's isTordaNexRoom flag. On proceed,
 * image, video and audio items go to StorageMovePopup, with results handled by
 * MediaGridFragmentMoveItemListener; other types do nothing.
 */
final class MediaGridFragmentForwardItemClickListener implements DialogItem.OnClickListener, ForwardGuide.Listener {
    private MessageDialog parentDialog;
    private RoomInfo info;
    private TalkInfo item;
    private MediaGridFragment fragment;

    MediaGridFragmentForwardItemClickListener(MediaGridFragment outerInstance, MessageDialog dialog, RoomInfo roomInfo, TalkInfo item) {
        fragment = outerInstance;
        parentDialog = dialog;
        info = roomInfo;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The menu is closed before the guide is shown.
        if (parentDialog != null) {
            parentDialog.dismiss();
        }
        boolean isTordaNex = info.isTordaNexRoom();
        // Passing this as the listener routes the guide's proceed back to onProceed below.
        ForwardGuide.Companion.show(isTordaNex, fragment.getActivity().getSupportFragmentManager(), this);
    }

    @Override
    public final void onProceed() {
        MediaGridFragment outerInstance = fragment;
        TalkInfo item2 = item;
        if ("image".equals(item2.getType()) || "video".equals(item2.getType()) || "audio".equals(item2.getType())) {
            ArrayList<TalkInfo> itemList = new ArrayList<>();
            itemList.add(item2);
            String userKey = UserInfoManager.inst().getMyUserIdx();
            StorageMovePopup popup = new StorageMovePopup();
            popup.setItems(itemList, userKey);
            popup.listener = new MediaGridFragmentMoveItemListener(outerInstance);
            // Without a fragment manager the popup is built but never shown.
            if (outerInstance.getFragmentManager() != null) {
                popup.show(outerInstance.getFragmentManager(), "popup");
            }
        }
    }
}
