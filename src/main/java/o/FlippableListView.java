/*
 * A ListView that creates a GestureDetector the first time it gets a touch or intercept event,
 * then passes every later event to that detector before ListView's own handling. The fling
 * callback only returns the default result, and the detector's result is ignored. So ListView
 * alone decides both scrolling and interception. A flip listener can be stored through the setter.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListView;

public class FlippableListView extends ListView {

    private OnFlipListener flipListener;
    private GestureDetector gestureDetector = null;

    public FlippableListView(Context context) {
        super(context);
    }

    public FlippableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlippableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIOnFlipCallback(OnFlipListener list) {
        flipListener = list;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Either touch path may arrive first, so each one creates the detector if it is still
        // missing. Both then share the one instance.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
            });
        }
        // The detector's return value is dropped, so a gesture never consumes the event.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    return super.onFling(e1, e2, velocityX, velocityY);
                }
            });
        }
        // Interception likewise always follows ListView's own decision, not the detector's.
        gestureDetector.onTouchEvent(event);
        return super.onInterceptTouchEvent(event);
    }

    public interface OnFlipListener {
    }
}
