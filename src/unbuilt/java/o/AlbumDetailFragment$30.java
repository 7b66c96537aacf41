package o;

final class AlbumDetailFragment$30 implements AlbumAdapter.Listener {
    private AlbumDetailFragment this$0;

    AlbumDetailFragment$30(AlbumDetailFragment amoimalbumdetailfragment) {
        this$0 = amoimalbumdetailfragment;
    }

    @Override
    public boolean isEmpty() {
        return this$0.albumInfo == null;
    }

    @Override
    public void onPositionChanged(int i) {
        if (this$0.isDetached()) {
            return;
        }
        if (this$0.isDestroyed) {
            return;
        }
        // Position changes during loading are dropped, so the page is not selected and the views
        // are not updated mid-load.
        if (this$0.isLoading) {
            return;
        } else {
            AlbumDetailFragment.onPageSelected(this$0, i);
            this$0.updateViews();
            return;
        }
    }

    @Override
    public void onRangeChanged(int i, int j) {
        AlbumDetailFragment.updateRange(this$0, i, j);
    }
}
