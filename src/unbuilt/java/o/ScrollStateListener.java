/*
 * Drives paging and pull-to-refresh for the ValidationUtils list. onScroll enables refresh only
 * while the first item is at index 0 and records in nearEnd whether the end of the list is close.
 * onScrollStateChanged then requests the next page when pageInfo reports one, nearEnd is set and
 * no load is running.
 */
package o;

import android.widget.AbsListView;

final class ScrollStateListener implements AbsListView.OnScrollListener {
    private ValidationUtils utils;

    ScrollStateListener(ValidationUtils validationUtils) {
        this.utils = validationUtils;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if (this.utils.destroyed) {
            return;
        }
        // Any scroll state change can trigger the load. The loading flag keeps repeated state
        // changes from starting a second load while one is in progress.
        if (this.utils.pageInfo != null && this.utils.pageInfo.isHasNextPage() && this.utils.nearEnd && !this.utils.loading) {
            ValidationUtils.loadPage(this.utils, false);
        }
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (this.utils.destroyed) {
            return;
        }
        boolean closeToEnd = true;
        // Pull-to-refresh is enabled only when the list shows its first item.
        if (firstVisibleItem <= 0) {
            this.utils.refreshLayout.setRefreshEnable(true);
        } else {
            this.utils.refreshLayout.setRefreshEnable(false);
        }
        ValidationUtils validationUtils = this.utils;
        // nearEnd holds when at most 20 items lie below the visible window. With 100 items and 10
        // visible, a first item of 70 leaves 20 (near end), while 69 leaves 21 (not near). An
        // empty list is never near the end.
        if (totalItemCount <= 0 || totalItemCount - (firstVisibleItem + visibleItemCount) > 20) {
            closeToEnd = false;
        }
        validationUtils.nearEnd = closeToEnd;
    }
}
