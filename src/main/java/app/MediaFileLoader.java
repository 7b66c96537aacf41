package app;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import common.FileDownloader;

/**
 * Where downloaded media are kept (the download cache of FileDownloader), and the downloads
 * running into it: the callbacks waiting for each file name and the task that fetches it
 * (MediaFileLoaderDownloadTask).
 */
final class MediaFileLoader {
    static MediaFileLoader instance;
    private final Context context;
    HashMap<String, ArrayList<LoadCallback>> pendingCallbacks = new HashMap<>();
    HashMap<String, AsyncTask> downloadTasks;

    interface LoadCallback {
        void onLoaded(boolean loaded);
    }

    private MediaFileLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    static MediaFileLoader create(Context context) {
        return new MediaFileLoader(context);
    }

    File getFile(String url) {
        return FileDownloader.getCachedFile(context, url);
    }
}
