package app;

import android.content.Context;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;

import java.util.AbstractMap;

import o.ChatRoomManager;

/** Open chat helpers of the profile screen. */
public final class OpenChatUtil {
    private OpenChatUtil() {
    }

    /** The nickname the user has in the open chat room roomIdx, or null when the room or the profile is unknown. */
    public static String getMyNickname(Context context, String roomIdx, String userIdx) {
        AbstractMap roomMap = ChatRoomManager.getInstance(context).roomInfoMap;
        RoomInfo roomInfo = roomIdx != null && roomMap != null ? (RoomInfo) roomMap.get(roomIdx) : null;
        if (roomInfo == null || roomInfo.getOpenChatInfo() == null) {
            return null;
        }
        OpenChatUserProfile profile = roomInfo.getOpenChatInfo().getOpenChatUserProfile(userIdx);
        return profile != null ? profile.getNickname() : null;
    }
}
