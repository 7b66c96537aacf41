/*
 * Concrete data binding for a bubble list item. It finds the image, title, subtitle and message
 * count views by id under a RelativeLayout root and passes them to the base class. It has no
 * observable fields or binding expressions, so executing bindings only clears the dirty flags.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordanex.bubble.sports.R;

public final class ItemBubbleBinding extends ItemBubbleBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.chatListBubbleImageItem, 1);
        sViewsWithIds.put(R.id.chatListBubbleTitleItem, 2);
        sViewsWithIds.put(R.id.chatListBubbleSubTitleItem, 3);
        sViewsWithIds.put(R.id.chatListBubbleMessageCountItem, 4);
    }

    public ItemBubbleBinding(DataBindingComponent bindingComponent, View view) {
        // The 5 is the size of the bindings array: the root plus four id views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemBubbleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1, 4, 3 and 2 hold the image, message count, subtitle and title, and are passed in
        // that order to the base constructor.
        super(bindingComponent, view, (View) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root lets data binding find this binding from the view later.
        view.setTag(DataBindingResources.id.dataBinding, this);
        synchronized (this) {
            // A dirty flag of 1 makes hasPendingBindings report true until the first
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields there is nothing to rebind.
        return false;
    }
}
