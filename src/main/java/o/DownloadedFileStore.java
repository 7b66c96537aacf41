package o;

import android.net.Uri;

import java.util.HashMap;

/**
 * The media entries that finished file box downloads were saved under, by the download's key
 * (its local path). Kept for the running process only.
 */
final class DownloadedFileStore {
    private static final HashMap<String, Uri> savedFiles = new HashMap<>();

    private DownloadedFileStore() {
    }

    static synchronized void put(String key, Uri uri) {
        savedFiles.put(key, uri);
    }
}
