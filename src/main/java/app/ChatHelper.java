package app;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import common.AppUtils;

/** Checks a file shared into the app before app.MainActivity forwards it to a chat. */
final class ChatHelper {
    private ChatHelper() {
    }

    /** The callback hears whether the shared file of {@code type} can be read (it exists and is not empty). */
    static void checkShareFile(Context context, String type, Uri uri, AppUtils.ResultCallback callback) {
        String path = uri.getPath();
        File file = path == null ? null : new File(path);
        callback.onResult(file != null && file.isFile() && file.length() > 0);
    }
}
