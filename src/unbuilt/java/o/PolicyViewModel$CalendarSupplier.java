package o;

import java.util.Calendar;

/**
 * Supplies a new Calendar.getInstance(), which is the current time in the default zone and locale.
 */
final class PolicyViewModel$CalendarSupplier extends getMetaDataMap implements isAmIBanned {

    public static final PolicyViewModel$CalendarSupplier INSTANCE = new PolicyViewModel$CalendarSupplier();

    PolicyViewModel$CalendarSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Calendar.getInstance();
    }
}
