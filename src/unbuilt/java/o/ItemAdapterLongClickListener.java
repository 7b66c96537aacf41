package o;

import common.AppUtils;
import android.view.View;

/**
 * Forwards long clicks on one adapter row, identified by the position captured at construction, to
 * the adapter's listener.
 */
public final class ItemAdapterLongClickListener implements View.OnLongClickListener {
    private ItemAdapter adapter;
    private int position;

    public ItemAdapterLongClickListener(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        // While clicks are blocked the long click is consumed without notifying the listener.
        if (!AppUtils.debounce()) {
            return true;
        }
        ItemAdapter.OnItemLongClickListener listener = this.adapter.onItemLongClickListener;
        if (listener != null) {
            listener.onItemLongClick(this.position);
        }
        // Returning false leaves the long click unconsumed, so normal system handling continues
        // after the listener runs.
        return false;
    }
}
