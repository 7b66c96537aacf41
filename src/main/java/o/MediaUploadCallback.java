/*
 * Receives the outcome of a media upload and picks the next step on the queue's handler thread.
 * Code 10000 or 10003 posts a MessageSendTask to send the message, and any other code reports
 * failure to the result callback. Progress updates are ignored.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import common.UploadCallbacks;

final class MediaUploadCallback implements FileUploader.Listener {
    final UploadQueue queue;
    final UploadCallbacks.ResultCallback callback;
    final TalkInfo item;

    MediaUploadCallback(UploadQueue uploadQueue, TalkInfo item, UploadCallbacks.ResultCallback cb) {
        this.queue = uploadQueue;
        this.item = item;
        this.callback = cb;
    }

    @Override
    public final void onResult(final String result, final int DeliverdApi) {
        // The uploader's thread is left at once, and all the branching below runs on the queue's
        // handler.
        this.queue.handler.post(new Runnable() {
            @Override
            public final void run() {
                if (DeliverdApi == 10000) {
                    MediaUploadCallback.this.item.getCkey();
                    // Only the 10000 path calls LocalFileHelper.handleSuccess with the context and
                    // item before sending; 10003 goes straight to sending.
                    LocalFileHelper.handleSuccess(MediaUploadCallback.this.queue.context, MediaUploadCallback.this.item);
                    UploadQueue uploadQueue = MediaUploadCallback.this.queue;
                    TalkInfo pendingMessage = MediaUploadCallback.this.item;
                    UploadCallbacks.ResultCallback resultCallback = MediaUploadCallback.this.callback;
                    if (pendingMessage != null) {
                        uploadQueue.handler.post(new MessageSendTask(uploadQueue, pendingMessage, resultCallback));
                    }
                    return;
                }
                MediaUploadCallback.this.item.getCkey();
                if (DeliverdApi == 10003) {
                    UploadQueue uploadQueue = MediaUploadCallback.this.queue;
                    TalkInfo pendingMessage = MediaUploadCallback.this.item;
                    UploadCallbacks.ResultCallback resultCallback = MediaUploadCallback.this.callback;
                    if (pendingMessage != null) {
                        uploadQueue.handler.post(new MessageSendTask(uploadQueue, pendingMessage, resultCallback));
                    }
                    return;
                }
                if (MediaUploadCallback.this.callback != null) {
                    // The incoming code is not passed on, so any code other than the two above is
                    // reported as 10010.
                    MediaUploadCallback.this.callback.onComplete(false, 10010);
                }
            }
        });
    }

    @Override
    public final void onProgressPercentage(String ckey, long sizeByte) {
    }
}
