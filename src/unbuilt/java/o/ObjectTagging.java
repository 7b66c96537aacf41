/*
 * Observer that, on each change, takes the new value as a list and stores it in the
 * ListStateHolder held by its Permission, through that holder's first delegated property.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ObjectTagging implements ValueObserver {
    private Permission permission;

    @Override
    public final void onChanged(Object object) {
        Permission permission = this.permission;
        List list = (List) object;
        // Kotlin intrinsic checks fail fast if the permission or the changed list is null, before
        // the list is stored.
        Intrinsics.checkNotNullParameter(permission, "");
        ListStateHolder stateHolder =
                (ListStateHolder) permission.holder.getValue();
        Intrinsics.checkNotNullExpressionValue(list, "");
        Intrinsics.checkNotNullParameter(list, "");
        // Sets the list through the property delegate with the first entry of delegatedProperties,
        // so the delegate's own setter logic runs rather than a plain field write.
        stateHolder.listDelegate
                .setValue(stateHolder,
                ListStateHolder.delegatedProperties[0], list);
    }

    public ObjectTagging(Permission permission) {
        this.permission = permission;
    }
}
