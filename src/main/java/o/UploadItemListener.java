/*
 * Forwards one item's per-file upload percentage through the task's publish method with
 * progressKey, so UploadTask.onProgressUpdate reports it as a progress update on the main thread.
 */
package o;

import com.soldeno.lysn.moim.domain.PostItem;

final class UploadItemListener implements FileUploader.Listener {
    private CalendarSaver.UploadTask task;
    private PostItem item;

    UploadItemListener(CalendarSaver.UploadTask task, PostItem item) {
        this.task = task;
        this.item = item;
    }

    @Override
    public final void onProgressPercentage(String key, long value) {
        task.publish(new Object[]{item, (int) value, task.doneCount, task.totalCount, task.progressKey});
    }

    @Override
    public final void onResult(String key, int result) {
    }
}
