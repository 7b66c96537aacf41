/*
 * Waits for a chat room's info and then hands it, together with the worker, future completer,
 * context, label and timestamp captured at construction, to MyFirebaseWorker.loadRoomMessages.
 */
package o;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.soldeno.lysn.fcm.MyFirebaseWorker;

public final class WorkerRoomInfoCallback implements ChatRoomManager.OnRoomInfoListener {
    private CallbackToFutureAdapter.Completer<ListenableWorker.Result> callback;
    private Context context;
    private String label;
    private MyFirebaseWorker worker;
    private long timestamp;

    public WorkerRoomInfoCallback(MyFirebaseWorker worker, CallbackToFutureAdapter.Completer<ListenableWorker.Result> callback, Context context, String label, long timestamp) {
        this.worker = worker;
        this.callback = callback;
        this.context = context;
        this.label = label;
        this.timestamp = timestamp;
    }

    /**
     * The flag is passed on, while the int argument is dropped.
     */
    @Override
    public final void onRoomInfo(com.soldeno.lysn.RoomInfo roomInfo, boolean flag, int i) {
        MyFirebaseWorker.loadRoomMessages(this.worker, this.callback, this.context, this.label, this.timestamp, roomInfo, flag);
    }
}
