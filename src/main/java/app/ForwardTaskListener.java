package app;

import android.content.Context;

import java.util.Queue;

import common.AppUtils;

/**
 * Shows app.ForwardActivity's upload on its progress popup: the percentage of the running
 * file, then "n / total" as each item is done; at the end the callback hears whether items are
 * left to send.
 */
final class ForwardTaskListener implements ForwardActivity.TaskListener {
    private final ForwardActivity activity;
    private final Context context;
    private final AppUtils.ResultCallback callback;

    ForwardTaskListener(ForwardActivity activity, Context context, AppUtils.ResultCallback callback) {
        this.activity = activity;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onProgress(int count, int maxCount) {
        if (!activity.finished && maxCount > 0) {
            activity.progressPopup.setProgress(count * 100 / maxCount);
        }
    }

    @Override
    public void onItemDone(int successCount, int progressCount, int totalCount) {
        if (!activity.finished && progressCount < totalCount) {
            activity.progressPopup.setProgress(0);
            activity.setProgressCount(progressCount + 1, totalCount);
        }
    }

    @Override
    public void onFinished(Queue<ForwardActivity.ForwardItem> items) {
        activity.forwarding = false;
        if (!activity.finished && callback != null) {
            callback.onResult(items != null && !items.isEmpty());
        }
    }
}
