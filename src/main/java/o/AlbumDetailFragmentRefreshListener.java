package o;

final class AlbumDetailFragmentRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    private AlbumDetailFragment this$0;

    AlbumDetailFragmentRefreshListener(AlbumDetailFragment amoimalbumdetailfragment) {
        this$0 = amoimalbumdetailfragment;
    }

    @Override
    public void onRefresh() {
        if (this$0.isDetached()) {
            return;
        }
        if (this$0.isDeleting) {
            return;
        }
        AlbumDetailFragment.checkReadAuth(this$0);
    }
}
