package o;

import java.util.Calendar;

/**
 * The calendars o.CalendarAdapter shares (the first commit names them, their class stands nowhere):
 * today, the current day when first used, and scratch, which the grid sets and reads to compare two
 * days (main thread only). Written by P1 (H1, session 9) from that caller.
 */
public final class AppCalendar {
    public final Calendar today = Calendar.getInstance();
    public final Calendar scratch = Calendar.getInstance();

    public static final class Holder {
        public static final AppCalendar INSTANCE = new AppCalendar();
    }
}
