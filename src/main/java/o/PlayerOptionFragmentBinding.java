package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.PlayOptionBinding;
import common.PlayOptionViewModel;

/**
 * The implementation of app.PlayOptionBinding (layout/player_option_fragment) that
 * com.soldeno.lysn.DataBinderMapperImpl creates: it keeps the view model that app.PlayOptionFragment
 * sets; the layout names no view to bind it to. P8, session 5.
 */
public class PlayerOptionFragmentBinding extends PlayOptionBinding {

    public PlayerOptionFragmentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(null);
    }

    @Override
    public void setViewModel(PlayOptionViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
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
