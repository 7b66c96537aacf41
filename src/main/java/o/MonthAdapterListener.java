package o;

import java.util.Calendar;

/**
 * The month pages' listener of o.CalendarBaseFragment (its only creator): a day is marked when it
 * has events and highlighted when the fragment says so (hasEvents / isEventDay, its subclasses'
 * answers); a tapped day moves the calendar there. Written.
 */
final class MonthAdapterListener implements DayListener {
    private final CalendarBaseFragment fragment;

    MonthAdapterListener(CalendarBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isMarked(Calendar day) {
        return this.fragment.hasEvents(day);
    }

    @Override
    public final boolean isHighlighted(Calendar day) {
        return this.fragment.isEventDay(day);
    }

    @Override
    public final void onDayClick(long time, int week, int dayOfWeek) {
        this.fragment.moveToTime(time);
    }
}
