package o;

import java.util.Objects;

public final class StringProvider implements ValueProvider {
    public static String provide() {
        String value = StringModule.INSTANCE.provide();
        // A null from StringModule fails here with NullPointerException instead of reaching
        // callers.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    @Override // o.ValueProvider
    public final Object get() {
        // Same check as provide(); each call asks the module again, so nothing is cached.
        String value = StringModule.INSTANCE.provide();
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
