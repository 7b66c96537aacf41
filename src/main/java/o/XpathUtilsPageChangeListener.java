/*
 * Pager listener that refreshes the card page indicator on every scroll callback, so the indicator
 * follows drags as they happen; the state and selection callbacks do nothing.
 */
package o;

import androidx.viewpager.widget.ViewPager;

final class XpathUtilsPageChangeListener implements ViewPager.OnPageChangeListener {
    private XpathUtils utils;

    XpathUtilsPageChangeListener(final XpathUtils utils) {
        this.utils = utils;
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        XpathUtils.updatePageIndicator(this.utils);
    }

    @Override
    public final void onPageSelected(final int position) {
    }
}
