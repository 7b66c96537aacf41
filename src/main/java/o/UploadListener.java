/*
 * Feeds UploadTask results back into the VoteMediaProcessor state machine. Progress events are
 * deferred as ProgressRunnable posts. The final list decides whether the processor moves to
 * UPLOAD_COMPLETE or FAIL, and then processState() continues the flow.
 */
package o;

import android.os.Handler;

import com.soldeno.lysn.domains.VoteItem;

import java.util.List;

final class UploadListener implements VoteMediaProcessor.UploadCallback {
    final VoteMediaProcessor processor;

    UploadListener(VoteMediaProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void onProgress(int result, int uploadedCount, int totalCount) {
        // onProgress is called from onProgressUpdate on the main thread, so this Handler binds to
        // that looper and the callback runs on a later pass of the loop.
        Handler handler = new Handler();
        ProgressRunnable run = new ProgressRunnable(this, result, uploadedCount, totalCount);
        handler.post(run);
    }

    @Override
    public final void onUploaded(List<VoteItem> items) {
        // UploadTask returns the loaded items minus the failed uploads, so any failure shortens
        // the list. For example, 3 loaded items with 1 failure gives 2, which is not 3, so the
        // state becomes FAIL. A null list also fails.
        if (items != null && items.size() == processor.loadedItems.size()) {
            processor.state = VoteMediaProcessor.ProcessState.UPLOAD_COMPLETE;

            if (processor.callback != null) {
                processor.loadedItems.size();
                items.size();
                processor.callback.onStateChanged(processor.state);
            }

        } else {
            processor.state = VoteMediaProcessor.ProcessState.FAIL;

            if (processor.callback != null) {
                if (items != null) {
                    items.size();
                }

                processor.loadedItems.size();
                processor.callback.onStateChanged(processor.state);
            }
        }

        // Runs after either branch: UPLOAD_COMPLETE advances to REGIST, while FAIL only cancels
        // tasks.
        processor.processState();
    }
}
