package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.soldeno.lysn.R;

/**
 * The binding base of the store's live item body (layout store_live_item_body_view): the item and the
 * handler that o/StoreLiveItemBodyViewBinding binds. Written in session 5 (H6) from that binding; it is the
 * item row of the live store's item sheet (o.LiveItemAdapter in o/LiveItemStore.kt: its row data and the sheet's
 * view model, session 8).
 */
public abstract class BodyBindingBase extends ViewDataBinding {
    protected LiveItemViewData mItem;
    protected LiveItemSelectViewModel mHandler;

    protected BodyBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static BodyBindingBase inflate(LayoutInflater inflater, ViewGroup parent) {
        return (BodyBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.store_live_item_body_view, parent, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(LiveItemViewData item);

    public abstract void setHandler(LiveItemSelectViewModel handler);
}
