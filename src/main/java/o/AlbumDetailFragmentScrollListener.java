package o;

import com.soldeno.lysn.moim.tools.SpannedGridLayoutManager;

final class AlbumDetailFragmentScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {
    private AlbumDetailFragment this$0;

    AlbumDetailFragmentScrollListener(AlbumDetailFragment amoimalbumdetailfragment) {
        super();
        this$0 = amoimalbumdetailfragment;
    }

    @Override
    public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerview, int i, int j) {
        if (this$0.isDetached()) {
            return;
        }
        if (this$0.isDeleting) {
            return;
        }
        // Nothing is loaded until the layout manager, the adapter and the paging info all exist,
        // and there is a next page.
        if (recyclerview.getLayoutManager() != null) {
            if (this$0.recyclerView.getAdapter() != null) {
                if (this$0.pageInfo == null) {
                    return;
                }
                if (this$0.pageInfo.isHasNextPage()) {
                    // For example, with 100 items (k = 100) loading starts once the last visible
                    // position reaches 79. The cast requires a SpannedGridLayoutManager.
                    int k = this$0.recyclerView.getAdapter().getItemCount();
                    // load the next page once the last visible item is within 20 of the end
                    if (((SpannedGridLayoutManager)recyclerview.getLayoutManager()).lastVisibleItemPosition >= k - 1 - 20) {
                        // This runs on every scroll event past the threshold, not only once.
                        this$0.loadItems(false);
                    }
                }
            }
        }
    }
}
