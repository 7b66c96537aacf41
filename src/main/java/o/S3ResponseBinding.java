/*
 * Data binding base for a layout bound to a LiveItemViewData item and a LiveItemSelectViewModel
 * handler; subclasses implement the two setters.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class S3ResponseBinding extends ViewDataBinding {
    protected LiveItemViewData mItem;
    protected LiveItemSelectViewModel mHandler;

    public static S3ResponseBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflates without attaching to root, so the caller adds the returned binding's root view
        // itself.
        return (S3ResponseBinding) ViewDataBinding.inflateInternal(inflater, 2131493427, root, false,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setHandler(LiveItemSelectViewModel handler);

    public abstract void setItem(LiveItemViewData item);

    protected S3ResponseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
