/*
 * Data binding for a layout with a root CoordinatorLayout and two TextViews found by id. It
 * declares no variables and observes no fields, so binding consists only of clearing the dirty
 * flag. Construction and invalidateAll both set the flag and request a rebind, and
 * hasPendingBindings reports true until executeBindings clears it.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public final class ImageBindingImpl extends ImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 come from view ids, and slot 0 is the tagged root. That gives the three
        // slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296396, 1);
        sViewsWithIds.put(2131296407, 2);
    }
    private final CoordinatorLayout coordinatorLayout;
    private long mDirtyFlags = -1L;

    public ImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are passed to the superclass in that order, as its two TextViews.
        super(bindingComponent, root, ((TextView) bindings[1]), ((TextView) bindings[2]));

        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Tags root with this binding, using the key given by
        // getBaselineAlignedChildIndex.CustomActionResultReceiver.dataBinding.
        root.setTag(getBaselineAlignedChildIndex.CustomActionResultReceiver.dataBinding, this);
        synchronized(this) {
            // 0x1 is the only dirty bit, and it marks a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and nothing is stored, so callers get true even for ids this
        // binding does not use.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound to the views; the only effect is that hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
