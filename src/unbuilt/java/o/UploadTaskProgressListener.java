package o;

/**
 * Passes the uploader's percentages on to the task's progress bar.
 */
public final class UploadTaskProgressListener implements FileUploader.Listener {

    private UploadTask task;

    UploadTaskProgressListener(UploadTask uploadTask) {
        this.task = uploadTask;
    }

    @Override // o.UploadListeners.ProgressListener
    public final void onResult(String str, int i) {
    }

    @Override // o.UploadListeners.ProgressListener
    public final void onProgressPercentage(String str, long j) {
        // The long is narrowed with a plain int cast.
        UploadTask.publishProgressFrom(this.task, new Integer[]{Integer.valueOf((int) j)});
    }
}
