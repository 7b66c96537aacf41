/*
 * Data binding for a layout whose root is a CoordinatorLayout with one TextView, the only view
 * given a slot in sViewsWithIds. It has no variables. The dirty flag is set to 1 on construction
 * and by MediaBrowserCompat$MediaItem, each then calling MediaDescriptionCompat().
 * MediaBrowserCompat$SearchResultReceiver reports whether the flag is non-zero, and write() clears
 * it without touching any view. All flag access is synchronized on the instance.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public final class ItemMoimBinding extends BaseMoimBinding {
    private static final ViewDataBinding.CustomActionResultReceiver sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final CoordinatorLayout rootLayout;

    static {
        sViewsWithIds.put(2131296407, 1);
    }

    public ItemMoimBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are collected: slot 0 is the root and slot 1 is the TextView mapped above.
        this(bindingComponent, root, ViewDataBinding.write(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMoimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        root.setTag(BindingLibraryR.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        MediaDescriptionCompat();
    }

    @Override
    public final void MediaBrowserCompat$MediaItem() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        MediaDescriptionCompat();
    }

    @Override
    public final boolean MediaBrowserCompat$SearchResultReceiver() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean read(int variableId, Object variable, int fieldId) {
        // No observed field change is handled, so none marks the binding dirty.
        return false;
    }

    @Override
    public final void write() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
