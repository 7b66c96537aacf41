/*
 * Loads more pages of a PagedListActivity as the list nears its end. onScroll records whether the
 * end is close, and onScrollStateChanged acts on that flag. Both methods do nothing once the
 * activity is destroyed.
 */
package app;

import android.widget.AbsListView;

import com.soldeno.lysn.moim.domain.PageInfo;

final class PagedListActivityScrollListener implements AbsListView.OnScrollListener {
    private PagedListActivity step;

    PagedListActivityScrollListener(PagedListActivity pagedListActivity) {
        this.step = pagedListActivity;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        PagedListActivity activity = this.step;
        if (activity.destroyed) {
            return;
        }
        PageInfo pageInfo = activity.pageInfo;
        if (pageInfo != null && pageInfo.isHasNextPage()) {
            PagedListActivity current = this.step;
            // The loading check keeps repeated state changes from starting a second load while one
            // is already running.
            if (current.nearListEnd && !current.loading) {
                current.loadNextPage();
            }
        }
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
        PagedListActivity activity = this.step;
        if (activity.destroyed) {
            return;
        }
        // true when no more than five items remain below the visible ones
        activity.nearListEnd = i3 > 0 && i3 - (i + i2) <= 5;
    }
}
