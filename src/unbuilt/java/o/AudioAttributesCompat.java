/*
 * Supplies a string from ConfigValues.Companion.provideValue(), through both a static method and
 * the factory get(). Both fail with a NullPointerException if that value is null.
 */
package o;

import java.util.Objects;

public final class AudioAttributesCompat implements ValueFactory {
    public static String provide() {
        String value = ConfigValues.Companion.provideValue();
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    @Override
    public final Object get() {
        String value = ConfigValues.Companion.provideValue();
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
