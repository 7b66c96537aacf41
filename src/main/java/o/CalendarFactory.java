/*
 * Supplies the current time as a new `Calendar` each time it is invoked, through a shared
 * no-argument Kotlin function object that a lazy value can call.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;

final class CalendarFactory extends Lambda implements Function0 {
    public static final CalendarFactory INSTANCE = new CalendarFactory();

    @Override
    public final Object invoke() {
        return Calendar.getInstance();
    }

    CalendarFactory() {
        super(0);
    }
}
