package o;

import android.view.View;

/**
 * Forwards a click to ItemListAdapter.onItemClick with the adapter and item bound at construction.
 */
public final class ItemListAdapterClickListener implements View.OnClickListener {
    private ItemListAdapter owner;
    private ListItem item;

    public ItemListAdapterClickListener(ItemListAdapter owner, ListItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ItemListAdapter.onItemClick(this.owner, this.item);
    }
}
