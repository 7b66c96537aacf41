/*
 * Long-click handler for one list position. It forwards the position to the handler's listener
 * when debounce() allows it.
 */
package o;

import common.AppUtils;
import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    private ItemLongClickHandler handler;
    private int position;

    public ItemLongClickListener(ItemLongClickHandler itemLongClickHandler, int position) {
        this.handler = itemLongClickHandler;
        this.position = position;
    }

    public boolean onLongClick(View view) {
        // Long clicks the debounce check rejects are ignored.
        if (AppUtils.debounce()) {
            // The listener is read at click time, so one set or cleared after this object was
            // built takes effect.
            ItemLongClickHandler.OnItemLongClickListener listener = this.handler.longClickListener;
            if (listener != null) {
                listener.onItemLongClick(this.position);
            }
        }
        // Always returns true, consuming the long press even when nothing was forwarded, so no
        // normal click follows.
        return true;
    }
}
