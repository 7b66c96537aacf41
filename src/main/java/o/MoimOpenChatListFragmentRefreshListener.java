/*
 * Handles the swipe-to-refresh gesture by reloading with loadPage(true). The spinner is switched
 * off again when the fragment's addItems receives the results.
 */
package o;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class MoimOpenChatListFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private MoimOpenChatListFragment fragment;

    MoimOpenChatListFragmentRefreshListener(MoimOpenChatListFragment moimOpenChatListFragment) {
        this.fragment = moimOpenChatListFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadPage(true);
    }
}
