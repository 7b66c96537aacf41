package o;

import com.soldeno.lysn.moim.domain.MoimAlbumInfo;

final class AlbumAdapterListener implements AlbumAdapter.Listener {
    private MoimAlbumFragment fragment;

    AlbumAdapterListener(MoimAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(MoimAlbumInfo albumInfo) {
        if (fragment.listener == null) {
            return;
        }
        // Item clicks reach the host together with the full current list. Ignored once the
        // listener is cleared.
        fragment.listener.onAlbumSelected(albumInfo, fragment.adapter.albumList);
    }

    @Override
    public void onLimitReached(int oldCount, int newCount) {
        // An album above the viewer's auth (its auth, the album's read auth) gets the fragment's auth dialog.
        fragment.showLimitDialog(oldCount, newCount);
    }

    @Override
    public void onLoadError() {
        fragment.showErrorDialog(2070089);
    }
}
