/*
 * Dagger factory that supplies the String from StorageClass.INSTANCE.provideValue(). Both provide
 * and get throw NullPointerException with the given message when that value is null.
 */
package o;

import java.util.Objects;

import dagger.internal.Factory;

public final class TagSet
        implements Factory<String> {
    public static String provide() {
        return (String) Objects.requireNonNull(StorageClass.INSTANCE.provideValue(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final
    String get() {
        return (String) Objects.requireNonNull(StorageClass.INSTANCE.provideValue(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
