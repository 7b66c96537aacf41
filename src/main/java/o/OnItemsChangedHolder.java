package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view of the bound item layouts (o.ImageItemBindingImpl lays it over the image ): a plain
 * FrameLayout under the name the bindings cast to.
 */
public class OnItemsChangedHolder extends FrameLayout {
    public OnItemsChangedHolder(Context context) {
        super(context);
    }

    public OnItemsChangedHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
