package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The photo editor's pager: one page an image (o.FilterPagerAdapter). */
public class FilterViewPager extends ViewPager {
    public FilterViewPager(Context context) {
        super(context);
    }

    public FilterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
