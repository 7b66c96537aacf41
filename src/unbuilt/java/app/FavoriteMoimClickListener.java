/*
 * Relays an item click from the nested favorites list to the owning adapter's callback, which is
 * read at click time, and drops the click when that callback is null.
 */
package app;

/**
 * 즐겨찾기 아이템 클릭 리스너
 */
final class FavoriteMoimClickListener implements FavoriteMoimListAdapter.OnItemClickListener {
    private MoimListAdapter.FavoriteMoimHolder holder;

    FavoriteMoimClickListener(MoimListAdapter.FavoriteMoimHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onItemClick(long moimIdx) {
        if (holder.adapter.callback != null) {
            holder.adapter.callback.onFavoriteMoimClick(moimIdx);
        }
    }
}
