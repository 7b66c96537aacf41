/*
 * Downloads one chat attachment on a background thread, writing it into a temporary file inside
 * the chat cache directory and renaming it into place only when the byte count checks out.
 * doInBackground returns a status code: -1 success, -2 expired link, -3 failed or cancelled, -5 no
 * network, or a negative code passed through from FileDownloadHelper. onPostExecute routes -1 to
 * onFinished and then trims the cache, and routes every other code to onResult. The static helpers
 * locate the chat cache, register files with MediaStore and trigger media scans for files saved to
 * shared storage.
 */
package o;

import common.AppContextHolder;
import common.AppUtils;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Result codes returned by downloadFile reach onPostExecute and the listener unchanged, so new
 * codes must stay distinct from -1, which is the only code treated as success.
 */
public final class FileDownloadTask extends AsyncTask<String, Float, Integer> {

    /**
     * Last whole percent published, so progress is only reported when it moves by at least one
     * point.
     */
    private int lastPercent = 0;
    private Context context;
    private DownloadListener listener;
    /**
     * Shared pool for running these tasks: 4 core threads and up to 20, idle extras ending after 1
     * second, and a 128-slot queue. Threads beyond the first 4 start only once the queue is full,
     * and when all 20 are busy and the queue is full, the oldest queued download is dropped
     * without notice.
     */
    public static final Executor THREAD_POOL_EXECUTOR;
    /**
     * When set, the finished file is renamed to this path instead of the chat cache, and the cache
     * trim in onPostExecute is skipped.
     */
    public String overrideFileName = null;
    /**
     * True between onPreExecute and either onPostExecute or onCancelled, so callers can tell
     * whether a download is still in flight.
     */
    public boolean running = false;

    public interface DownloadListener {

        void onProgress(float progress);

        void onResult(int result);

        void onCancelled();

        void onFinished(boolean success);
    }

    static {
        ThreadFactory sThreadFactory = new ThreadFactory() {
            private final AtomicInteger mCount = new AtomicInteger(1);

            public Thread newThread(Runnable r) {
                return new Thread(r, "FileDownloader Task #" + this.mCount.getAndIncrement());
            }
        };
        LinkedBlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<>(128);
        // The queue is only fed when this executor is used explicitly through executeOnExecutor.
        THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(4, 20, 1 , TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    public FileDownloadTask(Context context, DownloadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        this.running = true;
        super.onPreExecute();
    }

    @Override
    protected void onCancelled(Integer integer) {
        super.onCancelled(integer);
        this.running = false;
        if (listener != null) {
            listener.onCancelled();
        }
    }

    @Override
    protected void onProgressUpdate(Float... progress) {
        if (listener != null) {
            listener.onProgress(progress[0]);
        }
    }

    @Override
    protected void onPostExecute(Integer integer) {
        this.running = false;
        if (integer == -1) {
            if (listener != null) {
                listener.onFinished(true);
            }
            // Only downloads into the chat cache count toward its size limit. Files saved under
            // overrideFileName are left alone.
            if (this.overrideFileName == null) {
                File baseDir = getChatFileDirectory(context);
                long size = 0;
                if (baseDir.listFiles() != null && baseDir.listFiles().length > 0) {
                    for (File f : baseDir.listFiles()) {
                        if (f.isFile()) {
                            size += f.length();
                        }
                    }
                }
                // Keep the chat file cache under 3 MB by deleting the oldest files, but always keep two.
                if (size > 3 * 1024 * 1024) {
                    ArrayList<File> listFiles = new ArrayList<File>();
                    for (File f : baseDir.listFiles()) {
                        if (f.isFile()) {
                            listFiles.add(f);
                        }
                    }
                    try {
                        // Ascending lastModified puts the oldest file at index 0. getChatFile
                        // refreshes the timestamp on every access, so recently opened files
                        // survive the trim. If sorting throws, the trim is abandoned.
                        Collections.sort(listFiles, new FileModifiedComparator(this));
                    } catch (Exception e) {
                        return;
                    }
                    while (size > 3 * 1024 * 1024 && listFiles.size() > 2) {
                        File f = listFiles.get(0);
                        long length = f.length();
                        // The running size is reduced only after a successful delete. The first
                        // failed delete stops trimming, so the loop cannot spin on a file it
                        // cannot remove.
                        if (f.delete()) {
                            size -= length;
                            listFiles.remove(f);
                        }
                        else return;
                    }
                }
            }
        }
        else if (listener != null) {
            listener.onResult(integer);
        }
    }

    @Override
    protected Integer doInBackground(String... strings) {
        return downloadFile(strings);
    }

    /**
     * Expects files[0] to be the remote path or URL. files[1] is read but not used for the
     * request. Any exception after the early checks ends in -3.
     */
    private Integer downloadFile(String... files) {
        if (!AppUtils.isNetworkConnected(context)) {
            return -5;
        }
        String filePath = files[0];
        String sessionId = files[1];
        if ("expired".equals(filePath)) {
            return -2;
        }
        int result;
        try {
            File baseDir = getChatFileDirectory(context);

            String parentDirPath = baseDir.getAbsolutePath() + File.separator;
            String[] parts = filePath.split(File.separator);
            String fileName = parts[parts.length - 1];
            String localPath = parentDirPath + fileName;
            // The suffix is the current millisecond count mod 100000. For example, a time ending
            // in 12345 gives "photo.jpg.$$$12345", so overlapping downloads of the same name do
            // not write the same partial file.
            String partialPath = localPath + ".$$$" + String.valueOf(System.currentTimeMillis() % 100000L);
            File partialFile = new File(partialPath);
            if (!partialFile.exists()) {
                partialFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(partialFile.getAbsolutePath());
            String url = filePath;
            // A relative path is a storage key, served by the file CDN.
            if (!filePath.startsWith("http://") && !filePath.startsWith("https://")) {
                url = ManageSetting.buildFilePath(context, filePath);
            }

            publishProgress(0.0f);
            // The callback returns true once the task is cancelled and false otherwise. It
            // publishes only when the whole percent changes: bytes 512 of 2048 give 25, and later
            // reads still at 25 are skipped.
            long bytesTotal = FileDownloadHelper.download(context, url, filePath, fos, (bytesRead, bytesTotal1) -> {
                if (isCancelled()) {
                    return true;
                }
                float downloadPercent = (float) bytesRead / (float) bytesTotal1;
                int percent = (int) (downloadPercent * 100.0f);
                if (lastPercent == percent) {
                    return false;
                }
                // lastBytesRead records only the bytes at the last published step. It stays -1 if
                // nothing past the first percent change was reported.
                lastBytesRead = bytesRead;
                lastPercent = percent;
                publishProgress(downloadPercent);
                return false;
            });
            publishProgress(1.0f);
            fos.close();

            String outputPath = overrideFileName == null ? localPath : overrideFileName;
            // A cancelled download discards both the partial file and any earlier copy at the
            // output path.
            if (isCancelled()) {
                new File(outputPath).delete();
                partialFile.delete();
                return -3;
            }
            // A short transfer is detected by comparing against the total. For example, with 1000
            // expected bytes, the stream ends at 990, so lastBytesRead is 990 and the result is
            // -3, or -5 if the network has gone.
            if (lastBytesRead > -1 && lastBytesRead != bytesTotal) {
                new File(outputPath).delete();
                partialFile.delete();
                if (!AppUtils.isNetworkConnected(context)) {
                    return -5;
                }
                return -3;
            }


            // A negative total is the helper's own failure code and becomes the task result.
            if (bytesTotal < 0) {
                result = (int) bytesTotal;

                if (partialFile.exists()) {
                    partialFile.delete();
                }

                File fileToSave = new File(outputPath);
                if (fileToSave.exists()) {
                    fileToSave.delete();
                }
            }
            else {

                // An existing target is deleted first so that renameTo can replace it.
                File fileToSave = new File(outputPath);
                if (fileToSave.exists()) {
                    fileToSave.delete();
                }
                if (!partialFile.renameTo(fileToSave)) {
                    partialFile.delete();
                    return -3;
                }
                partialFile.delete();
                // Stamping the time marks the new file as the newest for the cache trim.
                fileToSave.setLastModified(System.currentTimeMillis());
                result = -1;
            }
            return result;
        }
        catch (Exception e) {
        }
        return -3;
    }

    long lastBytesRead = -1;

    /**
     * Maps a remote name to its cached file by the same last-segment rule as downloadFile, so
     * callers find what the task wrote. Returns a File even when it does not exist yet. Returns
     * null only for a null name.
     */
    public static File getChatFile(Context context, String fileName) {
        if (fileName == null) {
            return null;
        }
        File baseDir = getChatFileDirectory(context);
        String[] parts = fileName.split(File.separator);
        fileName = parts[parts.length - 1];
        File file = new File(baseDir, fileName);
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
        }
        return file;
    }

    public static File getChatFileDirectory(Context context) {
        // The cache directory is used when external storage is unmounted and the app is set to
        // internal storage only, or when no external files directory exists. Otherwise the app's
        // external files directory is used.
        String boardFileDir = !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && StorageUtil.isInternalStorageOnly() || StorageUtil.getExternalFilesDirectory(context) == null ? context.getCacheDir().getPath() : StorageUtil.getExternalFilesDirectory(context).getPath();
        File dirOrFile = new File(boardFileDir + File.separator + ".chatFile");
        if (!dirOrFile.exists()) {
            dirOrFile.mkdirs();
        }
        return dirOrFile;
    }

    /**
     * Creates an empty MediaStore entry for fileName and returns its Uri for the caller to write
     * into, or null if no app context or insert is available. On API 29 and above, type 0 goes to
     * Pictures, 1 to Movies, 2 to Music, and anything else to Downloads, each in the app's
     * subfolder. Below 29, the entry points at a path in the app's shared-storage folder.
     */
    public static Uri insertMediaFile(int type, String fileName) {
        File dir;
        Uri returnUri = null;
        StringBuilder filePath;
        if (Build.VERSION.SDK_INT >= 29) {

            try {
                try {
                    if (type == 0) {
                        ContentValues cv = new ContentValues();
                        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                        String relativePath = Environment.DIRECTORY_PICTURES + "/" + "bubble with SPORTS";
                        cv.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
                        if (AppContextHolder.getContext() != null) {
                            returnUri = AppContextHolder.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
                        }

                        return returnUri;
                    } else if (type == 1) {
                        ContentValues cv = new ContentValues();
                        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                        String relativePath = Environment.DIRECTORY_MOVIES + "/" + "bubble with SPORTS";
                        cv.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
                        if (AppContextHolder.getContext() != null) {
                            returnUri = AppContextHolder.getContext().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cv);
                        }

                        return returnUri;
                    } else if (type == 2) {
                        ContentValues cv = new ContentValues();
                        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                        String relativePath = Environment.DIRECTORY_MUSIC + "/" + "bubble with SPORTS";
                        cv.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
                        if (AppContextHolder.getContext() != null) {
                            returnUri = AppContextHolder.getContext().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, cv);
                        }

                        return returnUri;
                    } else {
                        ContentValues cv = new ContentValues();
                        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                        String relativePath = Environment.DIRECTORY_DOWNLOADS + "/" + "bubble with SPORTS";
                        cv.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
                        if (AppContextHolder.getContext() != null) {
                            returnUri = AppContextHolder.getContext().getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, cv);
                        }

                        return returnUri;
                    }
                } catch (Exception e) {
                    // Fall back to the Downloads collection unless that one already failed
                    if (type != 3) {
                        ContentValues cv = new ContentValues();
                        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                        String relativePath = Environment.DIRECTORY_DOWNLOADS + "/" + "bubble with SPORTS";
                        cv.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
                        if (AppContextHolder.getContext() != null) {
                            returnUri = AppContextHolder.getContext().getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, cv);
                        }
                    }
                    return returnUri;
                }
            } catch (Exception e) {
                return returnUri;
            }
        } else {
            dir = new File(getBubbleDirectory());
            if (!dir.exists()) {
                dir.mkdirs();
            }
            filePath = new StringBuilder().append(dir).append(File.separator).append(fileName);
            dir = new File(filePath.toString());
            returnUri = StorageUtil.insertFileToMediaStore(AppContextHolder.getContext(), null, dir);
            return returnUri;
        }
    }

    /**
     * Returns the app's folder under external storage, creating it if needed, or an empty string
     * when no external storage root exists.
     */
    private static String getBubbleDirectory() {
        String mime = "";
        File root = Environment.getExternalStorageDirectory();
        if (root != null) {
            mime = root.getAbsolutePath() + File.separator + "bubble with SPORTS";
            File dir = new  File(mime);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return mime;
    }

    /**
     * Returns the absolute path of fileName in the app's shared folder only if both the folder and
     * the file exist, and null otherwise, including for null or empty names.
     */
    public static String getExistingFilePath(String fileName) {
        if (fileName != null && !fileName.isEmpty()) {
            String rootPath = getBubbleDirectory();
            File dir = new File(rootPath);
            if (!dir.exists()) {
                return null;
            } else {
                StringBuilder path = new StringBuilder().append(dir).append(File.separator).append(fileName);
                File localFile = new File(path.toString());
                return !localFile.exists() ? null : localFile.getAbsolutePath();
            }
        } else {
            return null;
        }
    }

    public static void scanFiles(Context context, String... fileName) {
        // From API 29, files are registered through MediaStore in insertMediaFile, so there is
        // nothing to scan.
        if (Build.VERSION.SDK_INT >= 29) return;
        if (context != null && fileName.length > 0) {
            ArrayList<String> mediaPaths = new ArrayList<String>();
            String[] names = fileName;
            int count = fileName.length;

            for (int index = 0; index < count; ++index) {
                String seqId = names[index];
                String filePath = getExistingFilePath(seqId);
                if (filePath != null && !filePath.isEmpty()) {
                    mediaPaths.add(filePath);
                }
            }

            if (mediaPaths.isEmpty()) {
                return;
            }

            // Only names that resolve to existing files are passed on, and the scan is skipped
            // when none do.
            MediaScannerConnection.scanFile(context, mediaPaths.toArray(new String[0]), null, null);
        }
    }
}
