package o;

import java.util.Calendar;

/**
 * Called once through the lazy value, so it keeps the date and time of its first use.
 */
final class CalendarFactory extends LambdaBase implements NoArgFunction {
    public static final CalendarFactory INSTANCE = new CalendarFactory();

    @Override
    public final Object invoke() {
        return Calendar.getInstance();
    }

    CalendarFactory() {
        super(0);
    }
}
