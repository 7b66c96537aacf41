/*
 * Base for a generated data binding over two child views and a ListItem variable, tracking no
 * observable local fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    private View secondaryView;
    protected ListItem item;
    private View primaryView;

    public abstract void setItem(ListItem item);

    protected ItemBindingBase(Object bindingComponent, View view, View primaryView, View secondaryView) {
        super(bindingComponent, view, 0);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
