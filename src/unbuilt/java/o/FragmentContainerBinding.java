package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base for a binding over a single FragmentContainerView. 1 is the observable local field count
 * passed to ViewDataBinding.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding
{
    private FragmentContainerView container;
    protected FragmentHostViewModel viewModel;
    
    protected FragmentContainerBinding(final Object bindingComponent, final View root, final FragmentContainerView container) {
        super(bindingComponent, root, 1);
        this.container = container;
    }
    
    public abstract void setViewModel(final FragmentHostViewModel viewModel);
}
