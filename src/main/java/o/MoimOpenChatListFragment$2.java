package o;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class MoimOpenChatListFragment$2 implements SwipeRefreshLayout.OnRefreshListener {
    private MoimOpenChatListFragment fragment;

    MoimOpenChatListFragment$2(MoimOpenChatListFragment moimOpenChatListFragment) {
        this.fragment = moimOpenChatListFragment;
    }

    /**
     * Swipe-refresh callback; true marks this as a refresh, not the first load.
     */
    @Override
    public final void onRefresh() {
        this.fragment.loadPage(true);
    }
}
