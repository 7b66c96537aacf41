/*
 * Data binding for a translate layout that marks two menu views as selected according to the view
 * model's selectedMenu LiveData. The setter and LiveData callbacks record changes as bits in
 * mDirtyFlags, requestRebind schedules executeBindings, and executeBindings reads and clears the
 * bits in one step before it updates the views. The flags are only touched inside synchronized
 * blocks, so a change recorded while bindings run is not lost between the read and the reset.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;

public final class LayoutTranslateBinding extends BaseLayoutTranslateBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the array built by mapBindings; slots 0 to 2 are not listed
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 1 means selectedMenu changed, 2 means a new view model, and 4 means a full
     * rebind. The field starts with every bit set until the constructor narrows it to 4.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131297856, 3);
        sViewsWithIds.put(2131296909, 4);
        sViewsWithIds.put(2131296908, 5);
        sViewsWithIds.put(2131296912, 6);
        sViewsWithIds.put(2131296910, 7);
        sViewsWithIds.put(2131296907, 8);
        sViewsWithIds.put(2131296913, 9);
        sViewsWithIds.put(2131296905, 10);
    }

    public LayoutTranslateBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for an 11-slot array, one slot per bound view, before delegating to the
        // private constructor.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutTranslateBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, (View) os[10], (View) os[2], (HeaderBar) os[8], (LinearLayout) os[5],
                (LinearLayout) os[4], (View) os[7], (View) os[1], (TextView) os[6], (View) os[9], (View) os[3]);
        this.horizontalLeft.setTag(null);
        this.horizontalRight.setTag(null);
        this.rootLayout = (RelativeLayout) os[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        root.setTag(DataBindingR.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 falls inside the mask 7 that executeBindings checks, so the first pass updates
            // both menu views.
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
            // Any set bit, including the initial 4, counts as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void setViewModel(InputMenuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only registration 0, the selectedMenu LiveData registered in executeBindings, is
        // tracked; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        LiveData data = (LiveData) obj;
        return onChangeSelectedMenu(fieldId);
    }

    private boolean onChangeSelectedMenu(int fieldId) {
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
        boolean emoticonSelected = false;
        boolean keyboardSelected = false;
        InputMenuViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 7) != 0) {
            LiveData<InputMenu> data;
            if (viewModel != null) {
                data = viewModel.selectedMenu;
            } else {
                data = null;
            }
            // Moves the observer to the current view model's LiveData; a null view model passes
            // null, so nothing stays observed.
            updateLiveDataRegistration(0, data);
            InputMenu state = data != null ? data.getValue() : null;
            // A null view model, LiveData or value gives a null state, so both views are
            // deselected; EMOTICON selects only horizontalLeft, and KEYBOARDMENU selects only
            // horizontalRight.
            emoticonSelected = state == InputMenu.EMOTICON;
            keyboardSelected = state == InputMenu.KEYBOARDMENU;
        }
        if ((dirtyFlags & 7) != 0) {
            this.horizontalLeft.setSelected(emoticonSelected);
            this.horizontalRight.setSelected(keyboardSelected);
        }
    }
}
