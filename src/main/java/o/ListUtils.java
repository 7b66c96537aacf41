package o;

import java.util.List;

/** Small list helpers of package o. */
public final class ListUtils {
    private ListUtils() {
    }

    /** Removes the first entry equal to {@code value} from {@code list}; a null list is left alone. */
    public static void removeValue(List<?> list, Object value) {
        if (list != null) {
            list.remove(value);
        }
    }
}
