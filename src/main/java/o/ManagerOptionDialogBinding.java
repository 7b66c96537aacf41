package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import common.ManagerOptionViewModel;

/**
 * Binding of the live manager's option sheet (layout manager_option_fragment) that
 * o.ManagerOptionDialogFragment inflates: the view model it sets.
 */
public abstract class ManagerOptionDialogBinding extends ViewDataBinding {
    protected ManagerOptionViewModel mViewModel;

    protected ManagerOptionDialogBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public ManagerOptionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ManagerOptionViewModel viewModel);
}
