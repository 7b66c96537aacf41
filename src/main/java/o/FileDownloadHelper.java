package o;

import android.content.Context;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The blocking HTTP download of FileDownloadTask: copies the body of {@code url} into
 * {@code out}, reporting the bytes read after each block to the callback, which returns true to
 * stop. Returns the body's total length, or -3 when the server answers with no success status.
 */
final class FileDownloadHelper {
    interface ProgressCallback {
        boolean onProgress(long bytesRead, long bytesTotal);
    }

    private FileDownloadHelper() {
    }

    /** {@code fileKey} is the storage key that {@code url} was built from. */
    static long download(Context context, String url, String fileKey, OutputStream out, ProgressCallback callback) throws java.io.IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                return -3;
            }
            long total = connection.getContentLengthLong();
            long read = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream()) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (callback != null && total > 0 && callback.onProgress(read, total)) {
                        break;
                    }
                }
            }
            return total > 0 ? total : read;
        } finally {
            connection.disconnect();
        }
    }
}
