/*
 * Handles the upload of a file message that has a local copy, then the file box post that follows
 * it. A 10000 or 10003 upload result leads to postFileBox with this object as its result callback.
 * Any other result is reported as failure on the handler thread.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.file.FileInfo;
import common.UploadCallbacks;
import android.os.Handler;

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
        if (10000 == DeliverdApi || 10003 == DeliverdApi) {
            // postFileBox is called on the uploader's own thread, not on the handler, and its
            // result comes back through onComplete below.
            FileBoxRepository.FACTORY.get().postFileBox(this.item, this);
        } else {
            this.queryAsync.post(new Runnable() {
                @Override
                public final void run() {
                    // The file's local path is kept (FileInfoManager) before failure is reported, so the
                    // file stays openable from the failed message. The original code is passed on
                    // unchanged.
                    FileInfo fileInfo = UploadFallbackCallback.this.item.getFileInfo();
                    FileInfoManager.getInstance().saveLocalPath(UploadFallbackCallback.this.queue.context, fileInfo, fileInfo == null ? null : fileInfo.getLocalPath());
                    if (UploadFallbackCallback.this.callback != null) {
                        UploadFallbackCallback.this.callback.onComplete(false, DeliverdApi);
                    }
                }
            });
        }
    }

    @Override
    public final void onComplete(boolean success, int DeliverdApi) {
        // Moves the file box result onto the handler, where ResultRunnable receives this object
        // together with the flag and code.
        this.queryAsync.post(new ResultRunnable(this, success, DeliverdApi));
    }

    @Override
    public final void onProgressPercentage(String ckey, long sizeByte) {
    }
}
