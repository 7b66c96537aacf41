package o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the server's calendar dates (yyyyMMddHHmmss): a timed event's date is GMT+09:00 time, an
 * all-day event's date is a day in device time.
 */
public final class CalendarDateUtils {
    private CalendarDateUtils() {
    }

    /**
     * The milliseconds of a server date given as GMT+09:00 time; 0 when it can't be read.
     */
    public static long toMillis(String date) {
        return parse(date, TimeZone.getTimeZone("GMT+0900"));
    }

    /**
     * The start of a timed event.
     */
    public static long getStartMillis(String startDate) {
        return toMillis(startDate);
    }

    /**
     * The start of an all-day event: its day begins in device time.
     */
    public static long getAllDayStartMillis(String startDate) {
        return parse(startDate, TimeZone.getDefault());
    }

    private static long parse(String date, TimeZone zone) {
        if (date == null) {
            return 0L;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        format.setTimeZone(zone);
        try {
            Date parsed = format.parse(date);
            return parsed == null ? 0L : parsed.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
