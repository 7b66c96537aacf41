package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The contents viewer layout's the content view that shows or hides with the view model's showContent (activity_contents_viewer, bound by app.ContentBindingImpl):
 * a plain frame under the name the binding casts to.
 */
public class ItemView extends FrameLayout {
    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
