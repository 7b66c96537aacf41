package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeno.lysn.live.store.item.already_have.AlreadyHaveItemData;

/**
 * The binding of layout/store_already_have_item_fragment, which names no view of its own: the mapper
 * (DataBinderMapperImpl) creates it over the layout's root. Its variables are the item and the view model that
 * the "already have" sheet (o.AlreadyHaveItemDialogFragment) sets; no view expression reads them.
 */
public class StoreAlreadyHaveItemFragmentBinding extends ViewDataBinding {
    private AlreadyHaveItemData item;
    private Object viewModel;

    public StoreAlreadyHaveItemFragmentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(null);
    }

    public AlreadyHaveItemData getItem() {
        return item;
    }

    public void setItem(AlreadyHaveItemData item) {
        this.item = item;
    }

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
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
