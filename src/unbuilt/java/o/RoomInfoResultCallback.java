/*
 * Handles a room info result. It records success in the shared RoomInfoLoadState and passes the
 * room info to the TalkManager singleton's room list updater, or resets its title on failure. It
 * then reports success to the wrapped ResultCallback.
 */
package o;

import common.AppUtils;

public final class RoomInfoResultCallback implements TalkManager.RoomInfoCallback {
    private RoomInfoLoadState state;
    private AppUtils.ResultCallback resultReceiver;


    @Override
    public final void onRoomInfoResult(com.soldeno.lysn.RoomInfo roomInfo, boolean success, int i) {
        final RoomInfoLoadState loadState = state;
        final AppUtils.ResultCallback callback = resultReceiver;
        // Once the room info has been loaded, the flag is not reset by a later failure
        if (!Boolean.TRUE.equals(loadState.loaded)) {
            loadState.loaded = Boolean.valueOf(success);
        }
        if (success) {
            // The singleton and its updater may each be absent; the update is then skipped.
            TalkManager talkManager = TalkManager.Holder.instance;
            if (talkManager != null) {
                RoomListUpdater roomListUpdater = talkManager.roomListUpdater;
                if (roomListUpdater != null) {
                    roomListUpdater.updateRoomInfo(roomInfo);
                }
            }
        } else {
            TalkManager talkManager2 = TalkManager.Holder.instance;
            if (talkManager2 != null) {
                RoomListUpdater roomListUpdater2 = talkManager2.roomListUpdater;
                if (roomListUpdater2 != null) {
                    // On failure, the title is reset rather than updated with room info.
                    roomListUpdater2.setTitle();
                }
            }
        }
        // Called on success and failure alike, after the room list has been updated.
        callback.onResult(success);
    }

    public RoomInfoResultCallback(RoomInfoLoadState loadState, AppUtils.ResultCallback callback) {
        this.state = loadState;
        this.resultReceiver = callback;
    }
}
