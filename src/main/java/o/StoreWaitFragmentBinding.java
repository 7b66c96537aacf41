package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout/store_wait_fragment (the live store's wait sheet): its one variable is
 * the sheet's view model, which no view expression reads.
 */
public class StoreWaitFragmentBinding extends ViewDataBinding {
    private Object viewModel;

    public StoreWaitFragmentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(null);
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }

    public Object getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
