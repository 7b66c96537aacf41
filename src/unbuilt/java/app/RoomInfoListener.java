package app;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.fcm.MyFirebaseWorker;

public final class RoomInfoListener implements RoomInfoLoader.Callback {
    private WorkResultAdapter.Handle callback;

    public RoomInfoListener(WorkResultAdapter.Handle callback) {
        this.callback = callback;
    }

    /**
     * Completes the work on every call and ignores the room info, isLast and totalCount. A second
     * call completes it again.
     */
    @Override
    public final void onRoomInfo(RoomInfo roomInfo, boolean isLast, int totalCount) {
        MyFirebaseWorker.completeWork(this.callback);
    }
}
