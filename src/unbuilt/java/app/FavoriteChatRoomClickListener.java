/*
 * Forwards a click on the favorite chat-room header to the adapter's callback with the moim index
 * captured at bind time, and does nothing when no callback is set.
 */
package app;

import android.view.View;

/**
 * 즐겨찾기 대화방 헤더 클릭 리스너
 */
final class FavoriteChatRoomClickListener implements View.OnClickListener {
    private MoimListAdapter.FavoriteChatRoomHolder holder;
    private long moimIdx;

    FavoriteChatRoomClickListener(MoimListAdapter.FavoriteChatRoomHolder holder, long moimIdx) {
        this.holder = holder;
        this.moimIdx = moimIdx;
    }

    @Override
    public final void onClick(View view) {
        if (holder.adapter.callback != null) {
            holder.adapter.callback.onFavoriteChatRoomClick(moimIdx);
        }
    }
}
