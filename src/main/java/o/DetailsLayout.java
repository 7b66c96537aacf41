package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view of layout dear_u_subscription_coach_mark that o.ImagePreviewView casts to: a plain FrameLayout under
 * that name.
 */
public class DetailsLayout extends FrameLayout {
    public DetailsLayout(Context context) {
        super(context);
    }

    public DetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
