/*
 * Bridges a LoadMoreView to the binder: its load-more and refresh requests go to the listener
 * methods of the same names, without debouncing, and are dropped when no listener is set.
 */
package o;

final class PostItemBinderLoadMoreCallback implements LoadMoreView.Callback {
    private PostItemBinder.ContentHolder mHolder;

    PostItemBinderLoadMoreCallback(PostItemBinder.ContentHolder holder) {
        this.mHolder = holder;
    }

    @Override
    public void onLoadMore() {
        if (this.mHolder.outer.listener != null) {
            this.mHolder.outer.listener.onLoadMore();
        }
    }

    @Override
    public void onRefresh() {
        if (this.mHolder.outer.listener != null) {
            this.mHolder.outer.listener.onRefresh();
        }
    }
}
