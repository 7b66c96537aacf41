/*
 * Binds the live store content screen, showing or hiding the coordinator layout and the title bar
 * according to two LiveData<Boolean> values supplied by the handler view model. executeBindings
 * re-reads those values, registers them as observed fields 0 and 1, and sets each view to VISIBLE
 * when its value is true and GONE otherwise. When an observed value changes, onFieldChange marks
 * the matching dirty bit so the next pass updates only that view, while setHandler or
 * invalidateAll refresh both.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class StoreLiveContentBindingImpl extends StoreLiveContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TitleBarView titleView;
    // Bit 1: root visibility data, bit 2: title visibility data, bit 4: handler, bit 8: initial binding.
    private long mDirtyFlags = -1;

    static {
        // Maps the view with this resource id to binding slot 2, the ContentLayout passed to the
        // superclass; slots 0 and 1 hold the coordinator layout and the title bar.
        sViewsWithIds.put(2131296940, 2);
    }

    public StoreLiveContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills three slots: the root coordinator layout, the title bar and the
        // ContentLayout listed in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private StoreLiveContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (androidx.coordinatorlayout.widget.CoordinatorLayout) objArr[0], (ContentLayout) objArr[2]);
        this.coordinatorLayout.setTag(null);
        this.titleView = (TitleBarView) objArr[1];
        this.titleView.setTag(null);
        view.setTag(DataBindingR.id.dataBinding, this);
        synchronized (this) {
            // Bit 8 alone still matches both masks 13 and 14, so the first pass evaluates both
            // visibilities.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setHandler(StoreLiveItemHeaderViewModel storeLiveItemHeaderViewModel) {
        this.handler = storeLiveItemHeaderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Handler changes set bit 4, which both masks include, because each LiveData is fetched
        // from the handler.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                // Id 0 is the root visibility LiveData and id 1 the title one, matching the
                // updateLiveDataRegistration calls in executeBindings.
                return onChangeRootVisible((LiveData) obj, i2);
            case 1:
                return onChangeTitleVisible((LiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeRootVisible(LiveData<Boolean> liveData, int i) {
        // Only change id 0 sets the bit, and returning true lets the ViewDataBinding base schedule
        // a rebind.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleVisible(LiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        int i = 0;
        long j;
        // The flags are read and cleared under the lock, so a change arriving during this pass
        // sets new bits and leads to another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoreLiveItemHeaderViewModel storeLiveItemHeaderViewModel = this.handler;
        int i2 = 0;
        if ((j & 15) != 0) {
            int i3;
            long j2;
            // Mask 13 covers root data, handler or initial pass; for example, j is 1 after the
            // root LiveData alone changes, so only the root branch runs.
            long j3 = 13 & j;
            if (j3 != 0) {
                LiveData<Boolean> rootVisible;
                if (storeLiveItemHeaderViewModel != null) {
                    rootVisible = storeLiveItemHeaderViewModel.isRootVisible();
                } else {
                    rootVisible = null;
                }
                // Registers this LiveData as observed field 0, with null passed when there is no
                // handler.
                updateLiveDataRegistration(0, rootVisible);
                Boolean value = rootVisible != null ? rootVisible.getValue() : null;
                // A missing handler, LiveData or value is treated as false, which hides the view.
                if (value == null) {
                    value = Boolean.valueOf(false);
                }
                boolean booleanValue = value.booleanValue();
                if (j3 != 0) {
                    if (booleanValue) {
                        j2 = 128;
                    } else {
                        j2 = 64;
                    }
                    j |= j2;
                }
                if (booleanValue) {
                    i3 = 0;
                } else {
                    // 8 is View.GONE and 0 is View.VISIBLE, so a hidden root takes no layout
                    // space.
                    i3 = 8;
                }
                i2 = i3;
            }
            // Mask 14 covers title data, handler or initial pass. For example, with a handler
            // whose title value is null, j of 4 gives i = 8 and the title bar is hidden.
            long j4 = 14 & j;
            if (j4 != 0) {
                LiveData<Boolean> titleVisible;
                if (storeLiveItemHeaderViewModel != null) {
                    titleVisible = storeLiveItemHeaderViewModel.isTitleVisible();
                } else {
                    titleVisible = null;
                }
                updateLiveDataRegistration(1, titleVisible);
                Boolean value2 = titleVisible != null ? titleVisible.getValue() : null;
                if (value2 == null) {
                    value2 = Boolean.valueOf(false);
                }
                boolean booleanValue2 = value2.booleanValue();
                if (j4 != 0) {
                    if (booleanValue2) {
                        j2 = 32;
                    } else {
                        j2 = 16;
                    }
                    j |= j2;
                }
                if (!booleanValue2) {
                    i = 8;
                }
            }
        }
        // i2 and i start at 0 but are applied only under the same masks that computed them, so a
        // pass never applies a visibility it did not evaluate.
        if ((j & 13) != 0) {
            this.coordinatorLayout.setVisibility(i2);
        }
        if ((j & 14) != 0) {
            this.titleView.setVisibility(i);
        }
    }
}
