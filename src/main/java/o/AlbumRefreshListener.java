/*
 * Swipe-to-refresh handler that calls loadAlbums, but only while the fragment is neither marked
 * destroyed nor detached from its activity.
 */
package o;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class AlbumRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private MoimAlbumFragment fragment;

    AlbumRefreshListener(MoimAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.destroyed || fragment.isDetached()) {
            return;
        }
        fragment.loadAlbums();
    }
}
