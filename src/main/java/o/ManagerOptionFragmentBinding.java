/*
 * Connects the option sheet's views to a ManagerOptionViewModel. The constructor takes the switch
 * and two buttons from the mapped views and wires each click to the view model; a click does
 * nothing while no view model is set. setViewModel stores the view model and requests a rebind.
 * executeBindings then observes the like effect LiveData and checks the switch from its value. One
 * dirty flag, guarded by the binding's lock, records whether a rebind is pending.
 */
package o;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import common.ManagerOptionViewModel;

/**
 * The binding that the app's DataBinderMapperImpl gives for the manager_option_fragment layout (the live
 * manager's option sheet, o.ManagerOptionDialogFragment): the like effect switch shows likeEffectOn and
 * calls toggleLikeEffect, refresh calls showConfirmDialog and close requestShowDialog.
 */
public class ManagerOptionFragmentBinding extends ManagerOptionDialogBinding {
    private final CompoundButton likeEffectSwitch;
    /**
     * Starts true so the first pending-bindings pass reads the view model.
     */
    private boolean dirty = true;

    public ManagerOptionFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ManagerOptionFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 1);
        likeEffectSwitch = (CompoundButton) views[1];
        root.setTag(null);
        // Indices 1 to 3 are the switch and the two buttons wired below; their tags are cleared
        // after mapping.
        for (int i = 1; i <= 3; i++) {
            ((View) views[i]).setTag(null);
        }
        likeEffectSwitch.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.toggleLikeEffect();
            }
        });
        ((View) views[2]).setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.showConfirmDialog();
            }
        });
        ((View) views[3]).setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.requestShowDialog();
            }
        });
    }

    @Override
    public void setViewModel(ManagerOptionViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change arriving during the read marks the binding dirty
            // again.
            dirty = false;
        }
        // With no view model, the switch keeps its last state.
        if (mViewModel == null) {
            return;
        }
        LiveData<Boolean> likeEffectOn = mViewModel.getLikeEffectOn();
        // Registering under local field 0, the one field declared to the superclass, routes later
        // LiveData changes to onFieldChange.
        updateLiveDataRegistration(0, likeEffectOn);
        // A null value counts as off.
        likeEffectSwitch.setChecked(Boolean.TRUE.equals(likeEffectOn.getValue()));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is accepted here, so the view model can only be set through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Returning true tells the base class that the change needs a rebind.
        return true;
    }
}
