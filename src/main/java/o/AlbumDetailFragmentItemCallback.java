package o;

final class AlbumDetailFragmentItemCallback implements PostItemAdapter.Callback {
    private AlbumDetailFragment this$0;

    AlbumDetailFragmentItemCallback(AlbumDetailFragment amoimalbumdetailfragment) {
        this$0 = amoimalbumdetailfragment;
    }

    @Override
    public boolean isGridEnabled() {
        return this$0.albumInfo == null;
    }

    @Override
    public void onItemSelect(int i) {
        if (this$0.isDetached()) {
            return;
        }
        if (this$0.isDeleting) {
            return;
        }
        // Position changes during loading are dropped, so the page is not selected and the views
        // are not updated mid-load.
        if (this$0.isLoading) {
            return;
        } else {
            AlbumDetailFragment.onItemClick(this$0, i);
            this$0.updateSelectionView();
            return;
        }
    }

    @Override
    public void onLimitExceeded(int i, int j) {
        AlbumDetailFragment.showAuthDialog(this$0, i, j);
    }
}
