package common;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads files over HTTP: into a stream, into the download cache, or into the shared media
 * collections (the type numbers of {@link #getUri}: 1 image, 2 video, 3 download). A background
 * download hands its listener calls to the main thread.
 */
public final class FileDownloader {
    public static final int ERROR_NETWORK = -1;
    public static final int ERROR_FILE = -2;

    private volatile boolean cancelled;

    public interface Listener {
        void onProgress(float progress);

        void onDownloaded(File file);

        void onError(int errorCode);

        void onCancel();

        void onFinished(boolean success);
    }

    public interface DownloadListener {
        void onCancel();

        void onComplete(boolean success);

        void onProgress(float progress);

        void onError(int code);
    }

    public FileDownloader() {
    }

    /** Stops a download that {@link #download(Context, String, String, String, Listener)} runs. */
    public void cancel() {
        cancelled = true;
    }

    /**
     * Downloads {@code url} into the file {@code path} on a background thread; the listener hears
     * the progress and the result on that thread.
     */
    public void download(Context context, String url, String token, String path, Listener listener) {
        cancelled = false;
        Listener onMain = listener == null ? null : new MainThreadListener(listener);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            File file = new File(path);
            try (OutputStream out = new FileOutputStream(file)) {
                long size = copy(url, token, out, onMain, this);
                if (cancelled) {
                    file.delete();
                    if (onMain != null) onMain.onCancel();
                    return;
                }
                if (onMain != null) {
                    onMain.onDownloaded(size > 0 ? file : null);
                    onMain.onFinished(size > 0);
                }
            } catch (IOException e) {
                file.delete();
                if (onMain != null) onMain.onError(ERROR_NETWORK);
            }
        });
    }

    /** Hands each call on to the main thread, where the callers' views live. */
    private static final class MainThreadListener implements Listener {
        private final Listener listener;
        private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

        MainThreadListener(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void onProgress(float progress) {
            handler.post(() -> listener.onProgress(progress));
        }

        @Override
        public void onDownloaded(File file) {
            handler.post(() -> listener.onDownloaded(file));
        }

        @Override
        public void onError(int errorCode) {
            handler.post(() -> listener.onError(errorCode));
        }

        @Override
        public void onCancel() {
            handler.post(listener::onCancel);
        }

        @Override
        public void onFinished(boolean success) {
            handler.post(() -> listener.onFinished(success));
        }
    }

    /**
     * Downloads {@code url} into {@code out} on the calling thread and gives the byte count, or -1
     * when the server does not answer with a body.
     */
    public static long download(Context context, String url, String token, OutputStream out, Listener listener) throws IOException {
        return copy(url, token, out, listener, null);
    }

    /** Downloads {@code url} into its cache file, in the background. */
    public static void downloadToCache(Context context, String url, Listener listener) {
        new FileDownloader().download(context, url, null, getCachedFile(context, url).getPath(), listener);
    }

    /** The cache file that holds the download of {@code url}. */
    public static File getCachedFile(Context context, String url) {
        File dir = new File(context.getCacheDir(), "download");
        dir.mkdirs();
        return new File(dir, Integer.toHexString(url == null ? 0 : url.hashCode()));
    }

    /** The folder that downloads are saved into. */
    public static File getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return dir;
    }

    /**
     * A new entry of the shared media collection of {@code type} (1 image, 2 video, 3 download)
     * named {@code fileName}, to write the download into.
     */
    public static Uri getUri(int type, String fileName) {
        Context context = AppContextHolder.getContext();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        Uri collection;
        if (type == 1) {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (type == 2) {
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        } else {
            return Uri.fromFile(new File(getDownloadDir(context), fileName));
        }
        return context.getContentResolver().insert(collection, values);
    }

    /** Tells the media scanner about a file saved into the download folder. */
    public static void notifyFileSaved(Context context, String fileName) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(getDownloadDir(context), fileName)));
        context.sendBroadcast(intent);
    }

    private static long copy(String url, String token, OutputStream out, Listener listener, FileDownloader owner) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (token != null) {
                connection.setRequestProperty("Authorization", token);
            }
            if (connection.getResponseCode() / 100 != 2) {
                return -1;
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream()) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (owner != null && owner.cancelled) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    if (listener != null && total > 0) {
                        listener.onProgress(done * 100f / total);
                    }
                }
            }
            return done;
        } finally {
            connection.disconnect();
        }
    }
}
