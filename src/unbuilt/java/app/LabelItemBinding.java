/*
 * Abstract base for a label row's binding. It exposes the divider, icon, title and mode members to
 * callers, stores the label, count and status variables that a subclass binds, and offers getters
 * for the label and the count.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelItemBinding extends ViewDataBinding {
    protected Label label;
    protected Integer count;
    protected Status status;
    public final View divider;
    public final ImageView icon;
    public final TextView title;
    public final Mode mode;

    protected LabelItemBinding(Object bindingComponent, View root, View divider, ImageView icon, TextView title, Mode mode) {
        // No observable local fields are tracked for this layout, unlike the item-edit binding.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.icon = icon;
        this.title = title;
        this.mode = mode;
    }

    public final Label getLabel() {
        return label;
    }

    public final Integer getCount() {
        return count;
    }

    public static LabelItemBinding inflate(LayoutInflater inflater, ViewGroup group) {
        // Inflates through the library with the shared default component and leaves the root
        // unattached for the caller to add.
        return (LabelItemBinding) ViewDataBinding.inflateInternal(inflater, 2131493204, group, false, BindingUtils.defaultComponent());
    }

    public abstract void setLabel(Label label);

    public abstract void setCount(Integer count);

    public abstract void setStatus(Status status);
}
