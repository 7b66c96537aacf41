package o;

/**
 * One cell of o.CalendarFragment's month grid: the day's time, its day of month and day of week
 * (Calendar.DAY_OF_WEEK, 1 = Sunday), whether it belongs to the shown month, and the two marks the
 * grid's DayListener gives it. Written by P1 (session 3) from o.CalendarFragment and
 * o.CalendarItemClickListener.
 */
public final class DayCell {
    public final long time;
    public final int day;
    public final int dayOfWeek;
    public final boolean inMonth;
    public boolean marked;
    public boolean highlighted;

    public DayCell(long time, int day, int dayOfWeek, boolean inMonth) {
        this.time = time;
        this.day = day;
        this.dayOfWeek = dayOfWeek;
        this.inMonth = inMonth;
    }
}
