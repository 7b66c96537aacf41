package o;

import app.AlbumAdapter;

final class AlbumDetailFragment$8$3 implements java.lang.Runnable {
    private AlbumDetailFragment$8 this$1;

    AlbumDetailFragment$8$3(AlbumDetailFragment$8 albumdetailfragment8) {
        this$1 = albumdetailfragment8;
    }

    @Override
    public void run() {
        if (this$1.this$0.isDetached()) {
            return;
        }
        if (this$1.this$0.isDestroyed) {
            return;
        }
        if (this$1.this$0.adapter != null) {
            AlbumAdapter adapter = this$1.this$0.adapter;
            int i = 0;
            int j = AlbumDetailFragment.getPostItems(this$1.this$0).size();
            adapter.notifyItemRangeChanged(i, j);
        }
    }
}
