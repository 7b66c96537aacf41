/*
 * Data binding for a layout whose root is a RelativeLayout, with five child views found by id and
 * no bound expressions. The constructor finds six views, hands them to the superclass, tags the
 * outer view with this binding and marks it dirty. executeBindings only clears that mark, so
 * hasPendingBindings stays true from construction or invalidateAll until the next executeBindings.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ScreenSource extends ScreenSourceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final RelativeLayout root;

    static {
        // Each entry maps a view id to its slot in the array that mapBindings returns; slot 0 is
        // the root.
        sViewsWithIds.put(2131297532, 1);
        sViewsWithIds.put(2131296756, 2);
        sViewsWithIds.put(2131296714, 3);
        sViewsWithIds.put(2131297694, 4);
        sViewsWithIds.put(2131296681, 5);
    }

    public ScreenSource(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ScreenSource(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[5], (TextView) bindings[3], (LinearLayout) bindings[2], (View) bindings[1], (BindingView) bindings[4]);
        this.root = (RelativeLayout) bindings[0];
        // The root's own tag is cleared, while the outer view is tagged with this binding under
        // the data binding key.
        this.root.setTag((Object) null);
        view.setTag(BindingResources.Ids.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever marks the binding dirty.
        return false;
    }
}
