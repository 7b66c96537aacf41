package o;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * The calendar tab's day pager (o.CalendarBaseFragment): one o.CalendarEventListFragment page a
 * day of {@link #dates}, its events and clicks going through {@link #listener}. The tab grows
 * {@link #dates} by {@link #preloadCount} days at either end and calls {@link #refresh()}.
 */
public final class DayAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<Long> dates = new ArrayList<>();
    public int preloadCount;
    public CalendarEventListFragment.CalendarEventListener listener;
    private final SparseArray<CalendarEventListFragment> pages = new SparseArray<>();

    public DayAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        CalendarEventListFragment page = new CalendarEventListFragment();
        page.dateKey = dates.get(position);
        page.listener = listener;
        return page;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CalendarEventListFragment page = (CalendarEventListFragment) super.instantiateItem(container, position);
        pages.put(position, page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pages.remove(position);
        super.destroyItem(container, position, object);
    }

    /** The page of {@code position}, or null while it is not created. */
    public CalendarEventListFragment getPageAt(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /** Rebuilds the pages after {@link #dates} changed. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
