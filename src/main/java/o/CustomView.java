package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view of layout fragment_sign_up_by_email (its root, and the hint image) that o.VoiceMessageBindingImpl casts to:
 * a plain FrameLayout under that name.
 */
public class CustomView extends FrameLayout {
    public CustomView(Context context) {
        super(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
