/*
 * Data binding for a layout with a ContainerLayout root and one SurfaceView child with an id. With
 * nothing bound, mDirtyFlags only tracks whether an executeBindings pass is pending.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ViewSlotBindingImpl extends SurfaceContainerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ContainerLayout mBoundView0;

    static {
        // Places that view id at slot 1 of the mapBindings array, passed to super as the
        // SurfaceView; slot 0 is cast to ContainerLayout, giving 2 slots.
        sViewsWithIds.put(2131297587, 1);
    }

    public ViewSlotBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ViewSlotBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (SurfaceView) objArr[1]);
        this.mBoundView0 = (ContainerLayout) objArr[0];
        this.mBoundView0.setTag(null);
        // Stores this binding on the root view under the dataBinding key.
        view.setTag(DataBindingResources.Ids.dataBinding, this);
        synchronized (this) {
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
            // Clearing the flag is all execution does, since there are no variables to push into
            // views.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
