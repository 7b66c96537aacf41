package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the code protection's class table. The protected call sites ask it for classes by
 * encoded keys and then reach their members by reflection; the table and its decoder are not part
 * of the recovered source, and none is written here, so every lookup fails with an
 * UnsupportedOperationException, which the call sites rethrow. The member caches are plain maps.
 */
public final class ClassResolver {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static final Map<Integer, Object> memberCache = new HashMap<>();
    public static final Map<Integer, Object> reflectionCache = new HashMap<>();

    private ClassResolver() {
    }

    public static Object resolve(Object... key) {
        throw new UnsupportedOperationException("the protected class table is not in the recovered source");
    }

    public static Object resolveClass(Object... key) {
        return resolve(key);
    }

    public static Object loadClass(Object... key) {
        return resolve(key);
    }

    public static Object lookup(Object... key) {
        return resolve(key);
    }

    public static Object write(Object... key) {
        return resolve(key);
    }

    public static Object extraCallback(Object... key) {
        return resolve(key);
    }
}
