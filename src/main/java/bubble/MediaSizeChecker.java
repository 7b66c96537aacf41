package bubble;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.File;

import common.AppContextHolder;

/**
 * Whether a picked video may become a draft of the artist bubble: up to 20 MB, the limit that the
 * refusal message (limit_file_size_20mb) names. A size that cannot be read is not refused here.
 */
final class MediaSizeChecker {
    static final long LIMIT = 20L * 1024 * 1024;

    private MediaSizeChecker() {
    }

    static boolean isWithinLimit(Uri uri) {
        if (uri == null) {
            return false;
        }
        long size = -1L;
        if ("file".equals(uri.getScheme())) {
            size = new File(uri.getPath()).length();
        } else {
            try (AssetFileDescriptor descriptor = AppContextHolder.getContext().getContentResolver().openAssetFileDescriptor(uri, "r")) {
                if (descriptor != null) {
                    size = descriptor.getLength();
                }
            } catch (Exception e) {
                size = -1L;
            }
        }
        return size <= LIMIT;
    }
}
