package o;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * How o.BadgeView writes a count (the class stands nowhere in the first commit): digits grouped by
 * thousands, as 12,345.
 */
public final class CountFormatter {
    public String format(long count) {
        return NumberFormat.getIntegerInstance(Locale.US).format(count);
    }
}
