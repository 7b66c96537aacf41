/*
 * Click handler that moves the card pager one page forward, clamped to the last card, then
 * refreshes the page indicator; it returns early when AppUtils.debounce returns false.
 */
package o;

import common.AppUtils;
import android.view.View;

final class XpathUtilsNextClickListener implements View.OnClickListener {
    private XpathUtils utils;

    XpathUtilsNextClickListener(final XpathUtils utils) {
        this.utils = utils;
    }

    @Override
    public final void onClick(final View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        final int next = XpathUtils.getPager(this.utils).getCurrentItem() + 1;
        int min;
        // With 3 cards and the pager on index 2, next is 3 and is clamped back to 2.
        if (next >= this.utils.cardItems.size()) {
            min = this.utils.cardItems.size() - 1;
        }
        else {
            min = next;
        }
        XpathUtils.getPager(this.utils).setCurrentItem(min, true);
        XpathUtils.updatePageIndicator(this.utils);
    }
}
