/*
 * Download listener that ignores progress and start events and acts only on completion: success
 * passes the saved file to the activity's onFileReady, and failure finishes the activity.
 */
package app;

import java.io.File;
import common.FileDownloader;

final class FileSaveCallback implements FileDownloader.Listener {
    private MessageListActivity activity;
    private File file;

    FileSaveCallback(MessageListActivity messageListActivity, File file) {
        this.activity = messageListActivity;
        this.file = file;
    }

    @Override
    public final void onProgressPercent(int i) {
    }

    @Override
    public final void onProgress(float f) {
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onFinished(final boolean success) {
        // Skipped entirely once the activity is marked closed, so neither outcome touches it.
        if (!this.activity.closed) {
            if (success) {
                this.activity.onFileReady(this.file);
            } else {
                this.activity.finish();
            }
        }
    }
}
