/*
 * Keeps page state in step with the pager. When a page is selected, it updates the counter, closes
 * the filter list for mode 2 pages or reopens it if the toggle was left open, and sets the edit
 * buttons for that page's mode.
 */
package o;

import androidx.viewpager.widget.ViewPager;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
    private ImageEditFragment fragment;

    PageChangeListener(ImageEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // lastPosition changes only once scrolling is idle (state 0) on a different page.
        if (state == 0 && fragment.lastPosition != ImageEditFragment.getPager(fragment).getCurrentItem()) {
            fragment.lastPosition = ImageEditFragment.getPager(fragment).getCurrentItem();
        }
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int pos) {
        if (fragment.released) {
            return;
        }
        // The counter is 1-based; for example, selecting index 0 of 5 shows "1 / 5".
        ImageEditFragment.showCounter(fragment.counterView, pos + 1,
                fragment.imageItems != null ? fragment.imageItems.size() : 0);
        // A mode 2 page always gets the list closed; other pages get it back only when the toggle
        // was left open.
        if (fragment.filterSlots.get(pos).mode == 2) {
            ImageEditFragment.closeFilterList(fragment);
        } else {
            ImageEditFragment.updateFilterListVisibility(fragment);
        }
        ImageEditFragment.applyButtonState(fragment, fragment.filterSlots.get(pos).mode);
    }
}
