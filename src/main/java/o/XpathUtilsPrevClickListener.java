/*
 * Click handler that moves the card pager one page back, never below index 0, then refreshes the
 * indicator; it returns early when AppUtils.debounce returns false.
 */
package o;

import common.AppUtils;
import android.view.View;

final class XpathUtilsPrevClickListener implements View.OnClickListener {
    private XpathUtils utils;

    XpathUtilsPrevClickListener(final XpathUtils utils) {
        this.utils = utils;
    }

    @Override
    public final void onClick(final View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        final int previous = XpathUtils.getPager(this.utils).getCurrentItem() - 1;
        int max;
        // From index 0, previous is -1 and is clamped to 0.
        if (previous < 0) {
            max = 0;
        }
        else {
            max = previous;
        }
        XpathUtils.getPager(this.utils).setCurrentItem(max, true);
        XpathUtils.updatePageIndicator(this.utils);
    }
}
