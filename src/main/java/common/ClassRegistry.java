package common;

import java.util.HashMap;
import java.util.Map;

/**
 * The protector's cache of reflected members ({@link #cache}) and its class lookup, which would
 * read the protector's encrypted class table that the recovered source does not hold (see
 * {@link ProtectorTables}).
 */
public final class ClassRegistry {
    public static final Map<Integer, Object> cache = new HashMap<>();

    private ClassRegistry() {
    }

    public static Object load(char key, int start, int count) {
        throw ProtectorTables.missing();
    }
}
