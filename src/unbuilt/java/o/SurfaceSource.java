/*
 * Abstract data binding for a layout with start, end and bottom containers, two icons and a more
 * image, message, value and content text, a content preview and a description holder. It has an
 * ItemModel variable that subclasses set through setModel. The separator and both switches are
 * kept only in private fields.
 */
package o;

import com.google.android.material.materialswitch.MaterialSwitch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SurfaceSource extends ViewDataBinding {

    public final LinearLayout containerBottom;

    public final LinearLayout containerEnd;

    public final LinearLayout containerStart;

    public final ImagePreviewContainer content;

    public final TextView message;

    protected ItemModel model;

    private View separator;

    private MaterialSwitch switchBinding;

    /**
     * Several arguments are renamed on assignment: container becomes containerStart,
     * trailingContainer becomes containerEnd, contentfilmcontainer becomes content and captionText
     * becomes contentText. The 2 is the count of observable local fields passed to
     * ViewDataBinding.
     */
    protected SurfaceSource(Object app, View view, View separator, View divider, TextView message, ImageView icontype, ImageView icon, MaterialSwitch switchBinding, ImageView moreImage, TextView valueText, LinearLayout container, LinearLayout trailingContainer, MaterialSwitch shortcutSwitch, LinearLayout containerBottom, ImagePreviewContainer contentfilmcontainer, TextView captionText, StreamHolder descriptionfilmcontainer) {
        super(app, view, 2);
        this.separator = separator;
        this.divider = divider;
        this.message = message;
        this.icontype = icontype;
        this.icon = icon;
        this.switchBinding = switchBinding;
        this.moreImage = moreImage;
        this.valueText = valueText;
        this.containerStart = container;
        this.containerEnd = trailingContainer;
        this.shortcutSwitch = shortcutSwitch;
        this.containerBottom = containerBottom;
        this.content = contentfilmcontainer;
        this.contentText = captionText;
        this.descriptionfilmcontainer = descriptionfilmcontainer;
    }

    public final View divider;

    public final ImageView icon;

    public final ImageView icontype;

    public final TextView contentText;

    public final ImageView moreImage;

    public final StreamHolder descriptionfilmcontainer;

    private MaterialSwitch shortcutSwitch;

    public final TextView valueText;

    public abstract void setModel(ItemModel model);
}
