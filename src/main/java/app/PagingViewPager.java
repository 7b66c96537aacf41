/*
 * ViewPager that reports a width reduced by the page margin to its superclass. It also catches
 * IllegalArgumentException from touch interception and returns false, so the event is left to the
 * children.
 */
package app;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PagingViewPager extends ViewPager {

    private boolean scrollEnabled = true;

    public PagingViewPager(Context context) {
        super(context);
    }

    public PagingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        // The flag is the inverse of pagingEnabled and reaches this pager and its ancestors.
        // ViewGroup clears it again on the next down event.
        requestDisallowInterceptTouchEvent(!pagingEnabled);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Both new and old widths are reduced by the page margin, so the superclass lays out
        // pages at the narrower width.
        super.onSizeChanged(w - getPageMargin(), h, oldw - getPageMargin(), oldh);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnabled = scrollEnable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }
}
