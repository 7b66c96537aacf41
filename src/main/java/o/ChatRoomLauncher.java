package o;

import android.app.Activity;

import com.soldeno.lysn.RoomInfo;

/**
 * Opens a chat room that the room store already keeps (written for the first
 * commit's o/OpenChatActivity$HashTagListener, the only caller; the class stands nowhere).
 */
public final class ChatRoomLauncher {
    private ChatRoomLauncher() {
    }

    /**
     * Enters the room (ChatRoomManager.enterRoom) when the store holds it (roomInfoMap), and says
     * so; false, with nothing opened, for a room the store does not hold.
     */
    public static boolean openExistingRoom(Activity activity, RoomInfo roomInfo, ChatRoomManager.IntentListener intentListener) {
        if (roomInfo == null || roomInfo.getRoomIdx() == null
                || !ChatRoomManager.getInstance(activity).roomInfoMap.containsKey(roomInfo.getRoomIdx())) {
            return false;
        }
        ChatRoomManager.enterRoom(activity, roomInfo, intentListener);
        return true;
    }
}
