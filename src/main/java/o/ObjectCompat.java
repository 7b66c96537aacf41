/*
 * Null-tolerant equality, hashing and string helpers that use java.util.Objects on KitKat and
 * later and matching hand-written logic on older API levels.
 */
package o;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

public class ObjectCompat {

    public static boolean equal(Object o1, Object o2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.equals(o1, o2);
        }
        // Two nulls are equal through ==. A null first argument with a non-null second gives false
        // without calling equals.
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    public static int hash(Object... vals) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(vals);
        }
        // Objects.hash is defined as Arrays.hashCode of the same array, so both branches give the
        // same value.
        return Arrays.hashCode(vals);
    }

    public static String toStringOrDefault(Object obj, String def) {
        return obj != null ? obj.toString() : def;
    }
}
