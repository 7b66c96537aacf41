/*
 * Data binding that shows or hides a StatusView according to the visible LiveData of a
 * PreviewState. Setters and LiveData callbacks only set bits in mDirtyFlags under the object lock
 * and ask for a rebind. executeBindings later takes and clears those bits, re-subscribes to the
 * current LiveData and applies the visibility. Bit 0x1 means the observed LiveData changed, 0x2 a
 * new state was set and 0x4 a full rebind.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class CameraBindingImpl extends CameraBindingBase
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final BindingRootView containerView;
    private final StatusView statusView;
    
    public CameraBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings finds three views: slot 0 is the root, slot 1 the StatusView and slot 2,
        // located through sViewsWithIds, the FrameLayout container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, CameraBindingImpl.sIncludes, CameraBindingImpl.sViewsWithIds));
    }
    
    private CameraBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (FrameLayout)bindings[2]);
        this.mDirtyFlags = -1L;
        (this.containerView = (BindingRootView)bindings[0]).setTag(null);
        (this.statusView = (StatusView)bindings[1]).setTag(null);
        // Stores this binding on the root view under the dataBinding tag key so it can be looked
        // up from that view.
        root.setTag(BindingResources.Ids.dataBinding, this);
        synchronized (this) {
            // A value of 4 makes the first executeBindings pass treat everything as changed, since
            // 0x4 falls inside the 0x7 mask.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void setState(final PreviewState state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the visible LiveData registered in executeBindings, is observed;
        // other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        final LiveData<Object> liveData = (LiveData<Object>)object;
        return this.onChangeStateVisible(fieldId);
    }
    
    private boolean onChangeStateVisible(final int fieldId) {
        // fieldId 0 marks a change of the whole observed value; returning true tells the binding a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PreviewState state = this.state;
        int visibility = 0;
        // 0x7: full rebind, state or its visibility flag changed
        final long stateDirty = dirtyFlags & 0x7L;
        if (stateDirty != 0x0L) {
            Boolean value = null;
            LiveData<Boolean> visibleData;
            if (state != null) {
                visibleData = state.visible;
            }
            else {
                visibleData = null;
            }
            // Re-registers slot 0 on the current state's LiveData, so a replaced state stops
            // feeding updates; null drops the registration.
            this.updateLiveDataRegistration(0, visibleData);
            if (visibleData != null) {
                value = visibleData.getValue();
            }
            boolean visible;
            if (value == null) {
                visible = false;
            }
            else {
                visible = value;
            }
            if (stateDirty != 0x0L) {
                dirtyFlags |= (visible ? 16L : 8L);
            }
            if (!visible) {
                // 8 is View.GONE, used when the state, its LiveData or its value is missing or
                // false; visible holding true leaves 0, View.VISIBLE.
                visibility = 8;
            }
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.statusView.setVisibility(visibility);
        }
    }
    
    static {
        // No other layouts are included; the view map below sends one view id to slot 2 for
        // mapBindings.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131296683, 2);
    }
}
