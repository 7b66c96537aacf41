/*
 * Download listener that reacts only to completion. On success it hands the file captured at
 * construction to the activity's onFileReady; on failure it finishes the activity. Progress,
 * status and start events are ignored. Completion is handled only when the activity's guard check
 * returns false.
 */
package com.soldeno.lysn.chatmanage.activity;

import java.io.File;

import common.FileDownloader;
import common.GuardKeys;

final class PungMessageActivity$15 implements FileDownloader.Listener {
    private PungMessageActivity activity;
    private File file;

    PungMessageActivity$15(PungMessageActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onProgress(float progress) {
    }

    @Override
    public final void onStatusChanged(int status) {
    }

    @Override
    public final void onFinished(boolean success) {
        int tailKey = GuardKeys.next();
        int headKey = GuardKeys.next();
        int midKey = GuardKeys.next();
        if (!(Boolean)PungMessageActivity.checkGuard(headKey, new Object[]{this.activity}, GuardKeys.next(), -1907712201, 1907712203, midKey, tailKey)) {
            if (success) {
                this.activity.onFileReady(this.file);
            } else {
                this.activity.finish();
            }

        }
    }

    @Override
    public final void onStarted() {
    }
}
