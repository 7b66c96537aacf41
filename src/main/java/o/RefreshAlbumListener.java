package o;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class RefreshAlbumListener implements SwipeRefreshLayout.OnRefreshListener {
    private AlbumFileListFragment fragment;
    RefreshAlbumListener(AlbumFileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Pull-to-refresh reloads the list. loadAlbumInfo stops the spinner when its result
        // arrives.
        if (fragment.stopped || fragment.isDetached()) return;
        fragment.loadAlbumInfo();

    }
}
