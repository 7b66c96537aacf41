/*
 * Holds two buttons whose click listeners, set once in the constructor, read the view model at
 * click time, so setViewModel needs no binding pass for clicks to reach the new model. Nothing is
 * observed or displayed: the constructor passes 0 observed fields, executeBindings does nothing
 * and hasPendingBindings always reports false.
 */
package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.PlayOptionBinding;
import common.PlayOptionViewModel;

/**
 * The implementation of app.PlayOptionBinding (layout/player_option_fragment) that
 * com.soldeno.lysn.DataBinderMapperImpl creates: its two buttons call the view model's showOption (the
 * nickname option, which app.PlayOptionFragment answers with the nickname page) and showManager (which the
 * fragment answers by closing).
 */
public class PlayerOptionFragmentBinding extends PlayOptionBinding {

    public PlayerOptionFragmentBinding(DataBindingComponent component, View root) {
        // 3 is the array size: the root plus the two buttons.
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private PlayerOptionFragmentBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        root.setTag(null);
        ((View) views[1]).setTag(null);
        ((View) views[2]).setTag(null);
        ((View) views[1]).setOnClickListener(v -> {
            // Clicks before a view model is set are ignored.
            if (mViewModel != null) {
                mViewModel.showOption();
            }
        });
        ((View) views[2]).setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.showManager();
            }
        });
    }

    @Override
    public void setViewModel(PlayOptionViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    /**
     * No expression is bound, so there is nothing to push into the views.
     */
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
        // With no observed fields this is not expected to be called; false requests no rebind.
        return false;
    }
}
