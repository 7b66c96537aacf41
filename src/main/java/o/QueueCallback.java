/*
 * Continues a forward queue: while items remain, it prepares the head item's file and hands the
 * queue to a ResultQueueCallback; a null or empty queue closes the activity, opening the main
 * screen first when launchOnFinish is set.
 */
package o;

import app.ForwardActivity;
import common.AppUtils;

import android.content.Context;

import java.util.Queue;

public final class QueueCallback implements ForwardActivity.QueueListener {
    final Context context;
    final ForwardActivity activity;

    @Override
    public final void onQueueChanged(Queue<ForwardActivity.ForwardItem> queue) {
        if (queue != null && queue.size() != 0) {
            // peek leaves the head in the queue, so the whole queue still reaches the result
            // callback.
            ForwardActivity.prepareFile(this.context, queue.peek(), new ResultQueueCallback(this, queue));
            return;
        }
        ForwardActivity activity = this.activity;
        Context context = this.context;
        if (activity.launchOnFinish) {
            AppUtils.startMainActivity(context, null, null, AppUtils.LaunchTarget.DEFAULT);
        }
        activity.finish();
    }

    public QueueCallback(ForwardActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }
}
