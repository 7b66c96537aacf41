/*
 * Base data binding class for a layout with a header binding, left and right images and a title.
 * It also has count, item and callback variables, which start as null and are set through the
 * abstract setters that generated subclasses implement.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MicrophoneBinding extends ViewDataBinding {
    protected Integer count;
    protected ItemModel item;
    protected ItemHandler callback;
    public final HeaderBinding mode;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final TextView title;

    protected MicrophoneBinding(Object bindingComponent, View view, HeaderBinding header, ImageView leftImageView, ImageView rightImageView, TextView titleView) {
        // The 1 passed to ViewDataBinding is the number of observable local fields the generated
        // binding tracks.
        super(bindingComponent, view, 1);
        this.count = null;
        this.item = null;
        this.callback = null;
        this.mode = header;
        this.imageLeft = leftImageView;
        this.imageRight = rightImageView;
        this.title = titleView;
    }

    public static MicrophoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false keeps the inflated root out of viewGroup, so the caller has to add it.
        return (MicrophoneBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493211, viewGroup, false, BindingComponents.getDefaultComponent());
    }

    public abstract void setCount(Integer count);

    public abstract void setItem(ItemModel item);

    public abstract void setCallback(ItemHandler callback);
}
