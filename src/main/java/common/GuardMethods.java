package common;

import java.util.HashMap;
import java.util.Map;

/**
 * The protector's cache of guarded methods: {@link #find} gives a method resolved before, and
 * {@link #resolve} would resolve one from the protector's encrypted tables, which the recovered
 * source does not hold (see {@link ProtectorTables}).
 */
public final class GuardMethods {
    private static final Map<Integer, Object> CACHE = new HashMap<>();

    private GuardMethods() {
    }

    public static synchronized Object find(int key) {
        return CACHE.get(key);
    }

    public static Object resolve(char key, int start, int count, int hash, boolean isField, String name, Class<?>[] parameterTypes) {
        throw ProtectorTables.missing();
    }
}
