package o;

import app.ForwardActivity;
import common.AppUtils;
import android.content.Context;

import java.util.Queue;

final class ResultQueueCallback implements AppUtils.ResultCallback {
    final Queue           queue;
    final QueueCallback   owner;

    @Override
    public final void onResult(boolean success) {
        if (success) {
            ForwardActivity.prepareTargets(this.owner.activity, this.owner.context, new AppUtils.ResultCallback() {
                @Override
                public final void onResult(boolean done) {
                    // Pair every target with every queued item, then start sending
                    for (String target : owner.activity.pendingIds) {
                        // One ForwardTarget is queued per target and item pair, so 2 targets and 3
                        // items give 6 entries.
                        for (ForwardActivity.ForwardItem item : (Queue<ForwardActivity.ForwardItem>) queue) {
                            ForwardActivity.ForwardTarget sendTarget = owner.activity.new ForwardTarget(target, item);
                            owner.activity.sendQueue.offer(sendTarget);
                        }
                    }
                    // Sending starts only after every pair is queued.
                    owner.activity.sendNext(owner.context);
                }
            });
            return;
        }
        ForwardActivity activity = this.owner.activity;
        Context context2 = this.owner.context;
        if (activity.launchOnFinish) {
            AppUtils.startMainActivity(context2, null, null, AppUtils.LaunchTarget.DEFAULT);
        }
        activity.finish();
    }

    ResultQueueCallback(QueueCallback queueCallback, Queue queue) {
        this.owner = queueCallback;
        this.queue = queue;
    }
}
