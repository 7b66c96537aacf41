package app;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The star talk select screen's pull to refresh (app.StarTalkSelectFragment; the class stands
 * nowhere in the first commit): it loads the order's stars again. Written from that caller.
 */
final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final StarTalkSelectFragment fragment;

    RefreshListener(StarTalkSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.viewModel.loadStarTalkInfo();
    }
}
