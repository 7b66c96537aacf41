package o;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import common.AppUtils;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Saves the photo editor's picked images into files, and lets go of its views. */
final class ImageSaver {
    private ImageSaver() {
    }

    /** Copies the image at {@code uri} into the file {@code outPath}; that path, or null when it cannot be read. */
    static String saveImage(Context context, Uri uri, String outPath) {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(outPath)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return outPath;
        } catch (Exception e) {
            return null;
        }
    }

    static void unbindViews(View view) {
        AppUtils.release(view);
    }
}
