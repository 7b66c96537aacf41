package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordanex.bubble.sports.R;

/**
 * The binding of layout/store_coin_charge_success_fragment (SingleButtonBottomSheet's sheet): it
 * binds no variable; closeButton is the sheet's one button.
 */
public class StoreCoinChargeSuccessFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_button, 1);
    }

    public final View closeButton;

    public StoreCoinChargeSuccessFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private StoreCoinChargeSuccessFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.closeButton = (View) bindings[1];
        root.setTag(null);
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
