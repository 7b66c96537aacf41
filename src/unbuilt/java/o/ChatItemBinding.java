/*
 * Binds a chat item layout: it maps three LinearLayouts from the root view and sends clicks on the
 * second and third to the first-item and second-item methods of the current ChatItemHandlers. Two
 * dirty bits drive rebinding: bit 2 asks for a full rebind and is set by the constructor and
 * invalidateAll, while bit 1 marks a handlers change. executeBindings reads and clears the bits
 * under the object lock and attaches the click callbacks only on a full rebind. Since the
 * callbacks read handlers at click time, swapping handlers needs no reattachment.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class ChatItemBinding extends ChatItemBindingBase implements ClickCallback.Listener {
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags = -1L;
    private final LinearLayout layout1;
    private final LinearLayout layout2;
    private final LinearLayout layout3;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;

    public ChatItemBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChatItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root);
        this.layout1 = (LinearLayout) bindings[0];
        this.layout1.setTag(null);
        this.layout2 = (LinearLayout) bindings[1];
        this.layout2.setTag(null);
        this.layout3 = (LinearLayout) bindings[2];
        this.layout3.setTag(null);
        // Stores this binding on the root view under the data binding tag id.
        root.setTag(DataBindingR.id.dataBinding, this);
        // The ids 1 and 2 become the sourceId values that onCallbackClick switches on.
        this.callback1 = new ClickCallback(this, 1);
        this.callback2 = new ClickCallback(this, 2);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setHandlers(ChatItemHandlers handlers) {
        this.handlers = handlers;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 reattaches listeners; a handlers-only change (bit 1) clears the flags without
        // touching the views.
        if ((dirtyFlags & 2L) != 0L) {
            this.layout2.setOnClickListener(this.callback1);
            this.layout3.setOnClickListener(this.callback2);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        ChatItemHandlers handlers;
        // Clicks that arrive while handlers is null are dropped.
        switch (sourceId) {
            case 1:
                handlers = this.handlers;
                if (handlers != null) {
                    handlers.onFirstItemClick();
                    return;
                }
                return;
            case 2:
                handlers = this.handlers;
                if (handlers != null) {
                    handlers.onSecondItemClick();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
