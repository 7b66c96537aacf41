/*
 * A plain View subclass. Its three constructors pass the context, the layout attributes and the
 * default style attribute straight to View, so it can be inflated from layout XML.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The base of the app's custom-drawn views. */
public class BaseView extends View {
    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
