package o;

import com.soldeno.lysn.moim.domain.PostItem;

/**
 * Forwards one item's progress to its task, along with the task's index and counts at the moment
 * of each call.
 */
final class UploadTask2ProgressListener {
    private UploadTask2 uploadTask;
    private PostItem item;

    UploadTask2ProgressListener(UploadTask2 uploadTask, PostItem postItem) {
        this.uploadTask = uploadTask;
        this.item = postItem;
    }

    public final void onProgress(long j) {
        this.uploadTask.publish(this.item, (int) j, this.uploadTask.processedCount, this.uploadTask.totalCount, this.uploadTask.progressKey);
    }

    public final boolean isCancelled() {
        return this.uploadTask.isCancelled();
    }
}
