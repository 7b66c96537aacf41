package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view of the bound item layouts (o.ImageItemBindingImpl shows it while an image loads ): a plain
 * FrameLayout under the name the bindings cast to.
 */
public class ProgressLayout extends FrameLayout {
    public ProgressLayout(Context context) {
        super(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
