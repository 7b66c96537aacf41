/*
 * Helper view that calls applyToViews whenever it is attached to a window or its visibility or
 * elevation changes. After each layout pass it shrinks its own layout widget to zero width and
 * height.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public class ElevationView extends HelperView {
    public ElevationView(Context context) {
        super(context);
    }

    public ElevationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ElevationView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // o.HelperView
    protected final void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        // Cleared after super.init runs, so this false value is the one left in place.
        this.measureViews = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyToViews();
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        applyToViews();
    }

    @Override // android.view.View
    public void setElevation(float f) {
        super.setElevation(f);
        applyToViews();
    }

    @Override // o.HelperView
    public final void onPostLayout() {
        // Assumes the parent is a HelperLayout. Any other layout params type makes this cast throw
        // ClassCastException.
        HelperLayout.LayoutParams layoutParams = (HelperLayout.LayoutParams) getLayoutParams();
        layoutParams.widget.setWidth(0);
        layoutParams.widget.setHeight(0);
    }
}
