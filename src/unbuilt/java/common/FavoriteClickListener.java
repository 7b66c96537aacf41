/*
 * Click handler that flips a chat room's favorite flag. It posts the negated value to the
 * chat-room API and updates the local RoomInfo at once. The server's answer goes to a
 * FavoriteResultCallback built from the activity and the launcher.
 */
package common;

import android.app.Activity;
import android.view.View;

import com.soldeno.lysn.data.model.api.RequestPostChatRoomsFavorite;

public final class FavoriteClickListener implements View.OnClickListener {
    private Activity activity;
    private boolean isFavorite;
    private com.soldeno.lysn.RoomInfo roomInfo;
    private RoomSettingsMenu.IntentLauncher callback;

    public FavoriteClickListener(Activity activity, boolean isFavorite, com.soldeno.lysn.RoomInfo roomInfo, RoomSettingsMenu.IntentLauncher callback) {
        this.activity = activity;
        this.isFavorite = isFavorite;
        this.roomInfo = roomInfo;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        Activity activity = this.activity;
        boolean isFavorite = this.isFavorite;
        com.soldeno.lysn.RoomInfo roomInfo = this.roomInfo;
        RoomSettingsMenu.IntentLauncher callback = this.callback;
        boolean isFavorite2 = !isFavorite;
        // Nothing is sent and nothing changes when the room info is missing or its index is null
        // or empty.
        if (roomInfo != null) {
            String roomIdx = roomInfo.getRoomIdx();
            if (roomIdx != null && !roomIdx.isEmpty()) {
                RequestPostChatRoomsFavorite requestFavorite = new RequestPostChatRoomsFavorite(isFavorite2);
                ChatRoomApi.Provider.get().postFavorite(roomIdx, requestFavorite, new FavoriteResultCallback(activity, callback));
                // The local flag is set right after postFavorite returns, without waiting for
                // FavoriteResultCallback, so the local state can lead the server's.
                roomInfo.setRoomFavorite(isFavorite2);
            }
        }
    }
}
