/*
 * Data binding for a broadcast control layout that finds its views by id and holds them, with no
 * variables or observable fields to bind. Construction maps the view tree, tags the view with this
 * binding, marks it dirty and requests a rebind. hasPendingBindings reports true from construction
 * or invalidateAll until executeBindings clears the flags.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeno.lysn.R;

public final class BroadcastControlBinding extends BroadcastControlBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ContainerLayout mRoot;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Views found by id go into these binding slots, and slot 0 is the root; the 3 passed to
        // mapBindings is the slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.banner_button, 2);
    }

    public BroadcastControlBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, sViewsWithIds));
    }

    private BroadcastControlBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 2 and 1 go to the base class as the container and the linear layout, matching the
        // casts.
        super(dataBindingComponent, view, (ContainerLayout) bindings[2], (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRoot = (ContainerLayout) bindings[0];
        this.mRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 is the only dirty bit this binding uses, and it marks everything stale until
            // executeBindings resets it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Nothing is bound, so running the bindings only clears the dirty flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
