package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.R;

import common.CoinChargeViewModel;

/**
 * The binding of layout/store_coin_charge_fragment, the live store's coin charge sheet (o.CoinChargeFragment): the
 * mapper (DataBinderMapperImpl) creates it over the layout's root; the sheet sets its view model, whose loading
 * state shows progress, and puts the coin list in recyclerView.
 */
public class StoreCoinChargeFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    public final RecyclerView recyclerView;
    public final View progressBar;
    private CoinChargeViewModel viewModel;
    // Something changed since the last bind (the generated bindings' dirty flags).
    private boolean dirty;

    public StoreCoinChargeFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private StoreCoinChargeFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One observed field: the view model's loading.
        super(component, root, 1);
        this.recyclerView = (RecyclerView) bindings[1];
        this.progressBar = (View) bindings[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public CoinChargeViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(CoinChargeViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        LiveData<Boolean> loading = viewModel == null ? null : viewModel.getLoading();
        updateLiveDataRegistration(0, loading);
        Boolean shown = loading == null ? null : loading.getValue();
        progressBar.setVisibility(Boolean.TRUE.equals(shown) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The loading LiveData changed: bind again.
        if (localFieldId != 0) return false;
        dirty = true;
        return true;
    }
}
