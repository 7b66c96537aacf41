package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding the content layout's views, which a generated subclass supplies.
 */
public abstract class MenusContentBinding extends ViewDataBinding {
    public final ImageView arrow;
    public final TextView badge;
    public final LinearLayout content;
    public final TextView description;

    public final LinearLayout footer;
    public final LinearLayout header;
    public final ImageView icon;
    public final TextView label;

    public final TextView subtitle;
    public final TextView title;

    protected MenusContentBinding(Object componentBinding, View root, ImageView icon, TextView title, TextView description, TextView subtitle, LinearLayout header, LinearLayout content, TextView label, LinearLayout footer, TextView badge, ImageView arrow) {
        // 0 means this layout has no local observable fields to track.
        super(componentBinding, root, 0);
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.subtitle = subtitle;
        this.header = header;
        this.content = content;
        this.label = label;
        this.footer = footer;
        this.badge = badge;
        this.arrow = arrow;
    }

    public static MenusContentBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The inflated view is attached to root immediately, and the default binding component is
        // used.
        return (MenusContentBinding) ViewDataBinding.inflateInternal(inflater, 2131493457, root, true, BindingComponents.defaultComponent());
    }
}
