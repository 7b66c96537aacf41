package o;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

import common.AppContextHolder;

/**
 * What o.PhotoQualityFragment asks of a picked file: whether it is sent as it is (a gif keeps its
 * frames), its size in bytes and whether it still exists. A content uri is asked of the content
 * resolver, a file uri of the file.
 */
public final class MediaUtil {
    private MediaUtil() {
    }

    public static boolean mustKeepOriginal(Context context, Uri uri) {
        if (context == null || uri == null) {
            return false;
        }
        String type = ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? null : context.getContentResolver().getType(uri);
        String path = uri.getPath();
        return "image/gif".equals(type) || (path != null && path.toLowerCase().endsWith(".gif"));
    }

    /** The file's size in bytes, -1 when it cannot be told. */
    public static long getFileSize(Uri uri) {
        if (uri == null) {
            return -1L;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.exists() ? file.length() : -1L;
        }
        try (Cursor cursor = AppContextHolder.getContext().getContentResolver()
                .query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException e) {
            return -1L;
        }
        return -1L;
    }

    public static boolean exists(Uri uri) {
        if (uri == null) {
            return false;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath()).exists();
        }
        try (Cursor cursor = AppContextHolder.getContext().getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
