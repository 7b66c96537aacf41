/*
 * Supplies the string from ViewClickForwarder.viewModelKey, both as a static method and through
 * ValueFactory.get. Each path throws a NullPointerException with a fixed message if the key is
 * null, so callers never receive null.
 */
package o;

import java.util.Objects;

public final class S3HttpUtils implements ValueFactory {
    public static String provideKey() {
        String key = S3RequesterChargedHeaderHandler.ViewClickForwarder.viewModelKey();
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }

    @Override // o.ValueFactory
    public final Object get() {
        String key = S3RequesterChargedHeaderHandler.ViewClickForwarder.viewModelKey();
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }
}
