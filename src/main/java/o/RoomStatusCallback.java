package o;

import android.view.View;

import common.AppUtils;

/**
 * The button of the room status dialog (ChatRoomManager.checkRoomStatus) that o/RoomInfoCallback
 * shows for a closed or ended open chat: the info screen closes through its listener's onEnterRoom,
 * as it does after a failed load (and as o.RoomEntryCallback closes its own screen). Written from
 * that caller.
 */
final class RoomStatusCallback implements View.OnClickListener {
    private final RoomInfoCallback callback;

    RoomStatusCallback(RoomInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.isInvalid(this.callback.fragment) && this.callback.fragment.listener != null) {
            this.callback.fragment.listener.onEnterRoom();
        }
    }
}
