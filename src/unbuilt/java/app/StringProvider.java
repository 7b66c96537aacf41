/*
 * Both the static provide and the instance get return StringModule.INSTANCE.provideString(), and
 * both throw NullPointerException with the given message when that value is null.
 */
package app;

import java.util.Objects;

public final class StringProvider implements ValueSupplier {
    public static String provide() {
        return Objects.requireNonNull(StringModule.INSTANCE.provideString(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return Objects.requireNonNull(StringModule.INSTANCE.provideString(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
