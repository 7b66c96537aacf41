/*
 * Drives paging of search results. onScroll keeps the activity's nearEnd flag current, and
 * onScrollStateChanged reads that flag to request the next page. Both stop working once the
 * activity is destroyed.
 */
package o;

import app.MoimActivity;

import android.widget.AbsListView;

final class MoimListScrollListener implements AbsListView.OnScrollListener {
    private MoimActivity activity;

    MoimListScrollListener(MoimActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        if (!this.activity.destroyed) {
            // More results load only when all of these hold: the search box is not empty, a search
            // response exists and reports a next page, the list is near its end, and no load is
            // running.
            if (!this.activity.searchEditText.getText().toString().isEmpty() && MoimActivity.getSearchResponse(this.activity) != null && MoimActivity.getSearchResponse(this.activity).isHasNextPage() && this.activity.nearEnd && !this.activity.loading) {
                // Mode 0 pages the general search with the current query, mode 2 pages post
                // search, and any other mode loads nothing.
                if (MoimActivity.getSearchMode(this.activity) == 0) {
                    MoimActivity.loadNextPage(this.activity, this.activity.searchEditText.getText().toString());
                } else if (MoimActivity.getSearchMode(this.activity) == 2) {
                    MoimActivity.loadNextPostPage(this.activity, this.activity.searchEditText.getText().toString());
                }
            }
        }
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
        // Example: first visible 75, 10 visible and 100 total leave 15 below, so nearEnd becomes
        // true. An empty list (total 0) always gives false.
        if (!this.activity.destroyed) {
            // near the end when at most 20 items remain below the visible ones
            this.activity.nearEnd = i3 > 0 && i3 - (i + i2) <= 20;
        }
    }
}
