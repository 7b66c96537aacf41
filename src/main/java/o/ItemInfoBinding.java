/*
 * Abstract binding for an item layout holding a title and an avatar view. A subclass implements
 * setItem to push an ItemInfo into them.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
    protected ItemInfo item;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView title;

    protected ItemInfoBinding(Object bindingComponent, View root, TextView title, ImageView avatar) {
        // The 0 means no observable local fields: the item is only ever set through setItem, so
        // nothing is watched for changes.
        super(bindingComponent, root, 0);
        this.title = title;
        this.avatar = avatar;
    }

    public abstract void setItem(@Nullable ItemInfo item);
}
