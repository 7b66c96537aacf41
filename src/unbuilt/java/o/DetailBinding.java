/*
 * Data-binding class for a detail layout. It holds the inflated views and the bound item and view
 * model, and concrete subclasses implement setItem and setViewModel.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
    public static DetailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component. The
        // result is cast, so the layout has to produce a DetailBinding.
        return (DetailBinding) ViewDataBinding.write(inflater, 2131492929, null, false, BindingComponents.getDefault());
    }

    public final FrameLayout container;
    public final CaptionSlot captionSlot;
    protected DetailItem item;
    protected DetailViewModel viewModel;
    private ImageView image;
    private TextView sub;
    public final TextView titleText;

    protected DetailBinding(Object obj, View view, ImageView image, TextView title, FrameLayout frame, TextView sub2, CaptionSlot caption) {
        // The 3 is ViewDataBinding's local field count, the number of observable fields the
        // binding tracks.
        super(obj, view, 3);
        this.image = image;
        this.captionSlot = caption;
        this.titleText = title;
        this.container = frame;
        this.sub = sub2;
    }

    public abstract void setItem(DetailItem item);
    public abstract void setViewModel(DetailViewModel viewModel);

}
