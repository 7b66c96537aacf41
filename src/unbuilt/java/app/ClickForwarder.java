package app;

import android.view.View;
import common.AppUtils;

/**
 * Forwards a click on one item to the handler's item listener, but only while
 * AppUtils.debounce() returns true.
 */
public final class ClickForwarder implements View.OnClickListener {
    private ItemTouchHandler target;
    private ItemData adapter;

    @Override
    public final void onClick(View view) {
        ItemTouchHandler target=this.target;
        ItemData adapter1=this.adapter;
        if (AppUtils.debounce()) {
            target.itemListener.onItemClick(adapter1);
        }
    }

    public ClickForwarder(ItemTouchHandler target, ItemData adapter) {
        this.target = target;
        this.adapter = adapter;
    }
}
