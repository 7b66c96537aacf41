/*
 * Click handler bound to one position that forwards clicks to the listener field of its
 * ItemListAdapter owner, if one is set.
 */
package o;

import common.AppUtils;
import android.view.View;

public final class PurchaseItemClickListener implements View.OnClickListener {

    private ItemListAdapter owner = null;
    private int position = -1;

    @Override
    public void onClick(View v) {
        if(!AppUtils.debounce()) return;

        // The listener is read at click time rather than when this object is built, so a listener
        // set later still receives the position.
        ItemListAdapter.OnItemClickListener listener = owner.listener;
        if(listener != null) listener.onItemClick(position);
    }

    public PurchaseItemClickListener(ItemListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
