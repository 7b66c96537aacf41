/*
 * Asks a NamespaceRemovingInputStream for the next page, through access$13900 with false, when
 * scrolling nears the end of its list.
 */
package o;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

final class ScrollLoadListener extends RecyclerView.OnScrollListener {
    private NamespaceRemovingInputStream stream;

    ScrollLoadListener(NamespaceRemovingInputStream stream) {
        this.stream = stream;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if(stream.MediaBrowserCompat$SearchResultReceiver)
            return;

        // Nothing loads without an adapter and layout manager, or while the stream's
        // MediaMetadataCompat flag is set.
        if(recyclerView.getAdapter() == null || recyclerView.getLayoutManager() == null || stream.MediaMetadataCompat)
            return;

        if(stream.ParcelableVolumeInfo == null || !stream.ParcelableVolumeInfo.isHasNextPage())
            return;

        final int totalItemCount = recyclerView.getAdapter().getItemCount();
        // The cast requires the list to use a LinearLayoutManager.
        int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        // With 100 items, loading starts once position 79 or later is fully visible. A result of
        // -1, with nothing fully visible, triggers loading only when the list has 20 items or
        // fewer.
        if(lastVisibleItemPosition >= totalItemCount - 1 - 20)
            NamespaceRemovingInputStream.access$13900(stream, false);
    }
}
