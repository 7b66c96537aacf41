package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view of layout dear_u_subscription_coach_mark that o.ImagePreviewView casts to (shown while the token loads): a plain FrameLayout under
 * that name.
 */
public class FooterLayout extends FrameLayout {
    public FooterLayout(Context context) {
        super(context);
    }

    public FooterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
