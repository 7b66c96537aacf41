package app;

/**
 * One cell of o.CalendarFragment's month grid, as app.CalendarCellView draws it: the day's time, its
 * day of month and day of week (Calendar.DAY_OF_WEEK, 1 = Sunday), whether it belongs to the shown
 * month, and the two marks the grid's DayListener gives it: isInRange for a day with events
 * (isMarked), isHoliday for a holiday (isHighlighted). Written from o.CalendarFragment and
 * app.CalendarCellView (the first commit names it DayCell in the one and CalendarDay in the other).
 */
public final class CalendarDay {
    public final long timeInMillis;
    public final int day;
    public final int dayOfWeek;
    public final boolean isCurrentMonth;
    public boolean isInRange;
    public boolean isHoliday;

    public CalendarDay(long timeInMillis, int day, int dayOfWeek, boolean isCurrentMonth) {
        this.timeInMillis = timeInMillis;
        this.day = day;
        this.dayOfWeek = dayOfWeek;
        this.isCurrentMonth = isCurrentMonth;
    }
}
