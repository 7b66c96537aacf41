package o;

import android.content.Context;

import com.soldeno.lysn.fcm.MyFirebaseWorker;

/**
 * Passes the worker's arguments, captured when the request was made, to onRoomInfoLoaded once the
 * room info arrives. The int result is not forwarded.
 */
public final class WorkerRoomInfoCallback implements RoomInfoProvider.Callback {
    private add.read callback;
    private Context context;
    private String label;
    private MyFirebaseWorker worker;
    private long timestamp;

    public WorkerRoomInfoCallback(MyFirebaseWorker worker, add.read callback, Context context, String label, long timestamp) {
        this.worker = worker;
        this.callback = callback;
        this.context = context;
        this.label = label;
        this.timestamp = timestamp;
    }

    @Override
    public final void onResult(com.soldeno.lysn.RoomInfo roomInfo, boolean flag, int i) {
        MyFirebaseWorker.onRoomInfoLoaded(this.worker, this.callback, this.context, this.label, this.timestamp, roomInfo, flag);
    }
}
