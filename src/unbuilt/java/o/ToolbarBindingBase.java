/*
 * Abstract data binding for a layout with a CoordinatorLayout and an included toolbar binding;
 * subclasses implement setHandler to store and bind a BindingHandler.
 */
package o;

import app.ToolbarBinding;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    protected BindingHandler handler;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final ToolbarBinding toolbar;
    
    protected ToolbarBindingBase(final Object bindingComponent, final View view, final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, final ToolbarBinding toolbar) {
        // The 2 is the count of observed local fields that ViewDataBinding tracks for this layout.
        super(bindingComponent, view, 2);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
    
    public abstract void setHandler(final BindingHandler handler);
}
