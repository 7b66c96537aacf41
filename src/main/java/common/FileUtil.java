package common;

import android.content.Context;

import java.io.File;

/** Where the media files of talks are kept on the device. */
public final class FileUtil {
    private FileUtil() {
    }

    /** The local file of the talk media named {@code fileName} (its folder is made when missing). */
    public static File getFile(Context context, String fileName) {
        File dir = new File(context.getFilesDir(), "talk_media");
        dir.mkdirs();
        return new File(dir, new File(fileName).getName());
    }
}
