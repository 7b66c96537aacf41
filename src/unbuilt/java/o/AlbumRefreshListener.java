package o;

final class AlbumRefreshListener implements setTitleMarginBottom.IconCompatParcelizer {
    private MoimAlbumFragment fragment;

    AlbumRefreshListener(MoimAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        // Pull-to-refresh reruns loadAlbums, but not once the fragment is destroyed or detached.
        if (fragment.destroyed || fragment.isDetached()) {
            return;
        }
        fragment.loadAlbums();
    }
}
