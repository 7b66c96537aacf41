/*
 * Binds a download-progress dialog layout of twelve views, all handed to BaseDialogBinding as
 * typed fields; it has no variables or observed data, so executeBindings only clears the single
 * dirty flag.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class DynamicProgressBinding extends BaseDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public DynamicProgressBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills twelve slots; indexes 1 to 11 are resolved by id through the table
        // built in the static block, while index 0 has no entry there.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private DynamicProgressBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each array index must match its number in the id table, e.g. slot 8 is
        // downloadDynamicItem2 and slot 3 downloadDynamicTitle1; the argument order here is not
        // index order.
        super(dataBindingComponent, view, (LinearLayout) objArr[0], (RelativeLayout) objArr[1], (View) objArr[2], (RelativeLayout) objArr[11], (View) objArr[8], (RelativeLayout) objArr[4], (LinearLayout) objArr[5], (View) objArr[3], (RelativeLayout) objArr[10], (TextView) objArr[6], (RelativeLayout) objArr[9], (TextView) objArr[7]);
        this.mDirtyFlags = -1;
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag used; it marks one pending pass, which requestRebind then
            // schedules.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.downloadDynamicItem1, 1);
        sViewsWithIds.put(R.id.downloadDynamicIcon1, 2);
        sViewsWithIds.put(R.id.downloadDynamicTitle1, 3);
        sViewsWithIds.put(R.id.downloadDynamicProgress1, 4);
        sViewsWithIds.put(R.id.downloadDynamicProgressBar1, 5);
        sViewsWithIds.put(R.id.downloadDynamicPercentage1, 6);
        sViewsWithIds.put(R.id.downloadDynamicMetrics1, 7);
        sViewsWithIds.put(R.id.downloadDynamicItem2, 8);
        sViewsWithIds.put(R.id.downloadDynamicIcon2, 9);
        sViewsWithIds.put(R.id.downloadDynamicTitle2, 10);
        sViewsWithIds.put(R.id.downloadDynamicProgress2, 11);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are ever registered, so no change is reported and nothing is marked
        // dirty from here.
        return false;
    }
}
