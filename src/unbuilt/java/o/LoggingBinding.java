/*
 * Base data binding class for a layout with a header binding and a LinearLayout container. inflate
 * builds it from a fixed layout id with the default binding component and does not attach it to
 * the parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LoggingBinding extends ViewDataBinding {
    public final HeaderBinding mode;

    protected LoggingBinding(Object bindingComponent, View view, HeaderBinding header, LinearLayout linearLayout) {
        super(bindingComponent, view, 0);
        this.mode = header;
        this.container = linearLayout;
    }

    public static LoggingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (LoggingBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493135, viewGroup, false, BindingComponents.getDefaultComponent());
    }
    public final LinearLayout container;
}
