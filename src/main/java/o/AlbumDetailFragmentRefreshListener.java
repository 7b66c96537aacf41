/*
 * Pull-to-refresh handler that, unless the fragment is detached or deleting, starts a reload by
 * checking read permission through AlbumDetailFragment.checkReadAuth.
 */
package o;

final class AlbumDetailFragmentRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    private AlbumDetailFragment fragment;

    AlbumDetailFragmentRefreshListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.isDetached()) {
            return;
        }
        if (fragment.isDeleting) {
            return;
        }
        AlbumDetailFragment.checkReadAuth(fragment);
    }
}
