package app;

import android.content.Context;

import java.io.File;

import common.FileDownloader;

/**
 * Hands over the local copy of a url that an earlier download left in the download cache, or null
 * when there is none.
 */
final class FileFetcher {
    interface OnFileReadyListener {
        void onFileReady(File file);
    }

    private FileFetcher() {
    }

    static void fetch(Context context, String url, OnFileReadyListener listener) {
        File file = FileDownloader.getCachedFile(context, url);
        listener.onFileReady(file.exists() ? file : null);
    }
}
