package o;

import app.ChatRepository;
import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.RoomInfo;

final class BlockClickListener implements View.OnClickListener {
    final OpenChatMemberFragment owner;

    BlockClickListener(OpenChatMemberFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce() && this.owner.getActivity() != null && this.owner.roomId != null && this.owner.userId != null) {
            ChatRoomManager roomDataManager = ChatRoomManager.getInstance(this.owner.getActivity());
            RoomInfo roomInfo = null;
            // Repeats the room id check from the guard. A missing room map leaves roomInfo null.
            if (this.owner.roomId != null) {
                if (roomDataManager.roomInfoMap != null) {
                    roomInfo = (RoomInfo) roomDataManager.roomInfoMap.get(this.owner.roomId);
                }
            }
            // Unblocking is only sent for rooms known locally with open chat info. Otherwise the
            // click does nothing and no progress is shown.
            if (roomInfo != null && roomInfo.getOpenChatInfo() != null) {
                this.owner.progressView.setVisibility(0);
                ChatRepository.Companion.getInstance().deleteOpenChatBlock(this.owner.roomId, this.owner.userId, new UnblockResultListener(this));
            }
        }
    }
}
