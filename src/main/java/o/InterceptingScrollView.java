/*
 * A ScrollView that, on each drag movement it receives, asks its ancestors to stop intercepting,
 * so an enclosing scrolling container cannot take over the gesture. Interception of its own
 * children keeps the ScrollView default.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class InterceptingScrollView extends ScrollView{
    public InterceptingScrollView(Context context) {
        super(context);
    }

    public InterceptingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_MOVE) {
            // keep the parent from intercepting while this view is being dragged
            if(getParent()!=null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        // ScrollView still handles the event, so the request only changes which view receives the
        // rest of the gesture.
        return super.onTouchEvent(ev);
    }
}
