/*
 * Data-binding base for a viewer item layout. It exposes the close and action buttons, a zoomable
 * image, a label and an included layout, while generated subclasses implement the item, model and
 * position setters that fill the protected m fields. inflate builds an instance through
 * ViewDataBinding.inflateInternal, using the component from BindingDefaults.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ViewerItemBinding extends ViewDataBinding {
    public final ImageView actionButton;
    public final ImageView closeButton;
    public final SubsamplingScaleImageView image;

    protected ViewerItem mItem;

    protected ViewerModel mModel;

    protected Integer mPosition;
    public final TextView label;
    public final IncludedLayoutBinding root;

    public abstract void setItem(ViewerItem item);

    public abstract void setModel(ViewerModel model);

    public abstract void setPosition(Integer num);

    protected ViewerItemBinding(Object obj, View view, IncludedLayoutBinding root, ImageView closeButton, SubsamplingScaleImageView image, ImageView actionButton, TextView label) {
        // The 1 is the local field count passed to ViewDataBinding.
        super(obj, view, 1);
        this.root = root;
        this.closeButton = closeButton;
        this.image = image;
        this.actionButton = actionButton;
        this.label = label;
    }

    public static ViewerItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves the inflated view unattached to parent, so the caller must add it.
        return (ViewerItemBinding) ViewDataBinding.inflateInternal(inflater, 2131493212, parent, false, BindingDefaults.getComponent());
    }
}
