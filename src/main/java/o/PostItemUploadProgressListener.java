/*
 * Relays upload progress for one post item: onProgress narrows the value to int and passes it to
 * PostItemUploadTask.publish with the task's counts and key, and isCancelled asks the task.
 */
package o;

import com.soldeno.lysn.moim.domain.PostItem;

final class PostItemUploadProgressListener {
    private PostItemUploadTask uploadTask;
    private PostItem item;

    PostItemUploadProgressListener(PostItemUploadTask uploadTask, PostItem postItem) {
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
