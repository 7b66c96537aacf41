package common;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The date forms the server and the files use. Each call gives a new format, since
 * SimpleDateFormat is not safe to share between threads.
 */
public final class DateFormats {
    private DateFormats() {
    }

    /** The server's date and time, "yyyy-MM-dd HH:mm:ss". */
    public static SimpleDateFormat getDefault() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);
    }

    /** The date and time in the names of saved files, "yyyyMMddHHmmss". */
    public static SimpleDateFormat getFileNameFormat() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
    }
}
