/*
 * Binds a frame layout whose FrameViewState decides whether the content view is shown, while an
 * included binding held in captionSlot is rebound alongside it. Setting the state, or a change to
 * its showContent LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, reads showContent and sets the content visibility.
 * The included binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import o.ViewBindingBase;

public final class ContentBindingImpl extends ChatFrameBinding {

    /**
     * Sized for the four binding slots that mapBindings fills. Only slot 0, the root, carries an
     * included layout.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Maps one view id to slot 3. That view is found by id rather than by a binding expression,
     * and it is handed to the superclass as a FrameLayout.
     */
    private static final SparseIntArray VIEWS;
    static {
        // The title bar layout is included at binding index 2
        String[] ss = {"dontalk_title_bar"};
        int[] is = {2};
        int[] is2 = {2131493106};
        INCLUDES.layouts[0] = ss;
        INCLUDES.indexes[0] = is;
        INCLUDES.layoutIds[0] = is2;
        VIEWS = new SparseIntArray();
        VIEWS.put(2131297600, 3);
    }

    private final ItemView content;
    /**
     * Bit meanings: 1 means showContent changed, 2 means the included binding changed, 8 means
     * setState was called and 16 means invalidateAll was called. The -1 start value lasts only
     * until the constructor's invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1L;
    private final ContainerView mboundView0;

    public ContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills four slots: 0 is the root container, 1 is content, 2 is
        // the included binding and 3 is the view listed in VIEWS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS));
    }

    private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[3], (ViewBindingBase) bindings[2]);
        mboundView0 = (ContainerView) bindings[0];
        mboundView0.setTag(null);
        content = (ItemView) bindings[1];
        content.setTag(null);
        // Links captionSlot to this binding, so that rebind requests from the included layout go
        // through this one.
        setContainedBinding(captionSlot);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so that the first executeBindings sees bit 16 and applies every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 is part of the only mask in executeBindings
            // and already forces a full pass.
            mDirtyFlags = 16L;
        }
        captionSlot.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one still has dirty bits.
        if (captionSlot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setState(FrameViewState viewModel) {
        viewState = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // Notifies id 15, the same id that setVariable accepts, so observers of the variable see
        // the new state.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout's one variable is the view model (id 15, the id setState notifies).
        if (variableId == 15) {
            setState((FrameViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        captionSlot.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the showContent LiveData registered in executeBindings. Slot 1 is the included
        // binding. Only fieldId 0, a value change, sets a bit; any other fieldId returns false and
        // asks for no rebind.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                return onChangeContainedViewModel((ViewBindingBase) object, fieldId);
            }
        } else {
            return onChangeViewModel((LiveData<?>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(LiveData<?> item, int pos) {
        if (pos == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContainedViewModel(ViewBindingBase item, int pos) {
        if (pos == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FrameViewState viewModel = viewState;
        int contentVisibility = View.VISIBLE;
        // 0x19 is 1|8|16, so a showContent change, a new state or invalidateAll each recompute
        // visibility. A dirty value of 2 alone only reruns the included binding.
        long viewModelDirty = dirtyFlags & 0x19L;
        if (viewModelDirty != 0L) {
            Boolean showContentValue = null;
            LiveData showContentData;
            if (viewModel != null) {
                showContentData = viewModel.showContent;
            } else {
                showContentData = null;
            }
            // Re-registers slot 0 against the current state's LiveData, so a replaced state is
            // observed instead of the old one. Null drops the observer.
            updateLiveDataRegistration(0, showContentData);
            if (showContentData != null) {
                showContentValue = (Boolean) showContentData.getValue();
            }
            boolean showContent;
            // Null counts as false. For example, with no state or an unset value, showContent is
            // false and content becomes GONE; a value of true keeps View.VISIBLE.
            if (showContentValue == null) {
                showContent = false;
            } else {
                showContent = showContentValue;
            }
            if (viewModelDirty != 0L) {
                dirtyFlags |= showContent ? 64L : 32L;
            }
            if (!showContent) {
                contentVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            content.setVisibility(contentVisibility);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        ViewDataBinding.executeBindingsOn(captionSlot);
    }

}
