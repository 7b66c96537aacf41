package o;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The base of the app's code-built custom views (o.ContentNavigationView inflates its layout into
 * it; the class stands nowhere in the first commit): a plain frame. Written from that caller.
 */
public class BaseCustomView extends FrameLayout {
    public BaseCustomView(Context context) {
        super(context);
    }
}
