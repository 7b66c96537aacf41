package o;

final class AdapterCallbackListener implements AlbumFileAdapter.OnAdapterChangeListener {
    private AlbumFileListFragment fragment;
    AdapterCallbackListener(AlbumFileListFragment k) {
        fragment = k;
    }

    @Override
    public final void onAdapterChanged() {
        // Re-checks the confirm button whenever the adapter selection changes, unless the fragment
        // was destroyed.
        if(fragment.listener == null) return;
        fragment.updateEditState();
    }
}
