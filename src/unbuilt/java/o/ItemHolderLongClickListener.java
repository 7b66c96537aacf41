package o;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ItemHolderLongClickListener implements View.OnLongClickListener {
    private ListItem item;
    private ItemViewHolder owner;

    @Override
    public final boolean onLongClick(View view) {
        ItemHolder holder = this.owner;
        ListItem listItem = this.item;
        // The owner must be non-null when clicked. The item is passed to the handler as is, even
        // if null.
        Intrinsics.checkNotNull(holder, "");
        ItemHolder.LongClickHandler handler = holder.longClickHandler;
        boolean handled = false;
        // With no handler, the long click is reported unconsumed so the view's default handling
        // proceeds.
        if (handler == null) {
            return false;
        }
        if (handler.onItemLongClick(listItem)) {
            handled = true;
        }
        return handled;
    }

    public ItemHolderLongClickListener(ItemViewHolder owner, ListItem item) {
        this.owner = owner;
        this.item = item;
    }
}
