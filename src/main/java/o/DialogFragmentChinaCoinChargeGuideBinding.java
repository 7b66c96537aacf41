/*
 * Data binding for the China coin charge guide dialog layout. mapBindings walks the inflated root
 * once and fills a three-slot array using the indexes in VIEWS_WITH_IDS. The private constructor
 * then copies both buttons out of that array.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeno.lysn.R;

/**
 * The binding of layout/dialog_fragment_china_coin_charge_guide: its cancel and OK buttons, which
 * ChinaCoinChargeGuideDialogFragment wires up; it binds no variable.
 */
public class DialogFragmentChinaCoinChargeGuideBinding extends ViewDataBinding {
    /**
     * Maps each button's view id to its slot in the bindings array; slot 0 holds the root, so the
     * button indexes start at 1.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.cancel_button, 1);
        VIEWS_WITH_IDS.put(R.id.ok_button, 2);
    }

    public final View cancelButton;
    public final View okButton;

    public DialogFragmentChinaCoinChargeGuideBinding(DataBindingComponent component, View root) {
        // The count 3 is the highest slot index plus one; adding a view needs a new index above
        // and a larger count here.
        this(component, root, mapBindings(component, root, 3, null, VIEWS_WITH_IDS));
    }

    private DialogFragmentChinaCoinChargeGuideBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.cancelButton = (View) bindings[1];
        this.okButton = (View) bindings[2];
        ((View) bindings[0]).setTag(null);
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
