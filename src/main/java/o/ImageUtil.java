package o;

import android.net.Uri;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import common.AppContextHolder;

/**
 * Copies a file into a media store entry (o.ChatRoomBackgroundSettingFragment saves an exported chat
 * to downloads; the class stands nowhere in the first commit): the bytes copied, or -1 when the file
 * or the entry cannot be opened.
 */
public final class ImageUtil {
    private ImageUtil() {
    }

    public static long copyFile(String from, Uri to) {
        if (from == null || to == null) {
            return -1;
        }
        try (InputStream in = new FileInputStream(from);
             OutputStream out = AppContextHolder.getContext().getContentResolver().openOutputStream(to)) {
            if (out == null) {
                return -1;
            }
            byte[] buffer = new byte[8192];
            long total = 0;
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
                total += read;
            }
            return total;
        } catch (Exception e) {
            return -1;
        }
    }
}
