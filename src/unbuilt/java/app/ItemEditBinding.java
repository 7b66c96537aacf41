/*
 * Abstract base for the item-edit layout's binding. It keeps the CounterView, the TextView input
 * and the ViewWrapper subtitle found in the layout, and it declares setters for an Item and an
 * enabled flag that a subclass binds.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemEditBinding extends ViewDataBinding {
    protected Item item;
    protected Boolean enabled;
    public final CounterView counterView;
    public final TextView input;
    public final ViewWrapper subtitle;

    protected ItemEditBinding(Object bindingComponent, View root, CounterView counterView, TextView input, ViewWrapper subtitle) {
        // The 1 is the number of observable local fields the base class tracks for this layout.
        super(bindingComponent, root, 1);
        this.counterView = counterView;
        this.input = input;
        this.subtitle = subtitle;
    }

    public static ItemEditBinding inflate(LayoutInflater inflater, ViewGroup group) {
        // Passing false leaves the root unattached, so the caller adds it to group.
        return (ItemEditBinding) ViewDataBinding.inflateInternal(inflater, 2131493186, group, false, BindingUtils.defaultComponent());
    }

    public abstract void setItem(Item item);

    public abstract void setEnabled(Boolean enabled);
}
