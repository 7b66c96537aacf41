/*
 * Pushes an ItemInfo into three views: its title into the title text, its listener onto the root
 * container, and its description as the avatar's content description. setItem raises bit 1, while
 * the constructor and invalidateAll set bit 2. executeBindings takes and clears both bits and
 * rebinds all three views whenever either is set.
 */
package o;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ItemInfoBindingImpl extends ItemInfoBinding {
    // @formatter:off
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    private final ContainerLayout container;

    private long dirtyFlags = -1L;

    public ItemInfoBindingImpl(@NonNull DataBindingComponent coreComponent, @NonNull View view) {
        this(coreComponent, view, mapBindings(coreComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemInfoBindingImpl(@NonNull DataBindingComponent coreComponent, @NonNull View view, @NonNull Object[] objectArray) {
        // The title is at index 2 and the avatar at index 1, and the superclass takes them in the
        // order title, then avatar.
        super(coreComponent, view, (TextView) objectArray[2], (ImageView) objectArray[1]);
        // Index 0 is the root container, held privately since only this class sets its click
        // listener.
        container = (ContainerLayout) objectArray[0];
        container.setTag(null);
        title.setTag(null);
        avatar.setTag(null);
        view.setTag(DataBindingR.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final void setItem(@Nullable ItemInfo object) {
        this.item = object;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemInfo item = this.item;

        String titleTitle = null;
        View.OnClickListener containerListener = null;
        String avatarDescription = null;
        if ((dirtyFlags & 3) != 0) {
            // A null item leaves all three values null. That removes the container's listener and
            // passes null to the two adapters.
            if (item != null) {
                titleTitle = item.title;
                containerListener = item.listener;
                avatarDescription = item.description;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.container.setOnClickListener(containerListener);
            BindingAdapters.setText(title, titleTitle);
            ViewBindingAdapters.setContentDescription(avatar, avatarDescription);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind; a changed ItemInfo shows
        // only after setItem or invalidateAll.
        return false;
    }
    // @formatter:on
}
