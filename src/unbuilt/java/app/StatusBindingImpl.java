/*
 * Binds a screen to two view models. The StatusViewModel's buttonEnabled LiveData enables
 * actionButton, and the EndViewModel's contentVisible LiveData shows or hides content and also
 * receives actionButton's click. Setters and LiveData changes set bits in mDirtyFlags and request
 * a rebind. executeBindings snapshots and clears those bits, re-registers each LiveData against
 * the current model and writes only the views whose mask is hit. An included binding, titleBar, is
 * invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import o.CaptionSlot;
import o.ClickCallback;

public final class StatusBindingImpl extends StatusBindingBase implements ClickCallback.Listener {

    /**
     * Sized for seven slots. Slot 0 carries one included layout.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Maps three view ids to slots 4, 5 and 6, which are passed to the superclass without
     * expressions.
     */
    private static final SparseIntArray VIEWS;
    /**
     * The only click listener here. Its id 1 is ignored by onCallbackClick.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Bit meanings: 1 means end.contentVisible changed, 2 means viewModel.buttonEnabled changed, 4
     * means titleBar changed, 8 means setViewModel, 16 means setEnd and 32 means invalidateAll.
     * The -1 start value is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ContainerView mboundView0;
    private final ItemView content;
    static {
        // The title bar layout is included at binding index 3
        String[] ss = {"dontalk_title_bar"};
        int[] is = {3};
        int[] is2 = {2131493106};
        INCLUDES.layouts[0] = ss;
        INCLUDES.indexes[0] = is;
        INCLUDES.layoutIds[0] = is2;
        VIEWS = new SparseIntArray();
        VIEWS.put(2131298011, 4);
        VIEWS.put(2131296545, 5);
        VIEWS.put(2131297600, 6);
    }

    public StatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS));
    }

    private StatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the included binding, cast to CaptionSlot and exposed as titleBar. Slot 1
        // becomes actionButton.
        super(bindingComponent, root, (ImageView) bindings[5], (TextView) bindings[1], (FrameLayout) bindings[6],
                (TextView) bindings[4], (CaptionSlot) bindings[3]);
        mboundView0 = (ContainerView) bindings[0];
        mboundView0.setTag(null);
        content = (ItemView) bindings[2];
        content.setTag(null);
        actionButton.setTag(null);
        // Links titleBar to this binding, so its rebind requests go through this one.
        setContainedBinding(titleBar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new ClickCallback(this, 1);
        // Called last so that the first pass sees bit 32, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in both masks and is the only bit that binds the click listener.
            mDirtyFlags = 32L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(StatusViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // setViewModel notifies id 8 and setEnd notifies id 15, so observers can tell the two
        // variables apart.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setEnd(EndViewModel end) {
        mEnd = end;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        titleBar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds end.contentVisible and sets bit 1, slot 1 holds viewModel.buttonEnabled and
        // sets bit 2, and slot 2 is titleBar and sets bit 4. Any other slot or fieldId returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    return onChangeContainedViewModel((CaptionSlot) object, fieldId);
                }
            } else {
                return onChangeItemContainedViewModel((ObservableCallback) object, fieldId);
            }
        } else {
            return onChangeViewModel((ObservableCallback) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ObservableCallback item, int pos) {
        if (pos == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemContainedViewModel(ObservableCallback item, int pos) {
        if (pos == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContainedViewModel(CaptionSlot item, int pos) {
        if (pos == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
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
        StatusViewModel viewModel = mViewModel;
        EndViewModel end = mEnd;
        Boolean contentVisibleValue = null;
        int contentVisibility = 0;
        boolean buttonEnabled;
        // 0x2a is 2|8|32. For example, a buttonEnabled change (2) or a new view model (8) re-reads
        // the flag, but a setEnd (16) does not.
        if ((dirtyFlags & 0x2aL) != 0L) {
            LiveData buttonEnabledData;
            if (viewModel != null) {
                buttonEnabledData = viewModel.buttonEnabled;
            } else {
                buttonEnabledData = null;
            }
            // Re-registering slot 1 moves the observer to the current view model's LiveData. A
            // null view model drops it.
            updateLiveDataRegistration(1, buttonEnabledData);
            Boolean buttonEnabledValue;
            if (buttonEnabledData != null) {
                buttonEnabledValue = (Boolean) buttonEnabledData.getValue();
            } else {
                buttonEnabledValue = null;
            }
            if (buttonEnabledValue != null) {
                buttonEnabled = buttonEnabledValue;
            } else {
                buttonEnabled = false;
            }
        } else {
            buttonEnabled = false;
        }
        // 0x31 is 1|16|32, so a contentVisible change, a new end model or a full rebind recompute
        // content visibility.
        long endDirty = dirtyFlags & 0x31L;
        if (endDirty != 0L) {
            LiveData contentVisibleData;
            if (end != null) {
                contentVisibleData = end.contentVisible;
            } else {
                contentVisibleData = null;
            }
            updateLiveDataRegistration(0, contentVisibleData);
            if (contentVisibleData != null) {
                contentVisibleValue = (Boolean) contentVisibleData.getValue();
            }
            boolean contentVisible;
            // Null counts as false. For example, with no end model, contentVisible is false and
            // content gets 8, View.GONE; true keeps 0, View.VISIBLE.
            if (contentVisibleValue == null) {
                contentVisible = false;
            } else {
                contentVisible = contentVisibleValue;
            }
            if (endDirty != 0L) {
                dirtyFlags |= contentVisible ? 128L : 64L;
            }
            if (!contentVisible) {
                contentVisibility = 8;
            }
        }
        if ((0x31L & dirtyFlags) != 0L) {
            content.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            // A null view model or value leaves actionButton disabled.
            actionButton.setEnabled(buttonEnabled);
        }
        // Bound only on a full rebind. The click reads mEnd at click time, so setEnd does not need
        // to rebind it.
        if ((dirtyFlags & 0x20L) != 0L) {
            actionButton.setOnClickListener(mCallback1);
        }
        // The included binding runs after this one's views are set.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        // Reads mEnd at click time. When it is null the tap does nothing; otherwise Boolean.TRUE
        // is passed to end.clickEvent through IconCompatParcelizer.
        EndViewModel end = mEnd;
        if (end != null) {
            end.clickEvent.IconCompatParcelizer(Boolean.TRUE);
        }
    }

}
