/*
 * Data-binding class for a layout whose root is a LinearLayout with one TextView found by id.
 * mDirtyFlags tracks pending work: the constructor and MediaBrowserCompat$MediaItem set it to 1
 * and call MediaDescriptionCompat. MediaBrowserCompat$SearchResultReceiver reports whether it is
 * non-zero, and write clears it to 0.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import o.forceUniformHeight;
import o.getBaselineAlignedChildIndex;

public final class ItemBinding extends BaseItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 until the constructor sets it to 1. Every later read or write happens under the
     * instance lock.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mRoot;

    static {
        // Maps the id to slot 1 of the bindings array. Slot 0 is the root, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(2131296425, 1);
    }

    public ItemBinding(forceUniformHeight bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemBinding(forceUniformHeight bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(getBaselineAlignedChildIndex.CustomActionResultReceiver.dataBinding, this);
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
    public final void write() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }
}
