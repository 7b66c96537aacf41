package o;

final class AlbumDetailFragment$25 implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    private AlbumDetailFragment this$0;

    AlbumDetailFragment$25(AlbumDetailFragment amoimalbumdetailfragment) {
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
