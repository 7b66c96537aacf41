/*
 * Data binding for a chat room list item that only wires views, with no variables to bind. The
 * constructor maps the root into five slots and hands the count container, count image, count
 * text, date text and the slot-0 layout to BaseItemBinding. It then marks bit 0x1 dirty and
 * schedules one rebind. executeBindings only clears that bit, so hasPendingBindings reports true
 * from construction or invalidateAll until the next binding pass.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class RoomItemBinding extends BaseItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are views found by id. Slot 0 is filled by mapBindings and is passed last
        // to the base class as a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countContainer, 1);
        sViewsWithIds.put(R.id.count, 2);
        sViewsWithIds.put(R.id.countText, 3);
        sViewsWithIds.put(R.id.date, 4);
    }

    /**
     * All bits are set until the constructor lowers the value to 0x1.
     */
    private long mDirtyFlags = -1;

    public RoomItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    private RoomItemBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[1],
                (TextView) bindings[3],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (LinearLayout) bindings[0]);
        this.mRelativeLayout.setTag(null);
        root.setTag(DataBindingR.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false and no field change triggers a rebind.
        return false;
    }
}
