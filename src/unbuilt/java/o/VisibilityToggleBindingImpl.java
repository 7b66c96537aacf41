/*
 * Shows or hides toggledView from the view model's visible LiveData<Boolean>. A true value gives
 * VISIBLE; false, a null value or a null view model gives GONE. setViewModel and LiveData changes
 * each set a dirty bit and request a rebind. executeBindings then takes and clears the bits under
 * the lock, registers the current LiveData in observed slot 0, and applies the visibility. Changes
 * reported for slot 0 come back through onFieldChange and set a bit again, which closes the loop.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class VisibilityToggleBindingImpl extends VisibilityToggleBinding {
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // bit 0: the view model's LiveData, bit 1: the view model, bit 2: invalidate all
    private long mDirtyFlags;
    private final CustomLayout mChildBinding;

    /**
     * Two slots: 0 is the root CustomLayout and 1 is the CustomView. With no id table, mapBindings
     * finds the views by their binding tags.
     */
    public VisibilityToggleBindingImpl(DataBindingComponent componentBinding, View root) {
        this(componentBinding, root, ViewDataBinding.mapBindings(componentBinding, root, 2, sIncludes, sViewsWithIds));
    }

    private VisibilityToggleBindingImpl(DataBindingComponent componentBinding, View root, Object[] bindings) {
        super(componentBinding, root, (CustomView) bindings[1]);
        this.mDirtyFlags = -1;
        this.toggledView.setTag(null);
        this.mChildBinding = (CustomLayout) bindings[0];
        this.mChildBinding.setTag(null);
        root.setTag(BindingResources.Id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first executeBindings run the full path even before any view model
            // is set.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void setViewModel(VisibilityToggleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the view model as replaced, so the next executeBindings reads its
            // visible LiveData again.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object viewModel, int localFieldId) {
        // Slot 0 is the only observed slot; it is the one in which executeBindings registers the
        // LiveData.
        if (index != 0) {
            return false;
        }
        return onChangeViewModel((LiveData) viewModel, localFieldId);
    }

    private boolean onChangeViewModel(LiveData<Boolean> liveData, int fieldId) {
        // LiveData value changes are reported with field id 0. Returning true makes the framework
        // schedule a rebind, and any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        boolean booleanValue;
        long j;
        LiveData<Boolean> liveData;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VisibilityToggleViewModel viewModel = this.mViewModel;
        int visibility = 0;
        // Mask 7 covers all three dirty bits, so a change to the LiveData, a new view model or a
        // call to invalidateAll each reapplies the visibility.
        long changed = j & 7L;
        if (changed != 0) {
            Boolean value = null;
            if (viewModel != null) {
                liveData = viewModel.visible;
            } else {
                liveData = null;
            }
            // Registering again on every pass moves the observer to the current LiveData, or drops
            // it when the view model is null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                value = liveData.getValue();
            }
            if (value == null) {
                booleanValue = false;
            } else {
                booleanValue = value;
            }
            if (changed != 0) {
                if (booleanValue) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            if (!booleanValue) {
                // 8 is View.GONE, so a hidden view takes up no layout space; the default of 0 is
                // View.VISIBLE.
                visibility = 8;
            }
        }
        if ((j & 7L) != 0) {
            this.toggledView.setVisibility(visibility);
        }
    }
}
