package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view of layout dontalk_title_bar that o.DontalkTitleBarBinding casts to (the frame shown while visible): a plain FrameLayout under that name.
 */
public class ContentFrame extends FrameLayout {
    public ContentFrame(Context context) {
        super(context);
    }

    public ContentFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
