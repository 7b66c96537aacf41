/*
 * Formats a count with thousands grouping, and for counts of 100,000,000 or more divides by 1000
 * (truncating) and appends "k". Loading the class also builds one throwaway Marker in a static
 * initializer.
 */
package common;

import javax.inject.Inject;
import java.text.DecimalFormat;

public final class CountFormatter {

    static {
        new Marker((byte) 0);
    }

    @Inject
    public CountFormatter() {
    }

    public String format(long count) {
        // Example: 250000000 is large, so it becomes 250000 and is shown as "250,000k"; 99999999
        // stays "99,999,999".
        boolean isLarge = count >= 100000000L ? true : false;
        long value = count;
        if (isLarge) {
            value = count / 1000L;
        }

        // Grouping separators follow the default locale.
        DecimalFormat formatter = new DecimalFormat("#,###");
        String formatted = formatter.format(value);

        if (isLarge) {
            formatted = formatted + "k";
        }

        return formatted;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
