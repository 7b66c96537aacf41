package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePreviewBinding extends ViewDataBinding {
    protected ImagePreviewStateHolder stateHolder;
    protected ImagePreviewAnchorData anchorData;

    private ImageView imageView;
    protected ImagePreviewBinding(Object dataBindingComponent, View root, ImageView imageView, TextView searchResultText, FrameLayout container, TextView itemText, CaptionSlot captionSlot) {
        // The 4 is the count of observable local fields this binding tracks for stateHolder,
        // anchorData and related sources.
        super(dataBindingComponent, root, 4);
        this.imageView = imageView;
        this.searchResultText = searchResultText;
        this.container = container;
        this.itemText = itemText;
        this.captionSlot = captionSlot;
    }

    public final TextView searchResultText;

    public final FrameLayout container;

    public final TextView itemText;

    public final CaptionSlot captionSlot;

    /**
     * Implemented by the generated subclass, which also schedules a rebind.
     */
    public abstract void setStateHolder(ImagePreviewStateHolder stateHolder);

    public abstract void setAnchorData(ImagePreviewAnchorData anchorData);
}
