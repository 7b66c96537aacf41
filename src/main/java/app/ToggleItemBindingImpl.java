/*
 * Binding for the toggle row. mapBindings walks the inflated tree once, and the constructor casts
 * each slot to its view type and hands it to the base class. The layout has no variables, so a
 * dirty flag stands in for real rebinding, and executeBindings only resets that flag.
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

public final class ToggleItemBindingImpl extends ToggleItemBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ContainerLayout rootLayout;
    
    static {
        sIncludes = null;
        // Id-to-slot table. For example, 2131296413 goes to slot 2, which the constructor casts to
        // ToggleSwitch. There are nine slots: the root at 0 plus these eight.
        sViewsWithIds = new SparseIntArray();
        ToggleItemBindingImpl.sViewsWithIds.put(2131298837, 1);
        ToggleItemBindingImpl.sViewsWithIds.put(2131296413, 2);
        ToggleItemBindingImpl.sViewsWithIds.put(2131296488, 3);
        ToggleItemBindingImpl.sViewsWithIds.put(2131296761, 4);
        ToggleItemBindingImpl.sViewsWithIds.put(2131296969, 5);
        ToggleItemBindingImpl.sViewsWithIds.put(2131296809, 6);
        ToggleItemBindingImpl.sViewsWithIds.put(2131298807, 7);
        ToggleItemBindingImpl.sViewsWithIds.put(2131298109, 8);
    }
    
    public ToggleItemBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, ToggleItemBindingImpl.sIncludes, ToggleItemBindingImpl.sViewsWithIds));
    }
    
    private ToggleItemBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots are passed in constructor order, not slot order: 6 comes before 5 and 8 before 7,
        // so actionIcon gets slot 6 and container gets slot 5. Slot 1 is passed as a plain View.
        super(dataBindingComponent, view, (ToggleSwitch)array[2], (TimerView)array[3], (ImageView)array[4], (ImageView)array[6], (LinearLayout)array[5], (TextView)array[8], (TextualButton)array[7], (View)array[1]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ContainerLayout)array[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The same instance lock guards every read and write of mDirtyFlags in this class.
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
