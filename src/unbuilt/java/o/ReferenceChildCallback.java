/*
 * Result callback that casts the delivered object to a ChildItem, passes it through
 * Intrinsics.checkNotNull, and forwards it to the listener of the ReferenceHolder given at
 * construction.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import common.ResultCallback;

public final class ReferenceChildCallback implements ResultCallback {
    private o.ReferenceHolder referenceHolder;

    @Override
    public final void onResult(Object result) {
        o.ReferenceHolder referenceHolder = this.referenceHolder;
        // A result of any other type throws ClassCastException here.
        o.ChildItem item = (o.ChildItem) result;
        o.Intrinsics.checkNotNull(item, "");
        referenceHolder.listener.onItem(item);
    }

    public ReferenceChildCallback(o.ReferenceHolder referenceHolder) {
        super();
        this.referenceHolder = referenceHolder;
    }
}
