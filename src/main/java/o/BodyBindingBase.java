package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding base of the store's live item body (layout store_live_item_body_view): the item and the
 * handler that o/StoreLiveItemBodyViewBinding binds. Written in session 5 (H6) from that binding, the
 * only one that names it.
 */
public abstract class BodyBindingBase extends ViewDataBinding {
    protected BodyItem mItem;
    protected BodyItemHandler mHandler;

    protected BodyBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setItem(BodyItem item);

    public abstract void setHandler(BodyItemHandler handler);
}
