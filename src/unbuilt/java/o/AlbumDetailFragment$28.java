package o;

import com.soldeno.lysn.moim.tools.SpannedGridLayoutManager;

final class AlbumDetailFragment$28 implements com.soldeno.lysn.moim.tools.SpannedGridLayoutManager.SpanSizeLookup {
    private AlbumDetailFragment this$0;

    AlbumDetailFragment$28(AlbumDetailFragment amoimalbumdetailfragment) {
        this$0 = amoimalbumdetailfragment;
    }

    @Override
    public com.soldeno.lysn.moim.tools.SpannedGridLayoutManager.SpanSize getSpanSize(int i) {
        if (this$0.adapter != null) {
            return this$0.adapter.getSpanSize(i);
        } else {
            return new SpannedGridLayoutManager.SpanSize(1, 1, false);
        }
    }
}
