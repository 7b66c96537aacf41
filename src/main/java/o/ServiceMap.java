/*
 * Immutable class-keyed map built from a Builder. The constructor copies the builder's entries and
 * wraps them read-only, so later changes to the builder don't show through.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ServiceMap {
    public final Map<Class<?>, Object> entries;

    public ServiceMap(Builder builder) {
        this.entries = Collections.unmodifiableMap(new HashMap<>(builder.entries));
    }

    public static final class Builder {

        final Map<Class<?>, Object> entries = new HashMap<>();

        /**
         * Package-private, so only code in this package can create a builder.
         */
        Builder() {
        }
    }
}
