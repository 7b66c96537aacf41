/*
 * Handles a click in a RoomDetailFragment by entering its room or showing a message. A click
 * passes only when AppUtils.debounce() allows it, the fragment is not destroyed and it is attached
 * to a HostActivity. A null room state does nothing.
 */
package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.RoomInfo;

public final class RoomEnterClickListener implements View.OnClickListener {
    private RoomDetailFragment fragment;

    public RoomEnterClickListener(RoomDetailFragment roomFragment) {
        this.fragment = roomFragment;
    }

    @Override
    public final void onClick(View view) {
        RoomDetailFragment roomFragment = this.fragment;
        if (AppUtils.debounce() && !roomFragment.destroyed && roomFragment.getActivity() != null && (roomFragment.getActivity() instanceof HostActivity)) {
            RoomInfo roomInfo = roomFragment.roomState != null ? roomFragment.roomState.roomInfo : null;
            if (roomInfo != null) {
                // An open-chat room whose info status is 0 is entered through OpenChatHelper, and
                // the method returns early. Any other room, including an open chat with a
                // different status, gets the MessageDialog below instead.
                if (roomInfo.isOpenChatRoom() && roomInfo.getOpenChatInfo() != null && roomInfo.getOpenChatInfo().getStatus() == 0) {
                    if (!roomFragment.destroyed && roomFragment.getActivity() != null && roomInfo != null && roomInfo.getOpenChatInfo() != null) {
                        HostActivity hostActivity = (HostActivity) roomFragment.getActivity();
                        OpenChatHelper.enter(hostActivity, roomInfo, new RoomDetailFragment$8(roomFragment, hostActivity));
                    }
                    return;
                }
                MessageDialog messageDialog = new MessageDialog(roomFragment.getActivity());
                messageDialog.setContents(roomFragment.getString(2131755323), null, null, roomFragment.getString(2131755324), new RoomDetailFragment$6(roomFragment, messageDialog));
                messageDialog.show();
            }
        }
    }
}
