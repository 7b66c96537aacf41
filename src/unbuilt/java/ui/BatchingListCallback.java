/*
 * Collapses a stream of list insert, remove and change notifications into fewer, larger ones
 * before forwarding them to mWrapped. One pending event is kept in the batching fields, with
 * mBatchingType 0 for none, 1 insert, 2 remove and 3 change. Each new event either grows the
 * pending one or flushes it and takes its place. Callers must call dispatchLastEvent after the
 * last update, or the final event is never forwarded.
 */
package ui;

// Merges consecutive updates of the same kind before passing them to the wrapped callback.
public final class BatchingListCallback implements ListUpdates.Callbacks.UpdateCallback {
    private int mBatchingPosition = -1;
    private Object mBatchingPayload = null;
    private int mBatchingSize = -1;
    private int mBatchingType = 0;
    final ListUpdates.Callbacks.UpdateCallback mWrapped;

    public BatchingListCallback(ListUpdates.Callbacks.UpdateCallback callback) {
        this.mWrapped = callback;
    }

    /**
     * Forwards the pending event, if any, then clears type and payload so it is sent only once.
     */
    public final void dispatchLastEvent() {
        int i = this.mBatchingType;
        if (i != 0) {
            if (i == 1) {
                this.mWrapped.onInserted(this.mBatchingPosition, this.mBatchingSize);
            } else if (i == 2) {
                this.mWrapped.onRemoved(this.mBatchingPosition, this.mBatchingSize);
            } else if (i == 3) {
                this.mWrapped.onChanged(this.mBatchingPosition, this.mBatchingSize, this.mBatchingPayload);
            }
            this.mBatchingPayload = null;
            this.mBatchingType = 0;
        }
    }

    @Override // ui.ListUpdates.Callbacks.UpdateCallback
    public final void onInserted(int i, int i2) {
        int i3;
        // Merges when the new insertion starts inside or right at the end of the pending range;
        // for example, pending 5 with size 2, then inserting 3 at 7, gives position 5 and size 5.
        if (this.mBatchingType == 1 && i >= (i3 = this.mBatchingPosition) && i <= i3 + this.mBatchingSize) {
            this.mBatchingSize += i2;
            this.mBatchingPosition = Math.min(i, i3);
            return;
        }
        dispatchLastEvent();
        this.mBatchingPosition = i;
        this.mBatchingSize = i2;
        this.mBatchingType = 1;
    }

    @Override // ui.ListUpdates.Callbacks.UpdateCallback
    public final void onRemoved(int i, int i2) {
        // Merges when the pending start falls within the newly removed range; for example, pending
        // 5 with size 2, then removing 2 at 3, gives position 3 and size 4.
        if (this.mBatchingType != 2 || this.mBatchingPosition < i || this.mBatchingPosition > i + i2) {
            dispatchLastEvent();
            this.mBatchingPosition = i;
            this.mBatchingSize = i2;
            this.mBatchingType = 2;
            return;
        }
        this.mBatchingSize += i2;
        this.mBatchingPosition = i;
    }

    @Override // ui.ListUpdates.Callbacks.UpdateCallback
    public final void onMoved(int i, int i2) {
        // Moves are never merged; flushing first keeps events reaching the wrapped callback in
        // order.
        dispatchLastEvent();
        this.mWrapped.onMoved(i, i2);
    }

    @Override // ui.ListUpdates.Callbacks.UpdateCallback
    public final void onChanged(int i, int i2, Object obj) {
        if (this.mBatchingType == 3) {
            int i3 = this.mBatchingPosition;
            int i4 = this.mBatchingSize;
            // Overlapping or touching ranges merge only when the payload is the same object; for
            // example, pending 4 with size 3, plus a change at 6 with size 4, gives position 4 and
            // size 6.
            if (i <= i3 + i4 && (i + i2) >= i3 && this.mBatchingPayload == obj) {
                int min = Math.min(i, i3);
                this.mBatchingPosition = min;
                this.mBatchingSize = Math.max(i3 + i4, i + i2) - min;
                return;
            }
        }
        dispatchLastEvent();
        this.mBatchingPosition = i;
        this.mBatchingSize = i2;
        this.mBatchingPayload = obj;
        this.mBatchingType = 3;
    }
}
