package o;

final class RefreshListener implements setTitleMarginBottom.IconCompatParcelizer {
    private AlbumFileListFragment fragment;
    RefreshListener(AlbumFileListFragment k) {
        fragment = k;
    }

    @Override
    public final void RemoteActionCompatParcelizer() {
        // Pull-to-refresh reloads the list. loadAlbumInfo stops the spinner when its result
        // arrives.
        if (fragment.stopped || fragment.isDetached()) return;
        fragment.loadAlbumInfo();

    }
}
