/*
 * Zero-argument function whose invoke returns Calendar.getInstance(); PolicyViewModel's
 * constructor wraps the shared INSTANCE to read dates for its pickers.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Calendar;

final class PolicyViewModel$CalendarSupplier extends Lambda implements Function0 {

    public static final PolicyViewModel$CalendarSupplier INSTANCE = new PolicyViewModel$CalendarSupplier();

    PolicyViewModel$CalendarSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Calendar.getInstance();
    }
}
