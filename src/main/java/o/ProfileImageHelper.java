/*
 * Writes profile images to files in the app cache and uploads them with FileUploader. The
 * saveAndUpload methods first write a resized copy, and for two of them a thumbnail, to the paths
 * of the given Uris. They then build a list of UploadFileInfo entries and pass it to
 * uploadInBackground, which uploads on a new thread and posts each result back to the main thread.
 * Each method's listener turns those per-file results into a call of its SingleCallback or
 * DualCallback. Instances only forward clicks to a ClickDelegate.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ProfileImageHelper implements View.OnClickListener {
    private ClickDelegate listener;

    public static String saveTempBitmap(Context ctx, Bitmap bitmap) {
        if (bitmap == null) return null;

        File currentFile = new File(StorageUtil.getCacheDirectory(ctx), ".profileTemp");
        if (!currentFile.exists()) {
            currentFile.mkdirs();
        } else if (currentFile.isDirectory()) {
            // Deleting the earlier files keeps only the newest temp image in the folder.
            String[] names = currentFile.list();
            for (String name : names) {
                new File(currentFile, name).delete();
            }
        }

        // The current time in milliseconds gives each new file a different name.
        String filename = currentFile.getPath() + "/" + ".tempImage" + String.valueOf(System.currentTimeMillis());

        // A mutable copy is saved, so saveBitmap works on that copy and not on the caller's
        // bitmap.
        Bitmap clone = bitmap.copy(bitmap.getConfig(), true);

        BitmapUtils.saveBitmap(clone, filename, false, false);

        return filename;
    }

    /**
     * Saves bitmap to a file of its own under the cache folder ".openChatProfile" and returns its
     * path (null for a null bitmap or a failed write); unlike saveTempBitmap, earlier files stay, so
     * o.OpenChatProfileFragment keeps the profile image and its background side by side.
     */
    public static String saveBitmap(Context ctx, Bitmap bitmap) {
        if (bitmap == null) return null;
        File folder = new File(StorageUtil.getCacheDirectory(ctx), ".openChatProfile");
        folder.mkdirs();
        String path = new File(folder, ".image" + common.AppUtils.newUniqueId()).getPath();
        return BitmapUtils.saveBitmap(bitmap, path) ? path : null;
    }

    public static void saveAndUploadWithThumb(
            final Context ctx,
            Bitmap bitmap,
            final String filename,
            final Uri filenameUri,
            final String thumbFilename,
            final Uri thumbFilenameUri,
            final DualCallback callback) {

        if (bitmap == null) {
            // Even without a bitmap the failure is posted to the main thread, so the callback runs
            // later on that thread and never inside this call.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) callback.onComplete(false, filename, filenameUri, thumbFilename, thumbFilenameUri);
            });
            return;
        }

        // decodeBitmap already turned the picked image upright, so no further turn is known here.
        Bitmap rotated = BitmapUtils.rotateBitmap(bitmap, 0);
        if (rotated != null) {
            // Picks whichever bitmap is not wider, the rotated one on a tie: an original 1000 wide
            // and a rotated one 800 wide yield the rotated one.
            Bitmap thumbBitmapLarger = bitmap.getWidth() >= rotated.getWidth() ? rotated : bitmap;
            // The thumbnail is scaled with a target of 200 and saved with both flags on; the full
            // image uses 1280 and both flags off.
            Bitmap thumbBitmap = BitmapUtils.resizeBitmap(thumbBitmapLarger, 200);
            BitmapUtils.saveBitmap(thumbBitmap, thumbFilenameUri.getPath(), true, true);

            Bitmap fileBitmap = BitmapUtils.resizeBitmap(rotated, 1280);
            BitmapUtils.saveBitmap(fileBitmap, filenameUri.getPath(), false, false);
        } else {
            Bitmap thumbBitmap = BitmapUtils.resizeBitmap(bitmap, 200);
            BitmapUtils.saveBitmap(thumbBitmap, thumbFilenameUri.getPath(), true, true);

            Bitmap fileBitmap = BitmapUtils.resizeBitmap(bitmap, 1280);
            BitmapUtils.saveBitmap(fileBitmap, filenameUri.getPath(), false, false);
        }

        List<UploadFileInfo> uploads = new ArrayList<>();
        String bundleId = ManageSetting.getInstance().getAwsProfileBucket();
        // Slot 0 is the full image; both entries go to the same bucket taken from ManageSetting.
        UploadFileInfo file = new UploadFileInfo(0, filename, filenameUri.getPath(), bundleId, true, false);
        uploads.add(file);


        // The thumbnail is uploaded only when its Uri has a non-empty path; total is then 1
        // instead of 2.
        if (thumbFilenameUri.getPath() != null && !thumbFilenameUri.getPath().isEmpty()) {
            file = new UploadFileInfo(1, thumbFilename, thumbFilenameUri.getPath(), bundleId, true, true);
            uploads.add(file);
        }

        final int total = uploads.size();
        // Held in an array so the anonymous listener can change it; it is touched only on the main
        // thread, where uploadInBackground posts every result.
        final int[] done = {0};
        FileUploader.Listener listener = new FileUploader.Listener() {

            @Override
            public void onResult(String name, int result) {
                // Only result code 10000 counts as success. The uploader stops at the first
                // failure, so that failure or the last file's result completes the upload.
                if (result == 10000 && ++done[0] < total) return;
                // With two files, the first 10000 raises done to 1 and waits; the second 10000
                // raises it to 2 and reports success; any other code reports failure at once.
                if (callback != null) {
                    callback.onComplete(result == 10000, filename, filenameUri, thumbFilename, thumbFilenameUri);
                }
            }

            @Override
            public void onProgressPercentage(String name, long progress) {
                // not used
            }
        };

        uploadInBackground(ctx, uploads, listener);
    }

    public static void saveAndUploadImage(final Context ctx, Bitmap bitmap, final String filename, final Uri filenameUri, final SingleCallback callback) {
        if (bitmap == null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) callback.onComplete(false, filename, filenameUri);
            });
            return;
        }
        // The image is fitted within 1920 by 1920 and gets no thumbnail.
        Bitmap fileBitmap = BitmapUtils.fitBitmap(bitmap, 1920.0F, 1920.0F);
        BitmapUtils.saveBitmap(fileBitmap, filenameUri.getPath(), false, false);

        List<UploadFileInfo> uploads = new ArrayList<>();
        String bundleId = ManageSetting.getInstance().getAwsProfileBucket();

        UploadFileInfo file = new UploadFileInfo(0, filename, filenameUri.getPath(), bundleId, true, false);
        uploads.add(file);

        FileUploader.Listener listener = new FileUploader.Listener() {

            @Override
            public void onResult(String name, int result) {
                // With a single file, its result is reported directly, as success only for code
                // 10000.
                if (callback != null) {
                    callback.onComplete(result == 10000, filename, filenameUri);
                }
            }

            @Override
            public void onProgressPercentage(String name, long progress) {
                // not used
            }
        };

        uploadInBackground(ctx, uploads, listener);
    }

    public static void saveAndUploadFile(final Context ctx, String path, final String fileName, final Uri filenameUri, final String thumbFilename, final Uri thumbFilenameUri, final DualCallback callback) {

        // A null path writes nothing, but the entries are still queued with the given Uri paths.
        if (path != null) {
            // The original file is copied, not resized; only the thumbnail is decoded and fitted
            // within 240 by 384.
            BitmapUtils.copyFile(path, filenameUri.getPath());

            Bitmap bitmap = BitmapUtils.loadBitmap(ctx, path);
            Bitmap thumBitmap = BitmapUtils.fitBitmap(bitmap, 240.0F, 384.0F);
            BitmapUtils.saveBitmap(thumBitmap, thumbFilenameUri.getPath(), true, false);
        }

        List<UploadFileInfo> uploads = new ArrayList<>();
        String bundleId = ManageSetting.getInstance().getAwsProfileBucket();

        UploadFileInfo file = new UploadFileInfo(0, fileName, filenameUri.getPath(), bundleId, true, false);
        uploads.add(file);

        if (thumbFilenameUri.getPath() != null && !thumbFilenameUri.getPath().isEmpty()) {
            file = new UploadFileInfo(1, thumbFilename, thumbFilenameUri.getPath(), bundleId, true, true);
            uploads.add(file);
        }

        final int total = uploads.size();
        final int[] done = {0};
        FileUploader.Listener listener = new FileUploader.Listener() {

            @Override
            public void onResult(String name, int result) {
                // A null callback returns before counting; otherwise counting works as in
                // saveAndUploadWithThumb.
                if (callback == null || (result == 10000 && ++done[0] < total)) return;
                callback.onComplete(result == 10000, fileName, filenameUri, thumbFilename, thumbFilenameUri);
            }

            @Override
            public void onProgressPercentage(String name, long progress) {
                // not used
            }
        };

        uploadInBackground(ctx, uploads, listener);
    }

    /**
     * FileUploader works on the calling thread: the files go up on a worker thread and each file's
     * result reaches the listener on the main thread.
     */
    private static void uploadInBackground(Context ctx, final List<UploadFileInfo> uploads, final FileUploader.Listener listener) {
        // The worker keeps the application context, not the caller's, so the thread does not hold
        // on to an Activity.
        final Context appContext = ctx.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        // A new thread per call; FileUploader.upload occupies that thread until its files are
        // done.
        new Thread(() -> FileUploader.upload(appContext, uploads, new FileUploader.Listener() {
            @Override
            public void onResult(String name, int result) {
                // Each result is reposted to the main thread, which keeps the counting listeners
                // on a single thread.
                main.post(() -> listener.onResult(name, result));
            }

            @Override
            public void onProgressPercentage(String name, long progress) {
                main.post(() -> listener.onProgressPercentage(name, progress));
            }
        })).start();
    }

    /**
     * Without a delegate, clicks are ignored.
     */
    public ProfileImageHelper() {
    }

    public ProfileImageHelper(ClickDelegate delegate) {
        this.listener = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.listener != null) this.listener.onClick(view);
    }

    public interface SingleCallback {
        void onComplete(boolean success, String name, Uri uri);
    }

    public interface DualCallback {
        void onComplete(boolean success, String name, Uri uri, String thumbName, Uri thumbUri);
    }
}
