/*
 * Data-binding implementation for a vote item layout: it maps four views from the root, passes
 * three to the ItemVoteBinding superclass and keeps the root itself. A single dirty flag, guarded
 * by synchronizing on this, is set during construction and by MediaBrowserCompat$MediaItem, both
 * of which then call MediaDescriptionCompat. MediaBrowserCompat$SearchResultReceiver reports
 * whether the flag is nonzero and write clears it.
 */
package common;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tordanex.bubble.sports.R;

public final class ItemVoteBindingImpl extends ItemVoteBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final BindingRootLayout mboundView0;
    private long mDirtyFlags;

    public ItemVoteBindingImpl(DataBindingComponent component, View view) {
        // mapBindings fills four slots: index 0 is the root, and indices 1 to 3 come from
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemVoteBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (View) bindings[1], (View) bindings[3], (LoadingIndicator) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (BindingRootLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // Tagging the view with this binding lets later lookups on the view find this instance.
        view.setTag(DataBindingR.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        MediaDescriptionCompat();
    }

    public final void MediaBrowserCompat$MediaItem() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        MediaDescriptionCompat();
    }

    public final boolean MediaBrowserCompat$SearchResultReceiver() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void write() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * No observable fields are bound, so a change is never reported.
     */
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Maps view ids to their slots in the bindings array used by mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.slash, 1);
        sViewsWithIds.put(R.id.rsLoadingView, 2);
        sViewsWithIds.put(R.id.selectView, 3);
    }
}
