/*
 * Data binding for a layout with a root and four child views and no bound variables. The
 * constructor maps the views by index, tags the root with this binding and schedules a first pass.
 * mDirtyFlags is 1 while a pass is pending, and executeBindings only clears it to 0, so
 * hasPendingBindings turns false after each pass. Reads and writes of the flags are synchronized
 * on the binding.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tordanex.bubble.sports.R;

public final class RoomBackgroundBinding extends RoomBackgroundBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final BindingRootLayout mRootView;
    private long mDirtyFlags = -1;

    static {
        // mapBindings stores these ids' views at indexes 1 to 4, and index 0 holds the root.
        sViewsWithIds.put(R.id.ive, 1);
        sViewsWithIds.put(R.id.ivs, 2);
        sViewsWithIds.put(R.id.ivn, 3);
        sViewsWithIds.put(R.id.ivo, 4);
    }

    public RoomBackgroundBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RoomBackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order ivn, ivo, ive, ivs, which are indexes 3, 4,
        // 1 and 2.
        super(bindingComponent, root, (BindingChildView) bindings[3], (BindingChildView) bindings[4], (BindingChildView) bindings[1], (BindingChildView) bindings[2]);
        this.mRootView = (BindingRootLayout) bindings[0];
        this.mRootView.setTag(null);
        root.setTag(DataBindingR.id.dataBinding, this);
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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
