/*
 * On click, looks up the cached RoomInfo for the fragment's room. Only for an open chat room does
 * it show the overlay and ask ChatRepository to delete the block on this profile's user, with
 * UnblockResultListener closing the overlay afterwards.
 */
package o;

import app.ChatRepository;
import app.ProfileFragment;
import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.RoomInfo;

public final class BlockClickListener implements View.OnClickListener {
    final ProfileFragment owner;

    public BlockClickListener(ProfileFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce() && this.owner.getActivity() != null && this.owner.roomIdx != null && this.owner.userIdx != null) {
            ChatRoomManager roomDataManager = ChatRoomManager.getInstance(this.owner.getActivity());
            RoomInfo roomInfo = null;
            if (this.owner.roomIdx != null) {
                // A null roomInfoMap leaves roomInfo null, so the click then does nothing.
                if (roomDataManager.roomInfoMap != null) {
                    roomInfo = roomDataManager.roomInfoMap.get(this.owner.roomIdx);
                }
            }
            if (roomInfo != null && roomInfo.getOpenChatInfo() != null) {
                this.owner.overlay.setVisibility(View.VISIBLE);
                ChatRepository.Companion.getInstance().deleteOpenChatBlock(this.owner.roomIdx, this.owner.userIdx, new UnblockResultListener(this));
            }
        }
    }
}
