/*
 * Binding for a layout with a ContainerLayout root, an image and two text views, and no variables.
 * The constructor resolves the four slots from mapBindings, passes the three children up, marks
 * one pass pending and requests a rebind. executeBindings only clears that mark.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.ContainerLayout;

public final class ChangedCallbackBindingImpl extends ChangedCallbackBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ContainerLayout rootLayout;
    
    static {
        sIncludes = null;
        // Slot numbers come from this table. For example, 2131296715 goes to slot 1, which is cast
        // to ImageView below. Slot 0 is the root and has no entry.
        sViewsWithIds = new SparseIntArray();
        ChangedCallbackBindingImpl.sViewsWithIds.put(2131296715, 1);
        ChangedCallbackBindingImpl.sViewsWithIds.put(2131296433, 2);
        ChangedCallbackBindingImpl.sViewsWithIds.put(2131297520, 3);
    }
    
    public ChangedCallbackBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, ChangedCallbackBindingImpl.sIncludes, ChangedCallbackBindingImpl.sViewsWithIds));
    }
    
    private ChangedCallbackBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 2 comes before slot 1 here, matching the base constructor's parameter order rather
        // than the order in the table.
        super(dataBindingComponent, view, (TextView)array[2], (ImageView)array[1], (TextView)array[3]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ContainerLayout)array[0]).setTag((Object)null);
        // Tagging the root with this binding lets the data-binding library find the binding from
        // the view later.
        view.setTag(R.id.dataBinding, (Object)this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, and again after each
        // invalidateAll.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables; every id counts as set.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
