/*
 * Binding for a layout whose root is a LinearLayout. It finds five views by id, passes them with
 * the root to SelectedEmoticonBinding, and binds no variables, so executeBindings only clears the
 * dirty flag. The flag is set to 1 at construction and on invalidateAll, and it returns to 0 when
 * executeBindings runs.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melrevik.dontalk2.webp.WebpView;

public final class ViewSelectedEmoticonLayoutBinding extends SelectedEmoticonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    private final LinearLayout mRoot;

    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, which
        // gives six slots in all and matches the 6 passed to mapBindings.
        sViewsWithIds.put(2131297940, 1);
        sViewsWithIds.put(2131297941, 2);
        sViewsWithIds.put(2131297942, 3);
        sViewsWithIds.put(2131297939, 4);
        sViewsWithIds.put(2131297938, 5);
    }

    public ViewSelectedEmoticonLayoutBinding(DataBindingComponent componentBinding, View root) {
        this(componentBinding, root, ViewDataBinding.mapBindings(componentBinding, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewSelectedEmoticonLayoutBinding(DataBindingComponent componentBinding, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, 5, 4, 1, 2, 3, and not in slot order.
        super(componentBinding, root, (View) bindings[5], (ImageView) bindings[4], (CustomLayout) bindings[1], (View) bindings[2], (WebpView) bindings[3]);
        this.mDirtyFlags = -1;
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object viewModel, int localFieldId) {
        // With no observed fields there is nothing to react to, so no change ever triggers a
        // rebind.
        return false;
    }
}
