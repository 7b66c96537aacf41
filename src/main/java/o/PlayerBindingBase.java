/*
 * Abstract data-binding base with one observable slot, holding the TitleSource that concrete
 * bindings receive through setTitle.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerBindingBase extends ViewDataBinding
{
    protected TitleSource title;
    
    protected PlayerBindingBase(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 1);
    }
    
    public abstract void setTitle(final TitleSource title);
}
