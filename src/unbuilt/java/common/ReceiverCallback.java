/*
 * Loader callback that wraps each loaded pair of lists and the done flag in a LoadResult and posts
 * it to the store's results; the timestamp is dropped.
 */
package common;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ReceiverCallback implements ListLoader.Callback {
    private ListStore store;

    public ReceiverCallback(ListStore store) {
        this.store = store;
    }

    @Override
    public final void onLoaded(ArrayList arrayList, ArrayList arrayList2, boolean done, long timestamp) {
        ListStore store = this.store;
        Intrinsics.checkNotNull(store, "");
        store.results.post(new LoadResult(done, arrayList, arrayList2));
    }
}
