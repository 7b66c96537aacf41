/*
 * Data binding for a content frame that sends clicks on two views to a ClickHandler. The
 * constructor maps the root's views into five slots, passes the container and content view to
 * ContentBinding, and creates ClickCallback listeners with ids 1 and 2. Bit 0x2 of mDirtyFlags,
 * set at construction and by invalidateAll, makes executeBindings install those listeners. Bit 0x1
 * marks a handler change. Clicks are dispatched by id, and the handler is read at click time, so
 * it can be swapped without rebinding.
 */
package o;

import androidx.databinding.DataBindingComponent;
import app.ContentBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class FrameContentBinding extends ContentBinding
        implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives the container and content view, found by id, slots 3 and 4. Slots 0 to 2 are views
        // that mapBindings finds by tag, and their tags are cleared afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.google.android.material.R.id.container, 3);
        sViewsWithIds.put(R.id.contentView, 4);
    }

    private final ItemLayout mItemLayout;
    private final View mActionView;
    private final View mSecondaryView;

    private final android.view.View.OnClickListener mActionListener;
    private final android.view.View.OnClickListener mSecondaryListener;

    /**
     * Starts with every bit set until the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public FrameContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    private FrameContentBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[3],
                (ItemContentView) bindings[4]
        );
        this.mItemLayout = (ItemLayout) bindings[0];
        this.mItemLayout.setTag(null);
        this.mActionView = (View) bindings[1];
        this.mActionView.setTag(null);
        this.mSecondaryView = (View) bindings[2];
        this.mSecondaryView.setTag(null);
        root.setTag(DataBindingR.id.dataBinding, this);
        mActionListener = new ClickCallback(this, 1);
        mSecondaryListener = new ClickCallback(this, 2);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public final void setClickHandler(ClickHandler clickHandler) {

        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // executeBindings ignores bit 0x1, so a new handler causes no view update. It takes effect
        // on the next click.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so changes made during binding set fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mActionView.setOnClickListener(mActionListener);
            this.mSecondaryView.setOnClickListener(mSecondaryListener);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        boolean clickHandlerJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {
                // A click with no handler set is ignored.
                clickHandlerJavaLangObjectNull = (mClickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    mClickHandler.onPrimaryClick();
                }
                break;
            }
            case 2: {
                clickHandlerJavaLangObjectNull = (mClickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    mClickHandler.onSecondaryClick();
                }
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }
}
