/*
 * A ContainerLayout that keeps all touch input from its children by intercepting every event.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public final class BlockTouchView extends ContainerLayout {
    public BlockTouchView(Context context) {
        super(context);
    }

    public BlockTouchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BlockTouchView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning true routes each gesture to this view's own onTouchEvent instead.
        return true;
    }
}
