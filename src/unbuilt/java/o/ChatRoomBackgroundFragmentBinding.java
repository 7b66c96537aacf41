/*
 * Data-binding class that ties a chat room background layout to a ChatRoomBackgroundViewModel's
 * title, enabled and description LiveData and to one click callback. Change handlers and setters
 * only set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates just the views whose inputs changed. The enabled value drives
 * the title's colour and size and whether the description is shown. Clicks on the button are
 * debounced and reported through the view model's clickEvent.
 */
package o;

import common.AppUtils;
import androidx.databinding.DataBindingComponent;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class ChatRoomBackgroundFragmentBinding extends ChatRoomBackgroundBinding implements BindingCallbacks.Callback {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout view ids to slots in the array built by mapBindings; slots 4 to 8 come from this
     * table.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Built once in the constructor and attached to the button on the first full binding pass.
     */
    private final View.OnClickListener clickListener;
    private final ToolbarView rootLayout;
    // bit 0: title, bit 1: enabled, bit 2: description, bit 3: view model, bit 4: everything
    private long dirtyFlags;

    static {
        // Slots 0 to 3 are not listed here; they are the views the constructor clears the tags of.
        viewsWithIds.put(2131296383, 4);
        viewsWithIds.put(com.google.firebase.R.id.title, 5);
        viewsWithIds.put(2131297914, 6);
        viewsWithIds.put(2131296532, 7);
        viewsWithIds.put(2131299248, 8);
    }

    public ChatRoomBackgroundFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 9 must cover every slot index used by the private constructor, from 0 to 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includes, viewsWithIds));
    }

    private ChatRoomBackgroundFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ToolbarView) objArr[4], (TextView) objArr[3], (TextView) objArr[7], (TextView) objArr[1], (TextView) objArr[2], (ScrollView) objArr[6], (RewindView) objArr[5], (TextView) objArr[8]);
        this.dirtyFlags = -1;
        this.button.setTag(null);
        this.rootLayout = (ToolbarView) objArr[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        // Registers this binding on the root view under the dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new BindingCallbacks(this, 1);
        synchronized (this) {
            // Bit 16 forces the first executeBindings to bind everything, including the click
            // listener.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Setting bit 16 makes every mask test in executeBindings pass, since 25, 26 and 28 all
        // include it.
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from a LiveData change, means executeBindings still has
            // work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(ChatRoomBackgroundViewModel chatRoomBackgroundViewModel) {
        this.viewModel = chatRoomBackgroundViewModel;
        synchronized (this) {
            // Bit 8 is part of the masks 25, 26 and 28, so a new view model rebinds title, enabled
            // state and description together.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The cases 0, 1 and 2 are the ids passed to updateLiveDataRegistration in
        // executeBindings, so each id's change sets its own dirty bit.
        switch (i) {
            case 0:
                return onChangeViewModelTitle((LiveData) obj, i2);
            case 1:
                return onChangeViewModelEnabled((LiveData) obj, i2);
            case 2:
                return onChangeViewModelDescription((LiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(LiveData<String> liveData, int i) {
        // Only change code 0 is handled; any other code returns false and marks nothing dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelEnabled(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelDescription(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatRoomBackgroundViewModel chatRoomBackgroundViewModel = this.viewModel;
        float f;
        String str;
        String str2;
        int i;
        int i2;
        // 31 is bits 0 to 4 together; when none is set, all derived values keep their defaults and
        // only bit-tested steps run.
        if ((31 & j) != 0) {
            // Mask 25 is bits 0, 3 and 4, so a title change alone (j = 1) updates only the title
            // text.
            if ((j & 25) != 0) {
                LiveData<String> title;
                if (chatRoomBackgroundViewModel != null) {
                    title = chatRoomBackgroundViewModel.title;
                } else {
                    title = null;
                }
                // Re-registering with id 0 moves the observation to the current view model's
                // title, or drops it when there is none.
                updateLiveDataRegistration(0, title);
                if (title != null) {
                    str = title.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            long enabledFlags = j & 26;
            if (enabledFlags != 0) {
                LiveData<Boolean> liveData = chatRoomBackgroundViewModel != null ? chatRoomBackgroundViewModel.enabled : null;
                updateLiveDataRegistration(1, liveData);
                Boolean enabled;
                if (liveData != null) {
                    enabled = liveData.getValue();
                } else {
                    enabled = null;
                }
                boolean safeUnbox;
                // A null view model or a null LiveData value counts as disabled.
                if (enabled == null) {
                    safeUnbox = false;
                } else {
                    safeUnbox = enabled;
                }
                if (enabledFlags != 0) {
                    long j2;
                    if (safeUnbox) {
                        j = j | 64 | 256;
                        j2 = 1024;
                    } else {
                        j = j | 32 | 128;
                        j2 = 512;
                    }
                    j |= j2;
                }
                int colorRes = safeUnbox ? 2131099720 : 2131099715;
                // API 23 and later read the colour through Context.getColor; older versions fall
                // back to Resources.getColor.
                i = Build.VERSION.SDK_INT >= 23 ? this.titleView.getContext().getColor(colorRes) : this.titleView.getResources().getColor(colorRes);
                if (safeUnbox) {
                    f = this.titleView.getResources().getDimension(2131165365);
                } else {
                    f = this.titleView.getResources().getDimension(2131165364);
                }
                if (safeUnbox) {
                    i2 = 0;
                } else {
                    // 8 is View.GONE and 0 is View.VISIBLE, so the description is hidden while
                    // disabled.
                    i2 = 8;
                }
            } else {
                i = 0;
                i2 = 0;
                f = 0.0f;
            }
            if ((j & 28) != 0) {
                LiveData<String> description;
                if (chatRoomBackgroundViewModel != null) {
                    description = chatRoomBackgroundViewModel.description;
                } else {
                    description = null;
                }
                // Id 2 ties description changes to bit 2 through onFieldChange.
                updateLiveDataRegistration(2, description);
                if (description != null) {
                    str2 = description.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
        } else {
            str = null;
            str2 = null;
            i = 0;
            i2 = 0;
            f = 0.0f;
        }
        if ((j & 16) != 0) {
            // Only on full rebinds (bit 16), so the listener is attached once rather than on every
            // data change.
            this.button.setOnClickListener(this.clickListener);
        }
        if ((25 & j) != 0) {
            BindingAdapters.setText(this.titleView, str);
        }
        if ((j & 26) != 0) {
            this.titleView.setTextColor(i);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching getDimension, which returns pixels.
            this.titleView.setTextSize(0, f);
            this.descriptionView.setVisibility(i2);
        }
        if ((j & 28) != 0) {
            BindingAdapters.setText(this.descriptionView, str2);
        }
    }

    @Override
    public final void onClick(int i) {
        ChatRoomBackgroundViewModel chatRoomBackgroundViewModel = this.viewModel;
        // Clicks are ignored when no view model is bound or when AppUtils.debounce() returns
        // false.
        if (chatRoomBackgroundViewModel != null && AppUtils.debounce()) {
            chatRoomBackgroundViewModel.clickEvent.setValue(Boolean.TRUE);
        }
    }
}
