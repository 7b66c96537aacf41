/*
 * Abstract binding for a list screen layout. It exposes the container, label, inner layout,
 * divider and the binding of an included toolbar. It has no data variables, so callers use it only
 * to reach views after inflate.
 */
package o;

import app.ToolbarBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final View divider;
    @NonNull
    public final ToolbarBinding toolbar;

    protected ListLayoutBinding(Object bindingComponent, View root, LinearLayout container, TextView label, LinearLayout layout, View divider, ToolbarBinding toolbar) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.label = label;
        this.layout = layout;
        this.divider = divider;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Here attachToParent is true, so the inflated root is added to container during
        // inflation; with a null container nothing is attached.
        return (ListLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131493252, container, true, DataBindingUtil.getDefaultComponent());
    }
}
