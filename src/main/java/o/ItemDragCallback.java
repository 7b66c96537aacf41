/*
 * Adapts RecyclerView drag gestures to an ItemListener. Every move of a dragged row is forwarded
 * as a pair of adapter positions, and once a drag with at least one move ends, the listener's
 * onClear is called once. The changed flag is the state that onMove and onSelectedChanged share to
 * link the two. Long press does not start a drag, and swipes do nothing.
 */
package o;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemDragCallback extends ItemTouchHelper.Callback {
    private ItemListener listener;
    private boolean changed;

    public interface ItemListener {
        boolean onMove(int from, int to);

        void onClear();
    }

    public ItemDragCallback(ItemListener dragListener) {
        this.listener = dragListener;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The same fixed flags are returned for every row, whatever the holder.
        return 196611;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Without a listener the move is refused and changed stays false, so onClear is not
        // reached later either.
        if (this.listener == null) {
            return false;
        }
        this.changed = true;
        return this.listener.onMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Action state 0 is the idle state that ItemTouchHelper reports when the row is released.
        // Resetting the flag first gives one onClear per drag that moved.
        if (actionState == 0 && this.changed) {
            this.changed = false;
            this.listener.onClear();
        }
    }

    // Only vertical drags are allowed (getMovementFlags), so nothing is ever swiped.
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
