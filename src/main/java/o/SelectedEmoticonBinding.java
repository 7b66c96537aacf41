package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds the item layout's views. Only toolbar and webpView are public. The other
 * views are kept private here. It is the base of o.ViewSelectedEmoticonLayoutBinding (layout
 * view_selected_emoticon_layout).
 */
public abstract class SelectedEmoticonBinding extends ViewDataBinding {
    private View background;
    private ImageView backgroundImage;
    public final CustomLayout toolbar;
    private View divider;
    public final com.melrevik.dontalk2.webp.WebpView webpView;

    protected SelectedEmoticonBinding(Object obj, View view, View view2, ImageView imageView, CustomLayout toolbarView, View view3, com.melrevik.dontalk2.webp.WebpView webpView) {
        // The 0 is the local field count, so this binding itself observes no fields.
        super(obj, view, 0);
        this.background = view2;
        this.backgroundImage = imageView;
        this.toolbar = toolbarView;
        this.divider = view3;
        this.webpView = webpView;
    }

    /** The layout binds no variable (the subclass holds none of its own). */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
