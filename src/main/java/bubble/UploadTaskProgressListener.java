/*
 * Forwards a FileUploader's progress reports to a SendTask by publishing each percentage as the
 * task's progress. Result callbacks are ignored.
 */
package bubble;

import o.FileUploader;

public final class UploadTaskProgressListener implements FileUploader.Listener {

    private SendTask task;

    UploadTaskProgressListener(SendTask uploadTask) {
        this.task = uploadTask;
    }

    @Override // o.UploadListeners.ProgressListener
    public final void onResult(String str, int i) {
    }

    @Override // o.UploadListeners.ProgressListener
    public final void onProgressPercentage(String str, long j) {
        // The long percentage is narrowed to int and wrapped in a one-element array before it is
        // published.
        SendTask.publishProgressFrom(this.task, new Integer[]{Integer.valueOf((int) j)});
    }
}
