package app;

import android.content.Context;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.TalkInfo;

import o.ChatRoomManager;

/**
 * Whether a room blocks the kind of a forwarded message (for app.ForwardActivity): the room's
 * block menu list names the blocked kinds, with "pung" for a pung message, as o.RoomSearchTask
 * reads it for shared content.
 */
final class ForwardChecker {
    private ForwardChecker() {
    }

    static boolean isBlocked(Context context, String roomId, TalkInfo message) {
        ChatRoomManager manager = ChatRoomManager.getInstance(context);
        RoomInfo room = roomId == null || manager.roomInfoMap == null ? null : manager.roomInfoMap.get(roomId);
        if (room == null || message == null || room.getBlockMenuList() == null) {
            return false;
        }
        String type = "pungOpen".equals(message.getType()) ? "pung" : message.getType();
        return type != null && room.getBlockMenuList().contains(type);
    }
}
