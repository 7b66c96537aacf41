package o;

import app.AlbumAdapter;

final class AlbumDetailFragmentMediaProcessRefreshRunnable implements java.lang.Runnable {
    private AlbumDetailFragmentMediaProcessCallback this$1;

    AlbumDetailFragmentMediaProcessRefreshRunnable(AlbumDetailFragmentMediaProcessCallback albumdetailfragment8) {
        this$1 = albumdetailfragment8;
    }

    @Override
    public void run() {
        if (this$1.this$0.isDetached()) {
            return;
        }
        if (this$1.this$0.isDeleting) {
            return;
        }
        if (this$1.this$0.albumAdapter != null) {
            PostItemAdapter adapter = this$1.this$0.albumAdapter;
            int i = 0;
            int j = AlbumDetailFragment.getDisplayItems(this$1.this$0).size();
            adapter.notifyItemRangeChanged(i, j);
        }
    }
}
