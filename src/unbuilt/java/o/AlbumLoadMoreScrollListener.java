package o;

import android.widget.AbsListView;

import com.soldeno.lysn.moim.domain.PageInfo;

final class AlbumLoadMoreScrollListener implements AbsListView.OnScrollListener {
    private AlbumActivity stream;

    AlbumLoadMoreScrollListener(AlbumActivity stream) {
        this.stream = stream;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        PageInfo remained = this.stream.pageInfo;
        if (remained != null && remained.isHasNextPage()) {
            AlbumActivity activity = this.stream;
            // Requests the next page only if one exists, the end is near and no load is running.
            if (activity.nearListEnd && !activity.loading) {
                AlbumActivity.access$13900(activity);
            }
        }
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Near the end means at most 20 items below the view: 100 total, first 70, 10 visible
        // leaves 20.
        this.stream.nearListEnd = totalItemCount > 0 && totalItemCount - (firstVisibleItem + visibleItemCount) <= 20;
    }
}
