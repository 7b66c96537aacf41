/*
 * Creates a fresh `DialogModels.MonthDay(0, 0)` each time it is invoked, through a shared
 * no-argument Kotlin function object used to seed a lazy month and day.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class DateSelectionFactory extends Lambda implements Function0 {
    public static final DateSelectionFactory INSTANCE = new DateSelectionFactory();

    @Override
    public final Object invoke() {
        return new DialogModels.MonthDay(0, 0);
    }

    DateSelectionFactory() {
        super(0);
    }
}
