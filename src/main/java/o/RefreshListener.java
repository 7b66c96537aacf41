/*
 * Answers a pull-to-refresh gesture by calling setEmptyVisible(true) on the fragment; showItems
 * there later stops the spinner.
 */
package o;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private OpenChatPagedListFragment fragment;

    RefreshListener(OpenChatPagedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.setEmptyVisible(true);
    }
}
