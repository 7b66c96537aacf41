package o;

import com.soldeno.lysn.moim.domain.MoimAlbum;

final class AlbumDetailFragment$22 implements MoimApi.AlbumCallback {
    private AlbumDetailFragment this$0;

    AlbumDetailFragment$22(AlbumDetailFragment amoimalbumdetailfragment) {
        this$0 = amoimalbumdetailfragment;
    }

    @Override
    public void onAlbumLoaded(MoimAlbum moimalbum, int i) {
        if (this$0.isDetached()) {
            return;
        }
        if (this$0.isDestroyed) {
            return;
        }
        // The spinner stops first. It is turned back on only when a list arrived, because
        // loadPosts(true) follows and keeps it running.
        this$0.swipeRefresh.setRefreshing(false);
        // A null album or null list leaves the old album infos in place and loads no posts.
        if (moimalbum != null && moimalbum.getAlbumList() != null) {
            this$0.albumInfos = moimalbum.getAlbumList();
            this$0.adapter.albumInfos = this$0.albumInfos;
            this$0.swipeRefresh.setRefreshing(true);
            this$0.loadPosts(true);
        }
    }
}
