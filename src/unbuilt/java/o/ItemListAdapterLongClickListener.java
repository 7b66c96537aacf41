package o;

import android.view.View;

/**
 * Forwards a long click to ItemListAdapter.onItemLongClick. Its result decides whether the event
 * is consumed.
 */
public final class ItemListAdapterLongClickListener implements View.OnLongClickListener {
    private ItemListAdapter owner;
    private ListItem item;

    public ItemListAdapterLongClickListener(ItemListAdapter owner, ListItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View it) {
        return ItemListAdapter.onItemLongClick(this.owner, this.item);
    }
}
