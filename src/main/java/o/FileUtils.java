package o;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import common.AppContextHolder;

/**
 * File helpers of the image editor and the download dialog.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The app's cache directory. */
    public static String getCacheDirPath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /**
     * Copies the file at path into the content uri (a MediaStore or document entry). Returns -1 once
     * it is copied, -3 when it cannot be (the download and save results' codes: -1 success, -3 failure).
     */
    public static int copyToUri(String path, Uri uri) {
        try (InputStream in = new FileInputStream(path);
             OutputStream out = AppContextHolder.getContext().getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                return -3;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return -1;
        } catch (IOException e) {
            return -3;
        }
    }
}
