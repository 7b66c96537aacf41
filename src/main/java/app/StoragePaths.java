package app;

import android.content.Context;

import java.io.File;

/**
 * The app's own storage folders.
 */
public final class StoragePaths {
    /**
     * Where the camera writes a photo taken from AlbumActivity.
     */
    public static String cameraImagePath;

    private StoragePaths() {
    }

    static String getBaseDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getPath();
    }
}
