package o;

import app.ForwardActivity;
import common.AppUtils;

import android.content.Context;

import java.util.Queue;

public final class QueueCallback implements ForwardActivity.QueueListener {
    final Context context;
    final ForwardActivity fragment;

    @Override
    public final void onQueueChanged(Queue<ForwardActivity.ForwardItem> queue) {
        if (queue != null && queue.size() != 0) {
            ForwardActivity.prepareFile(this.context, queue.peek(), new ResultQueueCallback(this, queue));
            return;
        }
        ForwardActivity chatRoomBackgroundFragment = this.fragment;
        Context context = this.context;
        if (chatRoomBackgroundFragment.launchOnFinish) {
            AppUtils.startMainActivity(context, null, null, AppUtils.LaunchTarget.DEFAULT);
        }
        chatRoomBackgroundFragment.finish();
    }

    public QueueCallback(ForwardActivity chatRoomBackgroundFragment, Context context) {
        this.fragment = chatRoomBackgroundFragment;
        this.context = context;
    }
}
