package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The base of the app's popup views (app.InfoPopupView inflates its layout into it; the class stands
 * nowhere in the first commit): a plain frame with the view constructors.
 */
public abstract class BasePopupLayout extends FrameLayout {
    public BasePopupLayout(Context context) {
        super(context);
    }

    public BasePopupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePopupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
