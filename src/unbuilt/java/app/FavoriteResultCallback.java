/*
 * Finishes the favorite request that FavoriteClickListener started, and acts only while the
 * fragment is still attached to a ChatRoomActivity. Progress is hidden for every outcome. Failures
 * with the listed error codes show a toast and close the room through finishRoom(true). Any other
 * failure code changes nothing else.
 */
package app;

import android.view.View;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import common.AppUtils;

/**
 * Completes a favorite toggle. On success it cancels loading on the room database before flipping
 * the local flag and refreshing the icon.
 */
final class FavoriteResultCallback implements AppUtils.ResultListener {
    private FavoriteClickListener favoriteListener;
    /**
     * The flag as read before the request. Success stores its inverse, so true becomes false.
     */
    private boolean roomFavorite;

    FavoriteResultCallback(FavoriteClickListener listener, boolean roomFavorite) {
        favoriteListener = listener;
        this.roomFavorite = roomFavorite;
    }

    @Override
    public final void onResult(boolean success, int errorCode) {
        // After detach the response is dropped entirely, including hiding the progress view.
        if (!favoriteListener.fragment.detached && favoriteListener.fragment.getActivity() != null && favoriteListener.fragment.getActivity() instanceof ChatRoomActivity) {
            ChatRoomActivity activity = (ChatRoomActivity) favoriteListener.fragment.getActivity();
            if (activity.binding.progressView != null) {
                activity.binding.progressView.setVisibility(View.GONE);
            }
            if (success) {
                // Without a room database nothing changes locally, although the server call
                // succeeded.
                if (ChatRoomStore.get(activity).database == null) {
                    return;
                }
                RoomInfo roomInfo = favoriteListener.fragment.chatRoomState != null ? favoriteListener.fragment.chatRoomState.roomInfo : null;
                // Missing room info likewise leaves the flag and icon untouched.
                if (roomInfo == null) {
                    return;
                }
                ChatRoomStore.get(activity).database.cancelLoading();
                roomInfo.setRoomFavorite(!roomFavorite);
                // Goes through the static helper because updateFavoriteIcon is private to the
                // fragment.
                ChatRoomInfoFragment.refreshFavoriteIcon(favoriteListener.fragment);
            } else if (errorCode == 5000007 || errorCode == 5000008 || errorCode == 5000011) {
                AppUtils.showToast(activity, favoriteListener.fragment.getString(R.string.chatroom_leave_by_me), Toast.LENGTH_SHORT);
                activity.finishRoom(true);
            } else if (errorCode == 5000009) {
                AppUtils.showToast(activity, favoriteListener.fragment.getString(R.string.chatroom_leave_group_full), Toast.LENGTH_SHORT);
                activity.finishRoom(true);
            }
        }
    }
}
