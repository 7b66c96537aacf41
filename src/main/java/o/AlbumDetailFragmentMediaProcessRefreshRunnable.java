/*
 * Runnable posted by the media-process callback that repaints every displayed row through the
 * adapter, reaching the fragment only through that callback.
 */
package o;

import app.AlbumAdapter;

final class AlbumDetailFragmentMediaProcessRefreshRunnable implements java.lang.Runnable {
    private AlbumDetailFragmentMediaProcessCallback callback;

    AlbumDetailFragmentMediaProcessRefreshRunnable(AlbumDetailFragmentMediaProcessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.fragment.isDetached()) {
            return;
        }
        if (callback.fragment.isDeleting) {
            return;
        }
        if (callback.fragment.albumAdapter != null) {
            PostItemAdapter adapter = callback.fragment.albumAdapter;
            // The range starts at 0 and spans the display list size, so with 12 items rows 0
            // through 11 are marked changed.
            int i = 0;
            int j = AlbumDetailFragment.getDisplayItems(callback.fragment).size();
            adapter.notifyItemRangeChanged(i, j);
        }
    }
}
