package o;

import com.soldeno.lysn.moim.domain.MoimAlbum;

final class AlbumDetailFragmentReadAuthListener implements MoimManager.AlbumListener {
    private AlbumDetailFragment this$0;

    AlbumDetailFragmentReadAuthListener(AlbumDetailFragment amoimalbumdetailfragment) {
        this$0 = amoimalbumdetailfragment;
    }

    @Override
    public void onResult(MoimAlbum moimalbum, int i) {
        if (this$0.isDetached()) {
            return;
        }
        if (this$0.isDeleting) {
            return;
        }
        // The spinner stops first. It is turned back on only when a list arrived, because
        // loadPosts(true) follows and keeps it running.
        this$0.swipeRefreshLayout.setRefreshing(false);
        // A null album or null list leaves the old album infos in place and loads no posts.
        if (moimalbum != null && moimalbum.getAlbumList() != null) {
            this$0.albumList = (java.util.ArrayList<com.soldeno.lysn.moim.domain.MoimAlbumInfo>) moimalbum.getAlbumList();
            this$0.albumAdapter.albumInfos = this$0.albumList;
            this$0.swipeRefreshLayout.setRefreshing(true);
            this$0.loadItems(true);
        }
    }
}
