/*
 * Adapter callback that routes item taps to the fragment and reports selection limits to it; taps
 * are ignored while the fragment is detached, deleting or loading.
 */
package o;

final class AlbumDetailFragmentItemCallback implements PostItemAdapter.Callback {
    private AlbumDetailFragment fragment;

    AlbumDetailFragmentItemCallback(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isGridEnabled() {
        // Grid layout is on only when the fragment has no album info set.
        return fragment.albumInfo == null;
    }

    @Override
    public void onItemSelect(int i) {
        if (fragment.isDetached()) {
            return;
        }
        if (fragment.isDeleting) {
            return;
        }
        if (fragment.isLoading) {
            return;
        } else {
            AlbumDetailFragment.onItemClick(fragment, i);
            // The selection view is refreshed right after each accepted tap, so it shows the new
            // selection.
            fragment.updateSelectionView();
            return;
        }
    }

    @Override
    public void onLimitExceeded(int i, int j) {
        AlbumDetailFragment.showAuthDialog(fragment, i, j);
    }
}
