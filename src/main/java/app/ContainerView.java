package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The contents viewer layout's the root (activity_contents_viewer, bound by app.ContentBindingImpl):
 * a plain frame under the name the binding casts to.
 */
public class ContainerView extends FrameLayout {
    public ContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
