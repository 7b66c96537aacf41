/*
 * Wraps ViewPager with a switch that turns swiping off, and lets nested pagers cooperate with an
 * outer one. With paging off, the pager neither intercepts nor handles touches, so children
 * receive them. Touch handling errors of type IllegalArgumentException from ViewPager are
 * swallowed and treated as unhandled.
 */
package o;

import androidx.viewpager.widget.ViewPager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PagingViewPager extends ViewPager {

    private boolean pagingEnabled;

    public PagingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagingEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pagingEnabled) {
            try {
                return super.onTouchEvent(event);
            }
            catch (IllegalArgumentException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1) {
            // Whenever a second finger is down, the pager claims the gesture even while paging is
            // off.
            return true;
        }
        if (pagingEnabled) {
            try {
                return super.onInterceptTouchEvent(event);
            }
            catch (IllegalArgumentException e) {
                return false;
            }
        }
        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    // A nested pager takes the drag unless paging is off or it is already at the edge in that direction.
    @Override
    public final boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v != this && v instanceof PagingViewPager) {
            if (!((PagingViewPager) v).pagingEnabled) {
                return false;
            }
            // The cast holds because PagingViewPager extends ViewPager; getCurrentItem() is the inner
            // pager's current page.
            ViewPager parent = (ViewPager) v;
            int count = parent.getCurrentItem();
            // The adapter must be non-null here. For example, with 5 pages the inner pager on
            // index 4 dragging left, with negative dx, returns false so the outer pager turns
            // instead.
            if (count == parent.getAdapter().getCount() - 1 && dx < 0) {
                return false;
            }
            // At the first page, a rightward drag with positive dx is left to the outer pager.
            if (count == 0 && dx > 0) {
                return false;
            }
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
