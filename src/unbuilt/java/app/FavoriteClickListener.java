/*
 * Handles taps on the favorite button. After a debounce check it requires the fragment to be
 * attached to a ChatRoomActivity, room info to be loaded and a non-empty room index. It then shows
 * progress and posts the request with a FavoriteResultCallback that carries the flag as it was
 * before the request.
 */
package app;

import android.view.View;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.RequestPostChatRoomsFavorite;
import common.AppUtils;

/**
 * Sends the inverted favorite setting. The local flag changes only in FavoriteResultCallback on
 * success.
 */
final class FavoriteClickListener implements View.OnClickListener {
    /**
     * Package-visible so FavoriteResultCallback can reach the fragment through this listener.
     */
    final ChatRoomInfoFragment fragment;

    FavoriteClickListener(ChatRoomInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        if (!fragment.detached && fragment.getActivity() != null && fragment.getActivity() instanceof ChatRoomActivity) {
            ChatRoomActivity activity = (ChatRoomActivity) fragment.getActivity();
            RoomInfo roomInfo = fragment.chatRoomState != null ? fragment.chatRoomState.roomInfo : null;
            if (roomInfo != null) {
                String roomIdx = activity.getRoomIdx();
                // A null or empty index sends nothing, so progress is never shown.
                if (roomIdx != null && !roomIdx.isEmpty()) {
                    // Captured before the request, so the callback inverts exactly the value sent.
                    boolean roomFavorite = roomInfo.getRoomFavorite();
                    if (activity.binding.progressView != null) {
                        activity.binding.progressView.setVisibility(View.VISIBLE);
                    }
                    // Example: a current flag of true posts false.
                    RequestPostChatRoomsFavorite request = new RequestPostChatRoomsFavorite(!roomFavorite);
                    ChatRepository.Companion.getInstance().postChatRoomsFavorite(roomIdx, request, new FavoriteResultCallback(this, roomFavorite));
                }
            }
        }
    }
}
