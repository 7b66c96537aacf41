package o;

import java.io.File;

import common.AppContextHolder;

/**
 * Files of the app's own (the class stands nowhere in the first commit): cameraTempPath, where the
 * camera writes a picture taken for a chat room background (o.ChatRoomBackgroundSettingFragment), in
 * the app's cache.
 */
public final class AppPaths {
    public static final String cameraTempPath =
            new File(AppContextHolder.getContext().getCacheDir(), "camera_temp.jpg").getPath();

    private AppPaths() {
    }
}
