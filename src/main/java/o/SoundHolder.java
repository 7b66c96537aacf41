/*
 * Abstract base that carries only a public, mutable CalendarInfo field.
 */
package o;

import com.soldeno.lysn.calendar.domains.CalendarInfo;

public abstract class SoundHolder {
    public CalendarInfo calendarInfo;
}
