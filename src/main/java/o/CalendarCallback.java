/*
 * Callback contract for checking calendar date limits and pushing updates.
 */
package o;

import java.util.Calendar;

public interface CalendarCallback {
    boolean isAfter(Calendar date);

    boolean isBefore(Calendar date);

    void update(long timeInMillis, int month, boolean animate);
}
