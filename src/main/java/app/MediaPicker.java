package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import common.AppUtils;

/**
 * Picks a file to attach: opens the system picker, copies the picked file into the app's cache
 * (its path goes to a PathCallback), and checks it before it is attached.
 */
public final class MediaPicker {
    /**
     * The largest file that is attached, in megabytes.
     */
    static final long MAX_FILE_MB = 200L;

    interface PathCallback {
        void onPaths(ArrayList<String> paths);
    }

    private MediaPicker() {
    }

    public static void pickMedia(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }

    // Copies the picked content into the cache; an unreadable pick gives an empty list.
    static void readPicked(Context context, Intent data, PathCallback callback) {
        ArrayList<String> paths = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri != null) {
            String name = "attach";
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (column >= 0 && cursor.getString(column) != null) {
                        name = cursor.getString(column);
                    }
                }
            }
            File file = new File(context.getCacheDir(), name);
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                paths.add(file.getPath());
            } catch (Exception e) {
                file.delete();
            }
        }
        callback.onPaths(paths);
    }

    // Error 2: larger than MAX_FILE_MB; 4: not readable.
    public static void checkFile(Context context, String path, AppUtils.ResultListener listener) {
        File file = new File(path);
        if (!file.canRead()) {
            listener.onResult(false, 4);
        } else if (file.length() > MAX_FILE_MB * 1024L * 1024L) {
            listener.onResult(false, 2);
        } else {
            listener.onResult(true, 0);
        }
    }
}
