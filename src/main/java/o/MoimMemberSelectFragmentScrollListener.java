/*
 * Loads the next page of members as the list scrolls near its end, while the fragment is alive and
 * pageInfo says there is a next page.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

final class MoimMemberSelectFragmentScrollListener extends RecyclerView.OnScrollListener {
    private MoimMemberSelectFragment fragment;

    MoimMemberSelectFragmentScrollListener(MoimMemberSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (fragment.isDetached() || fragment.isDestroyed) {
            return;
        }
        if (recyclerView.getLayoutManager() == null || fragment.memberRecyclerView.getAdapter() == null) {
            return;
        }
        // Load the next page once the list is scrolled close to its end
        if (fragment.pageInfo != null && fragment.pageInfo.isHasNextPage()) {
            int lastPos = fragment.memberRecyclerView.getAdapter().getItemCount();
            // The cast relies on the LinearLayoutManager set in onCreateView.
            int visibleLastPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            // With 50 items the threshold is 50 - 1 - 20 = 29, so the load starts once item 29 is
            // fully visible. With fewer than 21 items the threshold is negative, so any scroll
            // triggers it.
            if (visibleLastPos >= lastPos - 1 - 20) {
                fragment.loadMembers(false);
            }
        }
    }
}
