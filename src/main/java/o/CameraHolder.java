package o;

import java.io.File;

/**
 * Where the camera writes the photo that o.MediaPickerHelper asks it for (the capture intent's
 * output) and reads it back from: a file in the app's cache folder (java.io.tmpdir is the cache
 * folder on Android), which the FileProvider shares.
 */
public final class CameraHolder {
    public static String imagePath = new File(System.getProperty("java.io.tmpdir"), "camera_capture.jpg").getPath();

    private CameraHolder() {
    }
}
