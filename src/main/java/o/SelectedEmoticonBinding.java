package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melrevik.dontalk2.webp.WebpView;

/**
 * The binding base of layout view_selected_emoticon_layout (the chat room's selected emoticon
 * preview), which binds no variable: its views in the order o/ViewSelectedEmoticonLayoutBinding
 * passes them (ids view_selected_emoticon_layout_view, ..._image_view, emoticon_preview_layout,
 * account_identifiers_2_view, image_view_10). Written in session 5 (H6) from that binding, the
 * only one that names it.
 */
public abstract class SelectedEmoticonBinding extends ViewDataBinding {
    public final View selectedView;
    public final ImageView imageView;
    public final CustomLayout previewLayout;
    public final View separatorView;
    public final WebpView webpView;

    protected SelectedEmoticonBinding(Object bindingComponent, View root, View selectedView, ImageView imageView,
            CustomLayout previewLayout, View separatorView, WebpView webpView) {
        super(bindingComponent, root, 0);
        this.selectedView = selectedView;
        this.imageView = imageView;
        this.previewLayout = previewLayout;
        this.separatorView = separatorView;
        this.webpView = webpView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
