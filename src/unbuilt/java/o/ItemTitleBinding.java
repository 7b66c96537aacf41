package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Binds the title LiveData of ItemViewModel to titleView and forwards container clicks to the view
 * model.
 */
public final class ItemTitleBinding extends BindingBase implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    private final View.OnClickListener callback;
    private final LinearLayout container;
    // Bits: 1 = title LiveData changed, 2 = view model set, 4 = rebind everything
    private long dirtyFlags = -1L;
    private final CoordinatorLayout coordinator;
    private final TextView titleView;


    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: coordinator, title and container; no included layouts or id-only
        // views exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.coordinator = (CoordinatorLayout)bindings[0];
        // Binding tags only served to locate views and are cleared once found.
        this.coordinator.setTag((Object)null);
        this.titleView = (TextView)bindings[1];
        this.titleView.setTag((Object)null);
        this.container = (LinearLayout)bindings[2];
        this.container.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 comes back in onClick, which ignores it since there is one clickable view.
        this.callback = new ClickCallback(this, 1);
        synchronized(this) {
            // A full rebind on construction makes the first executeBindings set the text and the
            // click listener.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void setViewModel(ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModel(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks the title dirty; other ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Flags are read and cleared under the lock, so changes arriving during binding set
            // bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ItemViewModel viewModel = this.viewModel;
        String title = null;
        // Any of the three bits refreshes the title; for example flags 2 (new view model) re-reads
        // getTitle.
        long titleFlags = flags & 7L;
        if(titleFlags != 0L) {
            LiveData<String> titleData = null;
            if(viewModel != null) {
                titleData = viewModel.getTitle();
            }

            // Observes the current title LiveData at local id 0, replacing any earlier one; null
            // stops observing.
            this.updateRegistration(0, titleData);
            if(titleData != null) {
                title = titleData.getValue();
            }
        }

        // A missing view model or LiveData leaves title null, which is passed on to clear the
        // text.
        if(titleFlags != 0L) {
            TextBindingAdapter.setText(this.titleView, title);
        }

        // Only a full rebind sets the listener; the callback never changes, so once suffices.
        if((flags & 4L) != 0L) {
            this.container.setOnClickListener(this.callback);
        }

    }

    @Override
    public final void onCallbackClick(int sourceId) {
        ItemViewModel viewModel = this.viewModel;
        boolean hasViewModel;
        if(viewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }

        // Clicks arriving before a view model is set are dropped.
        if(hasViewModel) {
            viewModel.onClick();
        }
    }
}
