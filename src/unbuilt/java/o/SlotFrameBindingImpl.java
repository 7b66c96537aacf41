/*
 * Data binding for a layout whose root is a ContainerLayout holding one FrameLayout with an id. No
 * variables are bound, so the dirty flag only records whether executeBindings has run since the
 * last invalidation.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class SlotFrameBindingImpl extends FrameContainerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ContainerLayout mBoundView0;

    static {
        // The single entry puts that view id in slot 1 of the array mapBindings fills; slot 0
        // becomes mBoundView0, hence the slot count of 2.
        sViewsWithIds.put(2131296687, 1);
    }

    public SlotFrameBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private SlotFrameBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (FrameLayout) objArr[1]);
        this.mBoundView0 = (ContainerLayout) objArr[0];
        this.mBoundView0.setTag(null);
        view.setTag(DataBindingResources.Ids.dataBinding, this);
        synchronized (this) {
            // Flag 1 plus requestRebind schedules an executeBindings pass; hasPendingBindings
            // stays true until it runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields exist, so a change never asks for a rebind.
        return false;
    }
}
