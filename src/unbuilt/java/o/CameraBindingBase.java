/*
 * Abstract data-binding base with one observable slot that holds the layout's FrameLayout
 * container and the current PreviewState; CameraBindingImpl implements setState.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CameraBindingBase extends ViewDataBinding
{
    private FrameLayout container;
    protected PreviewState state;
    
    protected CameraBindingBase(final Object bindingComponent, final View root, final FrameLayout container) {
        super(bindingComponent, root, 1);
        this.container = container;
    }
    
    public abstract void setState(final PreviewState state);
}
