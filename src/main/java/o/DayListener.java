package o;

import java.util.Calendar;

/**
 * What o.CalendarFragment's month grid asks of its host for each day (set to that day), and where a
 * tapped day goes: its time, its 1-based week row and its day of week. Written.
 */
public interface DayListener {
    boolean isMarked(Calendar day);

    boolean isHighlighted(Calendar day);

    void onDayClick(long time, int week, int dayOfWeek);
}
