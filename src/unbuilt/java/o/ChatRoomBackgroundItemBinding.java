package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds the item layout's views. Only toolbar and webpView are public. The other
 * views are kept private here.
 */
public abstract class ChatRoomBackgroundItemBinding extends ViewDataBinding {
    private View background;
    private ImageView backgroundImage;
    public final ToolbarView toolbar;
    private View divider;
    public final com.melrevik.dontalk2.webp.WebpView webpView;

    protected ChatRoomBackgroundItemBinding(Object obj, View view, View view2, ImageView imageView, ToolbarView toolbarView, View view3, com.melrevik.dontalk2.webp.WebpView webpView) {
        // The 0 is the local field count, so this binding itself observes no fields.
        super(obj, view, 0);
        this.background = view2;
        this.backgroundImage = imageView;
        this.toolbar = toolbarView;
        this.divider = view3;
        this.webpView = webpView;
    }
}
