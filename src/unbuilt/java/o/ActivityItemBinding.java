/*
 * An abstract data-binding class for an item layout. It keeps final references to the item's views
 * and to two nested bindings, stream and navigationIcon, which are all supplied once through the
 * constructor. Subclasses implement setActivity and setCallback, and getCallback returns the
 * protected callback field.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityItemBinding extends ViewDataBinding {
    public final TextView actionTextView;
    protected Activity activity;
    public final TextView captionView;
    protected ItemHandler callback;
    public final View divider;
    public final View footerView;
    public final ImageView imageView;
    public final NavigationIconBinding navigationIcon;
    public final TextView subtitleView;
    public final StreamViewBinding stream;
    public final TextView titleView;

    /**
     * Declared abstract. Each subclass decides how the activity is stored and applied to the
     * bindings.
     */
    public abstract void setActivity(Activity activity);

    public abstract void setCallback(ItemHandler callback);

    /**
     * The views are assigned by position: textView is the title, textView2 the subtitle, textView3
     * the caption and textView4 the action text, while view2 is the divider and view3 the footer.
     * The value 1 passed to super is ViewDataBinding's count of observed local fields.
     */
    protected ActivityItemBinding(Object obj, View view, ImageView imageView, StreamViewBinding streamViewBinding, NavigationIconBinding navigationIconBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view2, View view3) {
        super(obj, view, 1);
        this.imageView = imageView;
        this.stream = streamViewBinding;
        this.navigationIcon = navigationIconBinding;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.captionView = textView3;
        this.actionTextView = textView4;
        this.divider = view2;
        this.footerView = view3;
    }

    /**
     * Returns the protected callback field as it stands, which is null until a subclass assigns
     * it.
     */
    public final ItemHandler getCallback() {
        return this.callback;
    }
}
