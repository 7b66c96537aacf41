/*
 * Data binding for a layout with an included title bar, a status view and an action button.
 * Setters and observer callbacks only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes the bits, re-subscribes to the current LiveData, sets the
 * status view's visibility and the button's enabled state, and attaches the click listener on a
 * full rebind. It runs the included title bar binding last. Bits: 0x1 status LiveData, 0x2 enabled
 * LiveData, 0x4 title bar binding, 0x8 view model set, 0x10 status model set, 0x20 full rebind.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class TitledContentBindingImpl extends TitledContentBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener callback;
    private long mDirtyFlags;
    private final BindingRootView titleBar;
    private final StatusView statusView;
    
    public TitledContentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings finds seven views; slot 3 holds the included title bar, and slots 4 to 6
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, TitledContentBindingImpl.sIncludes, TitledContentBindingImpl.sViewsWithIds));
    }
    
    private TitledContentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ImageView)bindings[5], (TextView)bindings[1], (FrameLayout)bindings[6], (TextView)bindings[4], (CaptionSlot)bindings[3]);
        this.mDirtyFlags = -1L;
        this.titleBar = (BindingRootView)bindings[0];
        this.titleBar.setTag(null);
        (this.statusView = (StatusView)bindings[2]).setTag(null);
        this.actionButton.setTag(null);
        // Registers the included title bar binding as contained in this one.
        this.setContainedBinding(this.titleBarBinding);
        root.setTag(BindingResources.Ids.dataBinding, this);
        // Built once so every full rebind attaches the same listener; its clicks reach
        // onBindingClick.
        this.callback = new BindingClickListener(this, 1);
        synchronized (this) {
            // 32 is the full-rebind bit 0x20, which lies inside both the 0x2A and 0x31 masks and
            // also triggers attaching the listener.
            this.mDirtyFlags = 32L;
        }
        this.titleBarBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        // The included binding is invalidated as well, since its flags are kept apart from these.
        this.titleBarBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, even when this binding has no bits
        // set.
        if (this.titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void setViewModel(final ActionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    public final void setStatusModel(final StatusViewModel statusModel) {
        this.statusModel = statusModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    @Override
    public final void IconCompatParcelizer(final BindingLifecycleOwner lifecycleOwner) {
        super.IconCompatParcelizer(lifecycleOwner);
        // Passes the same owner on to the included title bar binding so both bindings share it.
        this.titleBarBinding.IconCompatParcelizer(lifecycleOwner);
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids follow the registrations: 0 is the status LiveData, 1 the enabled LiveData and
        // 2 the included title bar; each sets its own dirty bit only for fieldId 0.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                final CaptionSlot captionSlot = (CaptionSlot)object;
                return this.onChangeTitleBarBinding(fieldId);
            }
            case 1: {
                final BooleanLiveData actionEnabledData = (BooleanLiveData)object;
                return this.onChangeActionEnabled(fieldId);
            }
            case 0: {
                final BooleanLiveData statusVisibleData = (BooleanLiveData)object;
                return this.onChangeStatusVisible(fieldId);
            }
        }
    }
    
    private boolean onChangeStatusVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeActionEnabled(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeTitleBarBinding(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ActionViewModel viewModel = this.viewModel;
        final StatusViewModel statusModel = this.statusModel;
        Boolean statusVisible = null;
        int visibility = 0;
        boolean actionEnabled;
        // 0x2A: full rebind, view model or its enabled flag changed
        if ((dirtyFlags & 0x2AL) != 0x0L) {
            LiveData actionEnabledData;
            if (viewModel != null) {
                actionEnabledData = viewModel.actionEnabled;
            }
            else {
                actionEnabledData = null;
            }
            // Re-subscribes slot 1 to the current view model's LiveData; a null model removes the
            // registration.
            this.updateLiveDataRegistration(1, actionEnabledData);
            Boolean enabledValue;
            if (actionEnabledData != null) {
                enabledValue = (Boolean)actionEnabledData.getValue();
            }
            else {
                enabledValue = null;
            }
            // A missing model, LiveData or value leaves the button disabled; for example, a null
            // viewModel on a full rebind gives setEnabled(false).
            if (enabledValue != null) {
                actionEnabled = enabledValue;
            }
            else {
                actionEnabled = false;
            }
        }
        else {
            actionEnabled = false;
        }
        // 0x31: full rebind, status model or its visibility flag changed
        final long statusDirty = dirtyFlags & 0x31L;
        if (statusDirty != 0x0L) {
            LiveData statusVisibleData;
            if (statusModel != null) {
                statusVisibleData = statusModel.statusVisible;
            }
            else {
                statusVisibleData = null;
            }
            // Slot 0 follows the current status model's LiveData in the same way.
            this.updateLiveDataRegistration(0, statusVisibleData);
            if (statusVisibleData != null) {
                statusVisible = (Boolean)statusVisibleData.getValue();
            }
            boolean visible;
            if (statusVisible == null) {
                visible = false;
            }
            else {
                visible = statusVisible;
            }
            if (statusDirty != 0x0L) {
                dirtyFlags |= (visible ? 128L : 64L);
            }
            if (!visible) {
                // 8 is View.GONE; a statusVisible value of true keeps visibility at 0,
                // View.VISIBLE.
                visibility = 8;
            }
        }
        // Views are touched only when their own mask matched, so an unrelated change, such as bit
        // 0x4 from the title bar, leaves them as they are.
        if ((0x31L & dirtyFlags) != 0x0L) {
            this.statusView.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x2AL) != 0x0L) {
            this.actionButton.setEnabled(actionEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.actionButton.setOnClickListener(this.callback);
        }
        // Runs the included binding's pending work last, after this binding's own views are set.
        executeBindingsOn(this.titleBarBinding);
    }
    
    static {
        // One include group: the dontalk_title_bar layout goes into slot 3 under the given layout
        // id, and three more view ids map to slots 4, 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        final String[] includeLayouts = { "dontalk_title_bar" };
        final int[] includeIndexes = { 3 };
        final int[] includeLayoutIds = { 2131493106 };
        sIncludes.layouts[0] = includeLayouts;
        sIncludes.indexes[0] = includeIndexes;
        sIncludes.layoutIds[0] = includeLayoutIds;
        (sViewsWithIds = new SparseIntArray()).put(2131298011, 4);
        TitledContentBindingImpl.sViewsWithIds.put(2131296545, 5);
        TitledContentBindingImpl.sViewsWithIds.put(2131297600, 6);
    }
    
    @Override
    public final void onBindingClick(final int sourceId) {
        final StatusViewModel statusModel = this.statusModel;
        // Clicks are dropped while no status model is set; postValue lets the event be posted from
        // any thread and delivered on the main thread.
        if (statusModel != null) {
            statusModel.clickEvent.postValue(Boolean.TRUE);
        }
    }
}
