/*
 * Runnable that, unless the fragment is detached or deleting, marks every row from 0 to the
 * display list size as changed so the adapter rebinds them.
 */
package o;

import app.AlbumAdapter;

final class AlbumDetailFragmentRefreshItemsRunnable implements Runnable {
    private AlbumDetailFragment fragment;

    AlbumDetailFragmentRefreshItemsRunnable(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isDetached()) {
            return;
        }
        if (fragment.isDeleting) {
            return;
        }
        // A null adapter makes the run a no-op.
        if (fragment.albumAdapter != null) {
            PostItemAdapter adapter = fragment.albumAdapter;
            int i = 0;
            int j = AlbumDetailFragment.getDisplayItems(fragment).size();
            adapter.notifyItemRangeChanged(i, j);
        }
    }
}
