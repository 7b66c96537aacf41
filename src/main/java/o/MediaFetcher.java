package o;

import android.content.Context;

import java.io.File;

import common.FileDownloader;

/**
 * Fetches a stored image into its cache file for MediaProcessDialogFragment (through
 * common.FileDownloader): onDownloaded with the file (null when nothing came), or onResult with
 * the error code.
 */
final class MediaFetcher {
    interface Callback {
        void onDownloaded(File file);

        void onResult(int result);
    }

    private MediaFetcher() {
    }

    static void fetch(Context context, String url, final Callback callback) {
        FileDownloader.downloadToCache(context, url, new FileDownloader.Listener() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onDownloaded(File file) {
                callback.onDownloaded(file);
            }

            @Override
            public void onError(int errorCode) {
                callback.onResult(errorCode);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinished(boolean success) {
            }
        });
    }
}
