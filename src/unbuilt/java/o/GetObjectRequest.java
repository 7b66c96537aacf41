/*
 * Supplies the user sort key from Filter.INSTANCE through either the static provide() or the
 * ValueProvider get(). Both paths are identical and throw NullPointerException with the fixed
 * message when the key is null.
 */
package o;

import java.util.Objects;

public final class GetObjectRequest implements ValueProvider {
    public GetObjectRequest() {
    }

    public static String provide() {
        String userSortKey = Filter.INSTANCE.provideUserSortKey();
        Objects.requireNonNull(userSortKey, "Cannot return null from a non-@Nullable @Provides method");
        return userSortKey;
    }

    @Override
    public final Object get() {
        String userSortKey = Filter.INSTANCE.provideUserSortKey();
        Objects.requireNonNull(userSortKey, "Cannot return null from a non-@Nullable @Provides method");
        return userSortKey;
    }
}
