/*
 * Passes a result on to another callback, moving the call onto the given Handler's thread first.
 */
package o;

import android.os.Handler;

import common.UploadCallbacks;

final class FileUploadCallback implements UploadCallbacks.ResultCallback {
    final UploadCallbacks.ResultCallback callback;
    private Handler handler;
    private UploadQueue queue;

    FileUploadCallback(UploadQueue uploadQueue, UploadCallbacks.ResultCallback cb, Handler handler) {
        this.queue = uploadQueue;
        this.callback = cb;
        this.handler = handler;
    }

    @Override
    public final void onComplete(final boolean success, final int DeliverdApi) {
        // onComplete returns at once; the wrapped callback runs later on the handler's looper, and
        // a null callback drops the result.
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                if (FileUploadCallback.this.callback != null) {
                    FileUploadCallback.this.callback.onComplete(success, DeliverdApi);
                }
            }
        });
    }
}
