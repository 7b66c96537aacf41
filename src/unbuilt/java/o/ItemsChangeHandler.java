/*
 * Holds the adapter's item list as an observable delegate. After each assignment, afterChange
 * diffs the previous list against the new one and passes the resulting updates to the adapter
 * through AdapterUpdateCallback.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ItemsChangeHandler extends ObservableDelegate {
    private ItemListAdapter adapter;
    private Object source;

    // Dispatches the difference between the old and new item lists to the adapter
    @Override // o.ObservableDelegate
    public final void afterChange(DelegatedProperty<?> property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "");
        ItemListAdapter itemListAdapter = this.adapter;
        // Both values are cast to List, so every value assigned through this delegate must be a
        // list.
        ListDiff.Result result = ListDiff.calculate(itemListAdapter.new DiffCallback((List) oldValue, (List) newValue));
        ItemListAdapter itemListAdapter2 = this.adapter;
        result.dispatchTo(new AdapterUpdateCallback(itemListAdapter2));
    }

    public ItemsChangeHandler(Object obj, ItemListAdapter itemListAdapter) {
        super(obj);
        this.source = obj;
        this.adapter = itemListAdapter;
    }
}
