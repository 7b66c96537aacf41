/*
 * Handles an album-list reply for an AlbumDetailFragment, ignoring it while the fragment is
 * detached or deleting. It first stops the refresh spinner. When a list arrives, it stores the
 * list on both the fragment and the adapter, then turns the spinner back on and starts a fresh
 * item load.
 */
package o;

import com.soldeno.lysn.moim.domain.MoimAlbum;

final class AlbumDetailFragmentReadAuthListener implements MoimManager.AlbumListener {
    private AlbumDetailFragment fragment;

    AlbumDetailFragmentReadAuthListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(MoimAlbum moimalbum, int i) {
        if (fragment.isDetached()) {
            return;
        }
        if (fragment.isDeleting) {
            return;
        }
        fragment.swipeRefreshLayout.setRefreshing(false);
        if (moimalbum != null && moimalbum.getAlbumList() != null) {
            fragment.albumList = (java.util.ArrayList<com.soldeno.lysn.moim.domain.MoimAlbumInfo>) moimalbum.getAlbumList();
            fragment.albumAdapter.albumInfos = fragment.albumList;
            // The spinner goes back on because loadItems(true) starts a new load.
            fragment.swipeRefreshLayout.setRefreshing(true);
            fragment.loadItems(true);
        }
    }
}
