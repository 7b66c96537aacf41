package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * The container of ProfileActivity (layout activity_profile): its content can be dragged away from
 * the drag edge; the listener hears the drag progress (0 to 1), and a drag released past a third
 * of the height (or flung) closes the activity.
 */
public class SwipeBackLayout extends FrameLayout {

    public enum EdgeFlag { TOP }

    public interface SwipeListener {
        void onScrollChanged(float percent);
    }

    private final ViewDragHelper dragHelper;
    private SwipeListener listener;
    private EdgeFlag dragEdge = EdgeFlag.TOP;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setOnSwipeBackListener(SwipeListener listener) {
        this.listener = listener;
    }

    public void setDragEdge(EdgeFlag edge) {
        this.dragEdge = edge;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return dragEdge == EdgeFlag.TOP;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return getHeight();
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return Math.max(0, Math.min(top, getHeight()));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            if (listener != null && getHeight() > 0) {
                listener.onScrollChanged((float) top / getHeight());
            }
            if (top >= getHeight()) {
                Activity activity = findActivity();
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            boolean close = releasedChild.getTop() > getHeight() / 3 || yvel > dragHelper.getMinVelocity() * 8;
            dragHelper.settleCapturedViewAt(0, close ? getHeight() : 0);
            invalidate();
        }
    }
}
