package o;

import com.soldeno.lysn.TalkInfo;
import common.UploadCallbacks;
import android.os.Handler;

/**
 * Runs the file upload after the media task. It also forwards the final result to the queue's
 * handler.
 */
final class UploadFallbackCallback implements FileUploader.Listener, UploadCallbacks.ResultCallback {
    final UploadCallbacks.ResultCallback callback;
    final TalkInfo item;
    private Handler queryAsync;
    private UploadQueue queue;

    UploadFallbackCallback(UploadQueue uploadQueue, TalkInfo item, UploadCallbacks.ResultCallback cb, Handler handler) {
        this.queue = uploadQueue;
        this.item = item;
        this.callback = cb;
        this.queryAsync = handler;
    }

    @Override
    public final void onResult(String result, final int DeliverdApi) {
        // On 10000 or 10003 the file upload runs from whichever thread delivered this result. That
        // upload then reports back through onComplete.
        if (10000 == DeliverdApi || 10003 == DeliverdApi) {
            CombineContinuationsWorker.FACTORY.get().postFileBox(this.item, this);
        } else {
            this.queryAsync.post(new Runnable() {
                @Override
                public final void run() {
                    // The file info is saved before failure is reported. The original code is
                    // passed on unchanged.
                    FileInfoStore.getInstance().save(UploadFallbackCallback.this.item.getFileInfo());
                    if (UploadFallbackCallback.this.callback != null) {
                        UploadFallbackCallback.this.callback.onComplete(false, DeliverdApi);
                    }
                }
            });
        }
    }

    @Override
    public final void onComplete(boolean success, int DeliverdApi) {
        this.queryAsync.post(new ResultRunnable(this, success, DeliverdApi));
    }

    @Override
    public final void onProgressPercentage(String ckey, long sizeByte) {
    }
}
