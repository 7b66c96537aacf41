package o;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/**
 * The app's storage folders (emoticons, copies of picked files, saved images, the cache) and the
 * registration of a saved file with the media store.
 */
public final class StorageUtil {

    private StorageUtil() {
    }

    /** The app's own folder on the external storage, or its internal files folder without one. */
    public static String getRootPath(Context context) {
        File dir = getExternalFilesDirectory(context);
        return (dir != null ? dir : context.getFilesDir()).getPath();
    }

    /** The app's folder on the external storage; null while that storage is not available. */
    public static File getExternalFilesDirectory(Context context) {
        return context.getExternalFilesDir(null);
    }

    /** True when the external storage is a part of the built-in storage, not a removable card. */
    public static boolean isInternalStorageOnly() {
        return !Environment.isExternalStorageRemovable();
    }

    /** The folder that files picked from other apps are copied into before they are sent. */
    public static File getFileDirectory(Context context) {
        File dir = new File(getRootPath(context), "files");
        dir.mkdirs();
        return dir;
    }

    /** A new empty file, under the app's image folder, for one image to be saved into. */
    public static File getOutputFile(Context context) {
        File dir = new File(getRootPath(context), "images");
        dir.mkdirs();
        try {
            return File.createTempFile("IMG_", ".jpg", dir);
        } catch (IOException e) {
            return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        }
    }

    /** The app's cache folder. */
    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }

    /**
     * Registers the file with the media store and returns its entry, or the file's own uri where
     * the store gives none. {@code mimeType} may be null.
     */
    public static Uri insertFileToMediaStore(Context context, String mimeType, File file) {
        Uri uri = null;
        if (context != null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            if (mimeType != null) {
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            }
            try {
                uri = context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
            } catch (RuntimeException e) {
                uri = null;
            }
        }
        return uri != null ? uri : Uri.fromFile(file);
    }
}
