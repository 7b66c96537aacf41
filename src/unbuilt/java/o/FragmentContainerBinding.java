/*
 * Abstract data-binding base for the fragment_container layout, holding its FragmentContainerView
 * and a FragmentHostViewModel supplied through setViewModel.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import com.soldeno.lysn.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding
{
    private FragmentContainerView container;
    protected FragmentHostViewModel viewModel;
    
    protected FragmentContainerBinding(final Object bindingComponent, final View root, final FragmentContainerView container) {
        super(bindingComponent, root, 1);
        this.container = container;
    }
    
    public abstract void setViewModel(final FragmentHostViewModel viewModel);

    /**
     * Inflates with no parent and attachToParent false, using the default binding component; the
     * caller attaches the returned root itself.
     */
    public static FragmentContainerBinding inflate(LayoutInflater layoutInflater) {
        return (FragmentContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_container, null, false, DataBindingUtil.getDefaultComponent());
    }
}
