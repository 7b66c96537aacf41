/*
 * Scroll listener that pages in more items for an AlbumDetailFragment as the user nears the end of
 * the list, but only while the page info reports a next page.
 */
package o;

import com.soldeno.lysn.moim.tools.SpannedGridLayoutManager;

final class AlbumDetailFragmentScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {
    private AlbumDetailFragment fragment;

    AlbumDetailFragmentScrollListener(AlbumDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerview, int i, int j) {
        if (fragment.isDetached()) {
            return;
        }
        if (fragment.isDeleting) {
            return;
        }
        // Both a layout manager and an adapter are needed before the position and the item count
        // can be read.
        if (recyclerview.getLayoutManager() != null) {
            if (fragment.recyclerView.getAdapter() != null) {
                if (fragment.pageInfo == null) {
                    return;
                }
                if (fragment.pageInfo.isHasNextPage()) {
                    int k = fragment.recyclerView.getAdapter().getItemCount();
                    // load the next page once the last visible item is within 20 of the end
                    if (((SpannedGridLayoutManager)recyclerview.getLayoutManager()).lastVisibleItemPosition >= k - 1 - 20) {
                        fragment.loadItems(false);
                    }
                }
            }
        }
    }
}
