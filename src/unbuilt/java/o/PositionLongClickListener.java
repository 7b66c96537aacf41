/*
 * Long-click listener bound to one adapter position. It forwards the long click to the adapter's
 * item long-click listener.
 */
package o;

import common.AppUtils;
import android.view.View;

public final class PositionLongClickListener implements View.OnLongClickListener {
    private ItemListAdapter owner;
    private int position;

    public PositionLongClickListener(ItemListAdapter adapter, int i) {
        this.owner = adapter;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        ItemListAdapter listAdapter = this.owner;
        int i = this.position;
        // When debounce returns false, the event is consumed by returning true and no callback
        // runs. Otherwise the callback, if set, runs and false is returned, so the view's default
        // long-click handling continues.
        if (!AppUtils.debounce()) {
            return true;
        }
        if (listAdapter.onItemLongClickListener != null) {
            listAdapter.onItemLongClickListener.onItemLongClick(i);
        }
        return false;
    }
}
