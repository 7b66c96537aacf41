/*
 * Binds a title bar to an action state and a chat room view model. Setters store a variable and
 * set a dirty bit, LiveData registered in executeBindings sets a bit on change, and
 * executeBindings reads and clears the bits to update only the affected views. Bits 1, 2 and 4
 * track the visible, enabled and title LiveData, 16 and 32 the two variables, and 64 forces a full
 * pass. Clicks on the subtitle view post true to the view model's clicked LiveData.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ChatRoomViewModel;

import com.soldeno.lysn.R;

public final class DontalkTitleBarBinding extends ViewBindingBase implements ClickCallback.Listener {
    /**
     * Seven binding slots; the included layout's name, slot and layout id are filled in below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags = -1;
    private final View.OnClickListener mCallback2;
    private final ContentFrame frameLayout;
    private final RootLayout rootLayout;

    static {
        // The included title bar layout sits at binding index 4
        String[] strArr = {"dontalk_title_bar"};
        int[] iArr = {4};
        int[] iArr2 = {2131493106};
        INCLUDES.layouts[0] = strArr;
        INCLUDES.indexes[0] = iArr;
        INCLUDES.layoutIds[0] = iArr2;
        // Maps two view ids to slots 5 and 6, which the constructor casts to ImageView and
        // FrameLayout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131296545, 5);
        VIEWS_WITH_IDS.put(2131297600, 6);
    }

    public DontalkTitleBarBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and returns one object per slot, 7 in all, which the
        // private constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private DontalkTitleBarBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 5, 2, 6, 1 and 4 go to the base class, while slots 0 and 3 are kept here.
        super(dataBindingComponent, view, (ImageView) objArr[5], (TextView) objArr[2], (FrameLayout) objArr[6], (TextView) objArr[1], (CaptionSlot) objArr[4]);
        this.rootLayout = (RootLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (ContentFrame) objArr[3];
        this.frameLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setContainedBinding(this.lifecycleBinding);
        // Storing the binding under the dataBinding tag lets the root view lead back to this
        // binding.
        view.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ClickCallback(this, 1);
        synchronized (this) {
            // Bit 64 makes the first executeBindings run every branch, including attaching the
            // click listener.
            this.mDirtyFlags = 64;
        }
        // The included binding is invalidated too, since its state is not tracked by this
        // mDirtyFlags.
        this.lifecycleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        this.lifecycleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.lifecycleBinding.hasPendingBindings();
    }

    @Override
    public final void setActionState(ActionState actionState2) {
        this.actionState = actionState2;
        synchronized (this) {
            // Bit 16 selects the enabled branch (mask 0x52) on the next pass; property id 8
            // matches setVariable.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ChatRoomViewModel chatRoomViewModel) {
        this.viewModel = chatRoomViewModel;
        synchronized (this) {
            // Bit 32 selects the visible and title branches (masks 0x61 and 0x64).
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwnerHolder) {
        super.setLifecycleOwner(lifecycleOwnerHolder);
        // The included binding gets the same owner, so its LiveData bindings observe with it.
        this.lifecycleBinding.setLifecycleOwner(lifecycleOwnerHolder);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are those the setters notify: 8 action state, 15 view model.
        if (8 == variableId) setActionState((ActionState) variable);
        else if (15 == variableId) setViewModel((ChatRoomViewModel) variable);
        else return false;
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id passed to updateLiveDataRegistration: 0 visible, 1 enabled, 2
        // title.
        switch (i) {
            case 0:
                return onChangeVisibleObservable(i2);
            case 1:
                return onChangeEnabledObservable(i2);
            case 2:
                return onChangeTitleObservable(i2);
            case 3:
                return onChangeSpareObservable(i2);
            default:
                return false;
        }
    }

    private boolean onChangeVisibleObservable(int i) {
        // Only property id 0 dirties the binding; returning false for other ids reports that no
        // rebind is needed.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeEnabledObservable(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTitleObservable(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSpareObservable(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so a change arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActionState actionState = this.actionState;
        ChatRoomViewModel chatRoomViewModel = this.viewModel;
        String title = null;
        int frameVisibility = View.VISIBLE;
        boolean enabled;
        // Enabled state of the subtitle view comes from the action state
        if ((dirtyFlags & 0x52L) != 0) {
            LiveData enabledData;
            if (actionState != null) {
                enabledData = actionState.enabled;
            } else {
                enabledData = null;
            }
            // Re-registering slot 1 moves the observer to the current LiveData, or drops it when
            // that is null.
            updateLiveDataRegistration(1, enabledData);
            Boolean enabledValue;
            if (enabledData != null) {
                enabledValue = (Boolean) enabledData.getValue();
            } else {
                enabledValue = null;
            }
            if (enabledValue != null) {
                enabled = enabledValue;
            } else {
                // A missing action state, LiveData or value leaves the subtitle view disabled.
                enabled = false;
            }
        } else {
            enabled = false;
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Mask 0x61 is 64, 32 and 1: a full pass, a new view model or a visible change.
            long visibleFlags = dirtyFlags & 0x61L;
            if (visibleFlags != 0) {
                LiveData visibleData;
                if (chatRoomViewModel != null) {
                    visibleData = chatRoomViewModel.visible;
                } else {
                    visibleData = null;
                }
                updateLiveDataRegistration(0, visibleData);
                Boolean visibleValue;
                if (visibleData != null) {
                    visibleValue = (Boolean) visibleData.getValue();
                } else {
                    visibleValue = null;
                }
                boolean visible;
                if (visibleValue == null) {
                    visible = false;
                } else {
                    visible = visibleValue;
                }
                if (visibleFlags != 0) {
                    dirtyFlags |= visible ? 256L : 128L;
                }
                if (!visible) {
                    // A null or false value hides the frame with GONE, which also removes it from
                    // layout.
                    frameVisibility = View.GONE;
                }
            }
            // Mask 0x64 is 64, 32 and 4: a full pass, a new view model or a title change; a
            // missing title reaches setText as null.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData titleData;
                if (chatRoomViewModel != null) {
                    titleData = chatRoomViewModel.title;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                }
            }
        }
        // frameVisibility stays VISIBLE unless the visible branch above ran.
        if ((dirtyFlags & 0x61L) != 0) {
            this.frameLayout.setVisibility(frameVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.subtitleView.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on a full pass, since mCallback2 is fixed at
            // construction.
            this.subtitleView.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // The included binding's own pending changes are applied last, in the same pass.
        ViewDataBinding.executeBindingsOn(this.lifecycleBinding);
    }

    @Override
    public final void onCallbackClick(int i) {
        // postValue queues the value to the main thread; with no view model the click is dropped.
        // The callback id is ignored.
        ChatRoomViewModel chatRoomViewModel = this.viewModel;
        boolean hasNull = true;
        if (chatRoomViewModel == null) {
            hasNull = false;
        }
        if (hasNull) {
            chatRoomViewModel.clicked.postValue(Boolean.TRUE);
        }
    }
}
