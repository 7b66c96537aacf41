package app;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import common.FileDownloader;

/**
 * Downloads one media file into MediaFileLoader's cache (MediaPagerAdapter starts it for a video
 * page's file name), then tells every callback waiting for that name whether it arrived.
 */
final class MediaFileLoaderDownloadTask extends AsyncTask<Void, Void, Boolean> {
    private final MediaFileLoader loader;
    private final Context context;
    private final String fileUrl;
    private final String fileName;

    MediaFileLoaderDownloadTask(MediaFileLoader loader, Context context, String fileUrl, String fileName) {
        this.loader = loader;
        this.context = context;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        File file = loader.getFile(fileUrl);
        // Written beside the cache file first, so a broken download is never taken as cached.
        File part = new File(file.getPath() + ".part");
        try (OutputStream out = new FileOutputStream(part)) {
            if (FileDownloader.download(context, fileUrl, null, out, null) < 0) {
                part.delete();
                return false;
            }
        } catch (Exception e) {
            part.delete();
            return false;
        }
        return part.renameTo(file);
    }

    @Override
    protected void onPostExecute(Boolean loaded) {
        if (loader.downloadTasks != null) {
            loader.downloadTasks.remove(fileName);
        }
        ArrayList<MediaFileLoader.LoadCallback> callbacks = loader.pendingCallbacks.remove(fileName);
        if (callbacks != null) {
            for (MediaFileLoader.LoadCallback callback : callbacks) {
                callback.onLoaded(loaded);
            }
        }
    }
}
