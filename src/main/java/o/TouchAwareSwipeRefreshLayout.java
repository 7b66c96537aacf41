/*
 * A SwipeRefreshLayout with a fixed spinner color that can be switched off through
 * setRefreshEnable and lets mostly sideways drags pass to its children. onInterceptTouchEvent
 * records the X of each down event and stops intercepting once a move strays more than touchSlop
 * pixels sideways. When the layout is disabled, both touch methods return false so the
 * pull-to-refresh gesture never starts.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TouchAwareSwipeRefreshLayout extends SwipeRefreshLayout {

    private float downX;
    /**
     * A fixed 50 pixels rather than the system slop: a move from x=100 to x=160 (60 > 50) is left
     * to the children.
     */
    private int touchSlop = 50;
    private boolean enabled = true;
    public TouchAwareSwipeRefreshLayout(Context context) {
        super(context);
        this.setColorSchemeResources(2131099741);
    }

    public TouchAwareSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setColorSchemeResources(2131099741);
    }

    public boolean onTouchEvent(MotionEvent event)
    {
        // With refresh disabled the event is reported as unhandled, so the layout neither consumes
        // it nor shows the refresh indicator.
        if(enabled)
        {
            return super.onTouchEvent(event);
        }
        else
        {
            return false;
        }
    }

    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        int action = event.getAction();
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
            {
                // Save the starting X position
                downX = MotionEvent.obtain(event).getX();
                break;
            }
            case MotionEvent.ACTION_MOVE:
            {
                // Don't intercept when the horizontal movement is larger than the slop
                float curX = event.getX();
                // Only horizontal distance counts; a vertical movement of any size still reaches
                // the superclass check.
                if (Math.abs(curX - downX) > touchSlop)
                {
                    return false;
                }
            }
        }
        // Down events, moves within the slop and all other actions fall through to this check.
        if(enabled)
        {
            return super.onInterceptTouchEvent(event);
        }
        else
        {
            return false;
        }
    }

    public void setRefreshEnable(boolean enable) {
        enabled = enable;
    }
}
