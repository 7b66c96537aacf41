package o;

import java.util.Objects;

/**
 * Both accessors return the AppModule string and throw NullPointerException with this message when
 * it is null.
 */
public final class StringProvider implements ValueSupplier {

    public static String provideString() {
        String provideString = AppModule.INSTANCE.provideString();
        Objects.requireNonNull(provideString, "Cannot return null from a non-@Nullable @Provides method");
        return provideString;
    }

    @Override
    public final Object get() {
        String provideString = AppModule.INSTANCE.provideString();
        Objects.requireNonNull(provideString, "Cannot return null from a non-@Nullable @Provides method");
        return provideString;
    }
}
