/*
 * Bridges a chat-room info callback to a pending ListenableWorker result: each onRoomInfo call
 * hands the stored completer to MyFirebaseWorker.completeWithFailure, whatever room info, last
 * flag or count it receives.
 */
package app;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.fcm.MyFirebaseWorker;

import o.ChatRoomManager;

public final class RoomInfoListener implements ChatRoomManager.OnRoomInfoListener {
    private CallbackToFutureAdapter.Completer<ListenableWorker.Result> callback;

    public RoomInfoListener(CallbackToFutureAdapter.Completer<ListenableWorker.Result> callback) {
        this.callback = callback;
    }

    @Override
    public final void onRoomInfo(RoomInfo roomInfo, boolean isLast, int totalCount) {
        MyFirebaseWorker.completeWithFailure(this.callback);
    }
}
