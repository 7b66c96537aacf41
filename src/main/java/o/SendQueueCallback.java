/*
 * Drives a forward of queued items into one chosen room. While the queue holds items, it prepares
 * the head item's file and passes the queue to a SendResultCallback, which reads the room id, room
 * info and flag stored here. A null or empty queue closes the activity, opening the main screen
 * first when launchOnFinish is set.
 */
package o;

import app.ForwardActivity;
import common.AppUtils;

import android.content.Context;

import java.util.Queue;

public final class SendQueueCallback implements ForwardActivity.QueueListener {
    final ForwardActivity   activity;
    final boolean                      flag;
    final Context                      context;
    final com.soldeno.lysn.RoomInfo  roomInfo;
    final String                       roomId;

    @Override
    public final void onQueueChanged(Queue<ForwardActivity.ForwardItem> queue) {
        if (queue != null && queue.size() != 0) {
            ForwardActivity.ForwardItem item = queue.peek();
            ForwardActivity.prepareFile(this.context, item, new SendResultCallback(this, queue));
            return;
        }
        ForwardActivity activity = this.activity;
        Context context = this.context;
        if (activity.launchOnFinish) {
            AppUtils.startMainActivity(context, null, null, AppUtils.LaunchTarget.DEFAULT);
        }
        activity.finish();
    }

    public SendQueueCallback(ForwardActivity activity, Context context, String str, com.soldeno.lysn.RoomInfo roomInfo, boolean z) {
        this.activity = activity;
        this.context = context;
        this.roomId = str;
        this.roomInfo = roomInfo;
        this.flag = z;
    }
}
