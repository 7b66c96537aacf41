package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The badge that o.PostImageView shows over a very tall image (which it shows as a square cut
 * from the image's top): its callers only show and hide it, so it is a plain view whose look comes
 * from the layout (view_post_image).
 */
public class LongImageBadgeView extends View {
    public LongImageBadgeView(Context context) {
        super(context);
    }

    public LongImageBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LongImageBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
