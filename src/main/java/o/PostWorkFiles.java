package o;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import common.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The working files of o.AccountIdentifiers (the moim post writer): its own folder in the app's
 * cache, which the screen empties when it opens and fills with files imported from a uri, edited
 * photos and video thumbnails.
 */
public final class PostWorkFiles {
    private PostWorkFiles() {
    }

    /** Hears the paths of the copied files, in the order of the uris; an unreadable uri is left out. */
    public interface PathCallback {
        void onPaths(ArrayList<String> paths);
    }

    /** The folder (the name "post_write" under the cache folder is this class's own). */
    public static String getWorkDir(Context context) {
        return new File(context.getCacheDir(), "post_write").getPath();
    }

    /** Copies each content uri into dir under its display name, then hands the paths on. */
    public static void copyUris(Context context, ArrayList<String> uriList, String dir, PathCallback callback) {
        ArrayList<String> paths = new ArrayList<>();
        new File(dir).mkdirs();
        for (String uriText : uriList) {
            Uri uri = Uri.parse(uriText);
            String name = AppUtils.newUniqueId();
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    name = cursor.getString(0);
                }
            } catch (Exception e) {
                // The name stays the new one.
            }
            File file = new File(dir, name);
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                AppUtils.copyToFile(in, file.getPath());
                paths.add(file.getPath());
            } catch (Exception e) {
                file.delete();
            }
        }
        callback.onPaths(paths);
    }

    /** A JPEG thumbnail of the picked video, written into dir; null when none can be made. */
    public static String saveVideoThumbnail(ImageItem video, String dir) {
        if (video == null || video.path == null) {
            return null;
        }
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(video.path, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            return null;
        }
        new File(dir).mkdirs();
        File file = new File(dir, AppUtils.newUniqueId() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
