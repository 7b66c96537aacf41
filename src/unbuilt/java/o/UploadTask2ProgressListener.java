package o;

import app.PostManager;
import com.soldeno.lysn.moim.domain.PostItem;

/**
 * Forwards one item's progress to its task, along with the task's index and counts at the moment
 * of each call.
 */
final class UploadTask2ProgressListener implements PostManager.ProgressListener {
    private UploadTask2 uploadTask;
    private PostItem item;

    UploadTask2ProgressListener(UploadTask2 uploadTask, PostItem postItem) {
        this.uploadTask = uploadTask;
        this.item = postItem;
    }

    @Override
    public final void onProgress(long j) {
        this.uploadTask.publishProgress(this.item, (int) j, this.uploadTask.currentIndex, this.uploadTask.uploadedCount, this.uploadTask.totalCount);
    }

    @Override
    public final boolean isCancelled() {
        return this.uploadTask.isCancelled();
    }
}
