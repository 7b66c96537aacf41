package o;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.net.Uri;

import common.AppContextHolder;

import java.io.File;
import java.io.InputStream;

/** What the photo editor reads of a picked image without loading it. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** The image's size and type, read from its header; null when it cannot be read. */
    static BitmapFactory.Options getImageBounds(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = AppContextHolder.getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
            return options;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True for an image the editor leaves as it is (a gif: cropping or filtering would drop its
     * animation).
     */
    public static boolean hasEdits(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        BitmapFactory.Options options = getImageBounds(uri);
        return options != null && "image/gif".equals(options.outMimeType);
    }

    /** The image's size in bytes; -1 when it is unknown. */
    static long getFileSize(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).length();
        }
        try (AssetFileDescriptor descriptor = AppContextHolder.getContext().getContentResolver().openAssetFileDescriptor(uri, "r")) {
            return descriptor == null ? -1L : descriptor.getLength();
        } catch (Exception e) {
            return -1L;
        }
    }
}
