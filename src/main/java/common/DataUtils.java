package common;

import java.text.ParseException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Comparisons and conversions of the values that the models keep. */
public final class DataUtils {
    private DataUtils() {
    }

    /** Two lists are equal when both are null, or when they hold equal elements in the same order. */
    public static boolean equalsList(List<?> a, List<?> b) {
        return Objects.equals(a, b);
    }

    /** Two maps are equal when both are null, or when they hold the same keys with equal values. */
    public static boolean equalsMap(Map<?, ?> a, Map<?, ?> b) {
        return Objects.equals(a, b);
    }

    /** The elements' texts joined with the separator; null for a null list. */
    public static String join(List<?> list, String separator) {
        if (list == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }

    /** A server time ("yyyy-MM-dd HH:mm:ss") in milliseconds; 0 when it can't be read. */
    public static long parseDate(String date) {
        if (date == null) {
            return 0L;
        }
        try {
            return DateFormats.getDefault().parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
