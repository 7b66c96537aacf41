/*
 * Reports horizontal scroll positions to a listener and detects when scrolling has settled after
 * the finger lifts. On ACTION_UP it records scrollX, then polls every 20 ms until two samples
 * match, and calls onScrollStopped at that point.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class ObservableHorizontalScrollView extends HorizontalScrollView {

    private ScrollListener scrollListener = null;

    private Runnable scrollStopRunnable;
    private int lastScrollX;
    /**
     * Polling interval in milliseconds. Shorter intervals detect the stop sooner but wake the UI
     * thread more often.
     */
    private int scrollStopDelay = 20;

    public interface ScrollListener {
        void onScrollStopped();
        void onScrollChanged(int scrollX, int oldScrollX);
    }

    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The polling runnable is created only here, so the listener must be set before touch handling
     * relies on stop detection.
     */
    public void setScrollViewListener(ScrollListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
        final ObservableHorizontalScrollView scrollView = this;
        scrollStopRunnable = new Runnable() {

            public void run() {
                int newPosition = scrollView.getScrollX();
                // For example, a fling moving from 100 to 160 during one interval reposts the
                // runnable. Once the next sample equals the last, the view has stopped.
                if(lastScrollX - newPosition == 0) {//has stopped
                    if(scrollListener != null){
                        scrollListener.onScrollStopped();
                    }
                }else{
                    lastScrollX = scrollView.getScrollX();
                    scrollView.postDelayed(scrollStopRunnable, scrollStopDelay);
                }
            }
        };
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, oldl);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // After each layout, the current scrollX is sent as both the new and old value, so
        // listeners can sync to the position without a real scroll having happened.
        if (scrollListener != null) {
            int x1 = this.getScrollX();
            int y1 = this.getScrollY();
            int x = this.getScrollX();
            int y = this.getScrollY();
            scrollListener.onScrollChanged(x1, x);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP) {
            lastScrollX = getScrollX();
            postDelayed(scrollStopRunnable, scrollStopDelay);
        }
        return super.onTouchEvent(ev);
    }


}
