package app;

import android.content.Context;

import java.io.File;

import common.FileDownloader;

/**
 * Where downloaded profile media are kept (the download cache of FileDownloader).
 */
final class MediaCache {
    static MediaCache instance;
    private final Context context;

    private MediaCache(Context context) {
        this.context = context.getApplicationContext();
    }

    static MediaCache create(Context context) {
        return new MediaCache(context);
    }

    File getFile(String url) {
        return FileDownloader.getCachedFile(context, url);
    }
}
