/*
 * Supplies the view-model class name from InventoryFilterPredicate.ClickListener, both statically
 * and through clearFinishPop.get.
 */
package o;

import java.util.Objects;

public final class InventoryPrefixPredicate implements clearFinishPop {
    public static String provideViewModelName() {
        // requireNonNull throws NullPointerException with this message if the name is null.
        return (String) Objects.requireNonNull(InventoryFilterPredicate.ClickListener.getViewModelClassName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // o.clearFinishPop
    public final Object get() {
        return (String) Objects.requireNonNull(InventoryFilterPredicate.ClickListener.getViewModelClassName(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
