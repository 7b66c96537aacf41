/*
 * Forwards the album adapter's change callback to the fragment, so the confirm button is refreshed
 * only while a listener is attached.
 */
package o;

final class AdapterCallbackListener implements AlbumListAdapter.OnAlbumChangedListener {
    private AlbumFileListFragment fragment;
    AdapterCallbackListener(AlbumFileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged() {
        if(fragment.listener == null) return;
        fragment.updateEditState();
    }
}
