package common;

import java.util.Collections;
import java.util.List;

/**
 * Background diff job for AsyncListDiffer. It compares the old and new lists it was given through
 * DiffCalculator, handing item checks to the differ's item callback, then posts the commit to the
 * differ's main-thread executor. The captured generation lets the commit step discard the result
 * once a newer list has been scheduled.
 */
final class AsyncListDiffer$1 implements Runnable {
    final AsyncListDiffer differ;
    final Runnable commitCallback;
    final int maxScheduledGeneration;
    final List newList;
    final List oldList;

    AsyncListDiffer$1(AsyncListDiffer differ, List list, List list2, int i, Runnable runnable) {
        this.differ = differ;
        this.oldList = list;
        this.newList = list2;
        this.maxScheduledGeneration = i;
        this.commitCallback = runnable;
    }

    @Override
    public final void run() {
        final DiffCalculator.Result result = DiffCalculator.calculateDiff(new DiffCalculator.Callback() {
            @Override
            public final int getOldListSize() {
                return AsyncListDiffer$1.this.oldList.size();
            }

            @Override
            public final int getNewListSize() {
                return AsyncListDiffer$1.this.newList.size();
            }

            @Override
            public final boolean areContentsTheSame(int i, int i2) {
                Object obj = AsyncListDiffer$1.this.oldList.get(i);
                Object obj2 = AsyncListDiffer$1.this.newList.get(i2);
                // Two nulls count as equal contents; a null paired with a non-null raises
                // AssertionError, while areItemsTheSame reports such a pair as different items.
                if (obj == null || obj2 == null) {
                    if (obj != null || obj2 != null) {
                        throw new AssertionError();
                    }
                    return true;
                } else if (AsyncListDiffer$1.this.differ.config.itemCallback.areContentsTheSame(obj, obj2)) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public final boolean areItemsTheSame(int i, int i2) {
                Object obj = AsyncListDiffer$1.this.oldList.get(i);
                Object obj2 = AsyncListDiffer$1.this.newList.get(i2);
                if (obj != null && obj2 != null) {
                    return AsyncListDiffer$1.this.differ.config.itemCallback.areItemsTheSame(obj, obj2);
                }
                // A null is the same item only as another null; one null alone is not.
                if (obj == null && obj2 == null) {
                    return true;
                }
                return false;
            }

            @Override
            public final Object getChangePayload(int i, int i2) {
                Object obj = AsyncListDiffer$1.this.oldList.get(i);
                Object obj2 = AsyncListDiffer$1.this.newList.get(i2);
                if (obj == null || obj2 == null) {
                    throw new AssertionError();
                }
                // no payload is computed
                DiffCalculator.ItemCallback unused = AsyncListDiffer$1.this.differ.config.itemCallback;
                return null;
            }
        });
        // Because the commit is posted, it runs later on the executor's thread, and any generation
        // change made before then causes it to be skipped.
        this.differ.mainThreadExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                AsyncListDiffer listDiffer = AsyncListDiffer$1.this.differ;
                // only the latest scheduled diff is applied
                if (listDiffer.maxScheduledGeneration == AsyncListDiffer$1.this.maxScheduledGeneration) {
                    List previousList = listDiffer.readOnlyList;
                    // The lists are swapped before updates are dispatched, so anything reading the
                    // differ during dispatch or in the commit callback sees the new list;
                    // readOnlyList is an unmodifiable view over newList.
                    listDiffer.currentList = AsyncListDiffer$1.this.newList;
                    listDiffer.readOnlyList = Collections.unmodifiableList(AsyncListDiffer$1.this.newList);
                    result.dispatchUpdatesTo(listDiffer.updateCallback);
                    // The commit callback runs only when this result is applied; a stale result
                    // drops it.
                    listDiffer.notifyListeners(AsyncListDiffer$1.this.commitCallback);
                }
            }
        });
    }
}
