/*
 * Data binding for a translate-text layout with a title, a subtitle and a container. Clicks on the
 * title and subtitle go through two ClickCallback objects tagged 1 and 2 into onCallbackClick,
 * which forwards them to the view model. The container's visibility follows the view model's
 * containerVisible LiveData. Changes set bits in mDirtyFlags under a lock, and executeBindings
 * takes and clears them in a single pass.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import o.ContainerLayout;
import androidx.databinding.DataBindingComponent;
import o.ClickCallback;

public final class LayoutTranslateTextBinding extends BaseLayoutTranslateTextBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds none of the four slots by view id, and the constructor reads
     * slots 0 to 3 directly.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ContainerLayout container;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 1 means containerVisible changed, 2 means a new view model, and 4 means a full
     * rebind. The field starts with every bit set until the constructor sets it to 4.
     */
    private long mDirtyFlags = -1;
    private final CoordinatorLayout rootLayout;
    private final TextView subtitleView;
    private final TextView titleView;

    public LayoutTranslateTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutTranslateTextBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root);
        this.rootLayout = (CoordinatorLayout) os[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) os[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) os[2];
        this.subtitleView.setTag(null);
        this.container = (ContainerLayout) os[3];
        this.container.setTag(null);
        root.setTag(DataBindingR.id.dataBinding, this);
        // The numbers passed here are the source ids that onCallbackClick later receives, telling
        // the subtitle (2) from the title (1).
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback1 = new ClickCallback(this, 1);
        synchronized (this) {
            // Bit 4 makes the first pass attach the click listeners and also set the container
            // visibility.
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
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void setViewModel(TranslateTextViewModel translateTextViewModel) {
        this.viewModel = translateTextViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Registration 0 is the containerVisible LiveData; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        LiveData data = (LiveData) obj;
        return onChangeContainerVisible(fieldId);
    }

    private boolean onChangeContainerVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean hidden = false;
        TranslateTextViewModel translateTextViewModel = this.viewModel;
        int visibility = 0;
        // Runs when the container value, the view model or a full rebind is pending.
        if ((7 & dirtyFlags) != 0) {
            LiveData<Boolean> data;
            if (translateTextViewModel != null) {
                data = translateTextViewModel.getContainerVisible();
            } else {
                data = null;
            }
            // Observes the new view model's LiveData, or stops observing when the view model is
            // null.
            updateLiveDataRegistration(0, data);
            Boolean value = data != null ? data.getValue() : null;
            // A null value counts as false.
            boolean safeUnbox = value == null ? false : value;
            if ((7 & dirtyFlags) != 0) {
                dirtyFlags |= safeUnbox ? 16 : 8;
            }
            if (!safeUnbox) {
                hidden = true;
            }
            // Worked case: a value of true keeps visibility at 0 (VISIBLE); false or null gives 8
            // (GONE), which hides the container.
            if (hidden) {
                visibility = 8;
            }
        }
        // The listeners never change with the model, so they are attached only on a full rebind,
        // not when just the view model or the LiveData changes.
        if ((dirtyFlags & 4) != 0) {
            this.titleView.setOnClickListener(this.mCallback1);
            this.subtitleView.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 7) != 0) {
            this.container.setVisibility(visibility);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        // Source 1 is the title listener and 2 is the subtitle; a null view model drops the click,
        // and any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                TranslateTextViewModel translateTextViewModel = this.viewModel;
                if ((translateTextViewModel != null ? 1 : 0) != 0) {
                    translateTextViewModel.onSubtitleClick();
                }
            }
        } else {
            TranslateTextViewModel translateTextViewModel = this.viewModel;
            if ((translateTextViewModel != null ? 1 : 0) != 0) {
                translateTextViewModel.onTitleClick();
            }
        }
    }
}
