/*
 * Binding for a position layout with nine child views under a ContainerLayout root, and no
 * variables. mapBindings fills ten slots. The constructor casts nine of them and hands them to the
 * base class in its parameter order, and keeps the root locally. The other methods only manage a
 * dirty flag that executeBindings resets.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.ContainerLayout;

public final class PositionBindingImpl extends PositionBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ContainerLayout rootLayout;
    
    static {
        sIncludes = null;
        // Slots are local to each layout: 2131298837 lands in slot 2 here but in slot 1 in
        // ToggleItemBindingImpl. Each table must therefore match its own constructor's casts.
        sViewsWithIds = new SparseIntArray();
        PositionBindingImpl.sViewsWithIds.put(2131297999, 1);
        PositionBindingImpl.sViewsWithIds.put(2131298837, 2);
        PositionBindingImpl.sViewsWithIds.put(2131296503, 3);
        PositionBindingImpl.sViewsWithIds.put(2131298885, 4);
        PositionBindingImpl.sViewsWithIds.put(2131298728, 5);
        PositionBindingImpl.sViewsWithIds.put(2131298727, 6);
        PositionBindingImpl.sViewsWithIds.put(2131296355, 7);
        PositionBindingImpl.sViewsWithIds.put(2131297470, 8);
        PositionBindingImpl.sViewsWithIds.put(2131297471, 9);
    }
    
    public PositionBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, PositionBindingImpl.sIncludes, PositionBindingImpl.sViewsWithIds));
    }
    
    private PositionBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The order follows the base constructor: slots 7, 3, 8, 9, 1, 6, 5, 2, 4. Slot 3 is a
        // nested ContainerLayout, and slot 2 is passed as a plain View.
        super(dataBindingComponent, view, (ImageView)array[7], (ContainerLayout)array[3], (TextView)array[8], (TextView)array[9], (LinearLayout)array[1], (TextView)array[6], (TextView)array[5], (View)array[2], (ImageView)array[4]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ContainerLayout)array[0]).setTag((Object)null);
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
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requests a new pass. With the flag at 1, hasPendingBindings stays true until
        // executeBindings clears it.
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables; every id counts as set.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so no field change can mark this binding dirty.
        return false;
    }
}
