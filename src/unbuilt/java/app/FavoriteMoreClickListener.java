/*
 * Sends a tap on the favorites "more" button to the owning adapter's callback, which is read at
 * click time, and ignores the tap when no callback is set.
 */
package app;

import android.view.View;

/**
 * 즐겨찾기 더보기 클릭 리스너
 */
final class FavoriteMoreClickListener implements View.OnClickListener {
    private MoimListAdapter.FavoriteMoimHolder holder;

    FavoriteMoreClickListener(MoimListAdapter.FavoriteMoimHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (holder.adapter.callback != null) {
            holder.adapter.callback.onFavoriteMoreClick();
        }
    }
}
