package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar under o.MediaPickerActivity's selected tab: it shows while a tab past the first is selected.
 */
public class TabIndicator extends View {
    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void show() {
        setVisibility(VISIBLE);
    }

    public final void hide() {
        setVisibility(INVISIBLE);
    }
}
