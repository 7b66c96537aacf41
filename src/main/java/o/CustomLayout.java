package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container class that layout view_selected_emoticon_layout names (its emoticon_preview_layout)
 * and that o/ViewSelectedEmoticonLayoutBinding and o/VisibilityToggleBindingImpl cast to; nothing of
 * the first commit shows more of it than a layout, so it is a plain FrameLayout. Written.
 */
public class CustomLayout extends FrameLayout {
    public CustomLayout(Context context) {
        super(context);
    }

    public CustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
