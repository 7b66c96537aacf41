package app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of app.ForwardActivity's pager: a list of fragments (the friend page first, the
 * room search page last) that the activity swaps for the ones the fragment manager restores.
 */
final class PageAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> pages = new ArrayList<>();

    PageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    static List<Fragment> getPages(PageAdapter adapter) {
        return adapter.pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /** Tells the pager that pages were swapped. */
    void notifyPagesChanged() {
        notifyDataSetChanged();
    }
}
