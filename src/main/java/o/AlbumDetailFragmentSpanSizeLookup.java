/*
 * Span lookup for the spanned grid that asks the adapter for each position's span and falls back
 * to a one-by-one cell when no adapter is set.
 */
package o;

import com.soldeno.lysn.moim.tools.SpannedGridLayoutManager;

final class AlbumDetailFragmentSpanSizeLookup implements com.soldeno.lysn.moim.tools.SpannedGridLayoutManager.SpanSizeLookup {
    private AlbumDetailFragment fragment;

    AlbumDetailFragmentSpanSizeLookup(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public com.soldeno.lysn.moim.tools.SpannedGridLayoutManager.SpanInfo getSpanSize(int i) {
        if (fragment.albumAdapter != null) {
            return fragment.albumAdapter.getSpanSize(i);
        } else {
            return new SpannedGridLayoutManager.SpanInfo(1, 1, false);
        }
    }
}
