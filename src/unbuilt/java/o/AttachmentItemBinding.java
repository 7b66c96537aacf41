/*
 * Abstract data-binding base for an attachment item layout. It holds the views that a generated
 * subclass passes in, and the presenter and view model that the subclass stores through the
 * abstract setters.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AttachmentItemBinding extends ViewDataBinding {
    public final TextView titleText;

    private ImageView icon;
    private TextView fileNameText;
    public final FrameLayout container;
    public final CaptionSlot caption;
    /**
     * Inflates with no parent and without attaching, using the default binding component from
     * BindingHelper.
     */
    public static AttachmentItemBinding inflate(LayoutInflater inflater) {
        return (AttachmentItemBinding) ViewDataBinding.inflateInternal(inflater, 2131492927, null, false, BindingHelper.getDefaultComponent());
    }
    public abstract void setPresenter(AttachmentItemPresenter presenter);

    public abstract void setViewModel(AttachmentItemViewModel viewModel);
    protected AttachmentItemViewModel viewModel;
    protected AttachmentItemPresenter presenter;

    protected AttachmentItemBinding(Object obj, View view, ImageView icon, TextView titleText, FrameLayout container, TextView fileBaseText, CaptionSlot caption) {
        // The 3 is the count of observable local fields that the binding tracks.
        super(obj, view, 3);
        this.icon = icon;
        this.titleText = titleText;
        this.container = container;
        this.fileNameText = fileBaseText;
        this.caption = caption;
    }
}
