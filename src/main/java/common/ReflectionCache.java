package common;

import java.util.HashMap;
import java.util.Map;

/**
 * The protector's cache of reflected members ({@link #methods}) and its class lookup, which would
 * read the protector's encrypted class table that the recovered source does not hold (see
 * {@link ProtectorTables}).
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> methods = new HashMap<>();

    private ReflectionCache() {
    }

    public static Object loadClass(char key, int start, int count) {
        throw ProtectorTables.missing();
    }
}
