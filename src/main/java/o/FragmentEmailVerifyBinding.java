package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout/fragment_email_verify, which com.soldeno.lysn.DataBinderMapperImpl creates over the
 * layout's root; it binds no variable and names no view yet (the layout is root-only):
 * o/PolicyFragment.java casts it to PolicyFragmentBinding (setFragment), which stands nowhere: once written, this class extends it.
 */
public class FragmentEmailVerifyBinding extends ViewDataBinding {

    public FragmentEmailVerifyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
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
