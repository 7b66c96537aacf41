/*
 * Concrete binding for the device row, which has no bound data. The views are resolved once, and
 * after that only a dirty flag is tracked. requestRebind leads to executeBindings, which just
 * clears the flag, so hasPendingBindings turns false once that pass has run.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class DeviceItemBindingImpl extends DeviceItemBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is the root and
        // needs no entry, so the 3 slots hold the root, the icon and the name.
        sViewsWithIds = new SparseIntArray();
        DeviceItemBindingImpl.sViewsWithIds.put(2131296943, 1);
        DeviceItemBindingImpl.sViewsWithIds.put(2131296945, 2);
    }

    public DeviceItemBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, DeviceItemBindingImpl.sIncludes, DeviceItemBindingImpl.sViewsWithIds));
    }

    private DeviceItemBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (RelativeLayout)array[0], (ImageView)array[1], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        // Drops the tag that mapBindings read from the root, now that the views are resolved.
        this.deviceLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A value of 1 marks the initial pass as pending; invalidateAll sets the same value to
            // force another pass.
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
        // Returning false reports that no observed field changed, so this path never schedules a
        // rebind.
        return false;
    }
}
