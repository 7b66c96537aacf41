package app;

import android.os.AsyncTask;

import java.util.Queue;

/**
 * Hands app.ForwardActivity's queue of items to the listener once the target rooms are pending:
 * the rooms were queued in pendingIds before the task starts. singleReq tells whether a
 * target is a one-on-one room; nothing in the first commit shows a step that differs for it.
 */
final class RoomJoinTask extends AsyncTask<Queue<ForwardActivity.ForwardItem>, Void, Queue<ForwardActivity.ForwardItem>> {
    private final ForwardActivity activity;
    private final boolean singleReq;
    private final ForwardActivity.QueueListener listener;

    RoomJoinTask(ForwardActivity activity, boolean singleReq, ForwardActivity.QueueListener listener) {
        this.activity = activity;
        this.singleReq = singleReq;
        this.listener = listener;
    }

    @Override
    protected Queue<ForwardActivity.ForwardItem> doInBackground(Queue<ForwardActivity.ForwardItem>... queues) {
        return queues.length == 0 ? null : queues[0];
    }

    @Override
    protected void onPostExecute(Queue<ForwardActivity.ForwardItem> queue) {
        if (!activity.finished && listener != null) {
            listener.onQueueChanged(queue);
        }
    }
}
