/*
 * Binds the live store item header row. It shows the data's myTotalCoin text in the title view
 * and, when the header's click callback fires, calls close on the handler. Setters record dirty
 * bits and request a rebind, and executeBindings takes and clears those bits under the lock and
 * updates only the views they touch. The handler is read only at click time, so changing it needs
 * no view update.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class StoreLiveItemHeaderViewBinding extends StoreLiveItemHeaderBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created with this binding as its listener and callback id 1, and attached to the header
     * layout during a pass that has bit 4 set.
     */
    private final View.OnClickListener mCallback;
    private final TextView titleView;
    private final LinearLayout headerLayout;
    private final LinearLayout rootLayout;
    // Bit 1: data, bit 2: handler, bit 4: initial binding of the click listener.
    private long mDirtyFlags = -1;

    public StoreLiveItemHeaderViewBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's three views in order: root layout, title and header
        // layout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private StoreLiveItemHeaderViewBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) objArr[1];
        this.titleView.setTag(null);
        this.headerLayout = (LinearLayout) objArr[2];
        this.headerLayout.setTag(null);
        // Stores the binding as a tag on the root view so it can be found again from that view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback = new ClickCallback(this, 1);
        synchronized (this) {
            // Marks only bit 4, yet the first pass still sets the title text as well as the click
            // listener, because the title mask 5 also covers bit 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by a handler-only change, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setData(LiveItemViewData storePresenter) {
        this.data = storePresenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of variable 14, the same id setVariable routes to setData.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setHandler(LiveItemSelectViewModel storeLiveItemHeaderViewModel) {
        this.handler = storeLiveItemHeaderViewModel;
        synchronized (this) {
            // No view depends on bit 2 alone in executeBindings, since the handler is only read in
            // onCallbackClick.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /** The generated variable setter the recovery lost: 14 = data, 15 = handler (the ids setData/setHandler notify). */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (variableId == 14) {
            setData((LiveItemViewData) value);
        } else if (variableId == 15) {
            setHandler((LiveItemSelectViewModel) value);
        } else {
            // Unknown variable ids return false so the caller knows this layout does not use them.
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveItemViewData storePresenter = this.data;
        String str = null;
        // Mask 5 covers data and the initial pass. For example, after setData alone j is 1, so the
        // title gets the new coin text, or null if data is null.
        long j2 = j & 5;
        if (!(j2 == 0 || storePresenter == null)) {
            str = storePresenter.myTotalCoin;
        }
        if (j2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str);
        }
        // The listener is attached only on the first pass or after invalidateAll, since only those
        // set bit 4.
        if ((j & 4) != 0) {
            this.headerLayout.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onCallbackClick(int i) {
        LiveItemSelectViewModel storeLiveItemHeaderViewModel = this.handler;
        // With no handler set, taps are ignored, and the callback id is never checked because this
        // binding has only one callback.
        if ((storeLiveItemHeaderViewModel != null ? 1 : 0) != 0) {
            storeLiveItemHeaderViewModel.close();
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}
