/*
 * Abstract data-binding class for an image item layout. It exposes the five views found in the
 * layout as public final fields and declares setters for the count, model and toggle variables,
 * which a subclass implements. A caller gets an instance from inflate and then feeds it data
 * through those setters.
 */
package o;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {
    @NonNull
    public final ContainerLayout container;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView title;
    protected Integer count;
    protected ImageModel model;
    protected ToggleViewModel toggle;

    protected ImageItemBinding(Object bindingComponent, View root, ContainerLayout container, ImageView avatar, ImageView badge, View divider, TextView title) {
        // The 1 passed to ViewDataBinding is the number of observable local fields a subclass may
        // register; the implementation uses slot 0 for the model's load state.
        super(bindingComponent, root, 1);
        this.container = container;
        this.avatar = avatar;
        this.badge = badge;
        this.divider = divider;
        this.title = title;
    }

    public abstract void setToggle(@Nullable ToggleViewModel object);

    public abstract void setCount(@Nullable Integer object);

    public abstract void setModel(@Nullable ImageModel object);

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflates with attachToParent false, so the root is not added to container and the caller
        // must attach binding's root itself.
        return (ImageItemBinding) ViewDataBinding.inflateInternal(inflater, 2131493243, container, false, DataBindingUtil.getDefaultComponent());
    }
}
