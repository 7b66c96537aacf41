/*
 * Data binding for a layout with a root, a ToggleSwitch, a TextView and an ActionView. Pending
 * work is tracked in a bit mask: 1 means the view model's checked LiveData changed, 2 a new
 * enabled value, 4 a new view model, and 8 a full rebind. Setters, invalidateAll and onFieldChange
 * set bits, and executeBindings takes and clears the whole mask under the lock, then updates only
 * the views those bits affect. enabled controls visibility, checked controls the switch state, and
 * both click listeners go through handleClick to the view model's invalidateAll.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class Platform extends Presets implements ClickHandler.Callback {
    private long dirtyFlags;
    private final RootLayout mainLayout;
    private final View.OnClickListener actionButtonListener;
    private final View.OnClickListener checkBoxListener;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the actionButton id to slot 3 of the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.actionButton, 3);
    }

    public Platform(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects 4 views. As the private constructor casts them, slot 0 is the root,
        // 1 the switch, 2 the text view and 3 the action view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private Platform(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ToggleSwitch) objArr[1], (TextView) objArr[2], (ActionView) objArr[3]);
        // -1 sets every bit until the lock block below narrows the mask to 8. Bit 8 alone is
        // enough to make the first pass run every branch of executeBindings.
        this.dirtyFlags = -1;
        this.checkBox.setTag(null);
        this.actionButton.setTag(null);
        this.mainLayout = (RootLayout) objArr[0];
        this.mainLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 tell handleClick which view was clicked.
        this.checkBoxListener = new ClickHandler(this, 1);
        this.actionButtonListener = new ClickHandler(this, 2);
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has work left to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            // Bit 2 selects the visibility branch of executeBindings on the next pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ViewModelState viewModelState) {
        this.viewModel = viewModelState;
        synchronized (this) {
            // Bit 4 makes the next pass re-read checked from the new view model and re-register
            // its LiveData.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0, the checked LiveData registered in executeBindings, with change id 0 sets
        // bit 1. Anything else returns false and leaves the mask unchanged.
        if (i != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The mask is read and cleared in one lock, so a change that arrives during binding
            // sets fresh bits for another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.enabled;
        ViewModelState viewModelState = this.viewModel;
        boolean z = false;
        // Mask 10 is bits 2 and 8: a new enabled value, or a full rebind.
        long j2 = j & 10;
        int i;
        if (j2 != 0) {
            boolean booleanValue;
            if (bool == null) {
                // A null enabled counts as false, which hides the views with GONE (8). For
                // example, enabled TRUE gives 0 (VISIBLE), while null or FALSE gives 8.
                booleanValue = false;
            } else {
                booleanValue = bool;
            }
            if (j2 != 0) {
                j |= booleanValue ? 32 : 16;
            }
            if (!booleanValue) {
                i = 8;
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        // Mask 13 is bits 1, 4 and 8: checked changed, a new view model, or a full rebind.
        long j3 = 13 & j;
        if (j3 != 0) {
            Boolean bool2 = null;
            LiveData liveData = viewModelState != null ? viewModelState.checked : null;
            // Registering slot 0 observes this LiveData, so its changes come back through
            // onFieldChange as bit 1. Passing null drops the earlier registration.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                bool2 = (Boolean) liveData.getValue();
            }
            // A missing view model, LiveData or value leaves the switch unchecked.
            if (bool2 != null) {
                z = bool2;
            }
        }
        if (j3 != 0) {
            CompoundButton compoundButton = this.checkBox;
            // Comparing first avoids calling setChecked with the state the switch already has.
            if (compoundButton.isChecked() != z) {
                compoundButton.setChecked(z);
            }
        }
        if ((j & 8) != 0) {
            // Listeners are attached only on a full rebind (bit 8), which the constructor and
            // invalidateAll set.
            this.checkBox.setOnClickListener(this.checkBoxListener);
            this.actionButton.setOnClickListener(this.actionButtonListener);
        }
        if ((j & 10) != 0) {
            this.checkBox.setVisibility(i);
            this.actionButton.setVisibility(i);
        }
    }

    @Override
    public final void handleClick(int i) {
        boolean z = false;
        boolean z2;
        ViewModelState viewModelState;
        // Ids 1 and 2 both call the view model's invalidateAll when a view model is set. Any other
        // id, or a null view model, makes the click do nothing.
        if (i != 1) {
            if (i != 2) {
                return;
            }
            viewModelState = this.viewModel;
            if (viewModelState != null) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2) {
                viewModelState.invalidateAll();
            }
        } else {
            viewModelState = this.viewModel;
            if (viewModelState != null) {
                z = true;
            }
            if (z) {
                viewModelState.invalidateAll();
            }
        }
    }
}
