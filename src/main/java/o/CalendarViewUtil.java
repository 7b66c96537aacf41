package o;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import app.CalendarCache;

/**
 * Period texts of the calendar rows (o.AlarmInfoView's; the class stands nowhere in the first
 * commit). Written from that caller.
 */
public final class CalendarViewUtil {

    public static final class Holder {
        public static final CalendarViewUtil INSTANCE = new CalendarViewUtil();
    }

    /**
     * An event's period from its server start and end times (yyyyMMddHHmmss, as app.CalendarCache
     * reads them: Korean time unless all day): the dates for an all-day event, else the dates with
     * their times; the end drops its date when it is the start's day, and a one-day all-day event
     * shows its date once. A time that does not parse gives "". The caller passes compact false;
     * no line of the source shows what true would change, so it changes nothing.
     */
    public static String formatPeriod(String start, String end, boolean allDay, boolean compact) {
        Date startDate = CalendarCache.parseDate(start, !allDay);
        Date endDate = CalendarCache.parseDate(end, !allDay);
        if (startDate == null || endDate == null) {
            return "";
        }
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        Calendar from = Calendar.getInstance();
        from.setTime(startDate);
        Calendar to = Calendar.getInstance();
        to.setTime(endDate);
        boolean sameDay = CalendarCache.isSameDay(from, to);
        if (allDay) {
            return sameDay ? dateFormat.format(startDate) : dateFormat.format(startDate) + " ~ " + dateFormat.format(endDate);
        }
        String time = dateFormat.format(startDate) + " " + CalendarCache.getTimeFormat().format(startDate) + " ~ ";
        return time + (sameDay ? "" : dateFormat.format(endDate) + " ") + CalendarCache.getTimeFormat().format(endDate);
    }
}
