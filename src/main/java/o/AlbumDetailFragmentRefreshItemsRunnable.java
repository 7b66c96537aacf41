package o;

import app.AlbumAdapter;

final class AlbumDetailFragmentRefreshItemsRunnable implements Runnable {
    private AlbumDetailFragment this$0;

    AlbumDetailFragmentRefreshItemsRunnable(AlbumDetailFragment amoimalbumdetailfragment) {
        this$0 = amoimalbumdetailfragment;
    }

    @Override
    public void run() {
        if (this$0.isDetached()) {
            return;
        }
        if (this$0.isDeleting) {
            return;
        }
        if (this$0.albumAdapter != null) {
            PostItemAdapter adapter = this$0.albumAdapter;
            int i = 0;
            int j = AlbumDetailFragment.getDisplayItems(this$0).size();
            adapter.notifyItemRangeChanged(i, j);
        }
    }
}
