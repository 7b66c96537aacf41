/*
 * Supplies the socket timeout string from DeleteObjectTaggingHeaderHandler.INSTANCE through either
 * the static read() or the ValueProvider get(), which behave the same.
 */
package o;

import java.util.Objects;

public final class GetObjectTaggingResponseHeaderHandler implements ValueProvider {
    public GetObjectTaggingResponseHeaderHandler() {
    }

    /**
     * A null timeout is rejected with a NullPointerException carrying the message below instead of
     * being returned.
     */
    public static String read() {
        String socketTimeout = DeleteObjectTaggingHeaderHandler.INSTANCE.provideSocketTimeout();
        Objects.requireNonNull(socketTimeout, "Cannot return null from a non-@Nullable @Provides method");
        return socketTimeout;
    }

    @Override
    public final Object get() {
        String socketTimeout = DeleteObjectTaggingHeaderHandler.INSTANCE.provideSocketTimeout();
        Objects.requireNonNull(socketTimeout, "Cannot return null from a non-@Nullable @Provides method");
        return socketTimeout;
    }
}
