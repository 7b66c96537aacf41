package o;

import com.soldeno.lysn.moim.tools.SpannedGridLayoutManager;

final class AlbumDetailFragmentSpanSizeLookup implements com.soldeno.lysn.moim.tools.SpannedGridLayoutManager.SpanSizeLookup {
    private AlbumDetailFragment this$0;

    AlbumDetailFragmentSpanSizeLookup(AlbumDetailFragment amoimalbumdetailfragment) {
        this$0 = amoimalbumdetailfragment;
    }

    @Override
    public com.soldeno.lysn.moim.tools.SpannedGridLayoutManager.SpanInfo getSpanSize(int i) {
        if (this$0.albumAdapter != null) {
            return this$0.albumAdapter.getSpanSize(i);
        } else {
            return new SpannedGridLayoutManager.SpanInfo(1, 1, false);
        }
    }
}
