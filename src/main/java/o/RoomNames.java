package o;

import android.content.Context;
import android.text.TextUtils;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Titles of rooms that have no name of their own: the members' names, unless the user gave the
 * room a name.
 */
public final class RoomNames {
    private RoomNames() {
    }

    public static Formatter formatter(Context context) {
        return new Formatter();
    }

    /**
     * The name the user gave the room (its edited name) when there is one, else roomName.
     */
    public static String getTitle(Context context, String roomIdx, String roomName) {
        RoomInfo roomInfo = roomIdx == null ? null : ChatRoomManager.getInstance(context).roomInfoMap.get(roomIdx);
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.getEditedName())) {
            return roomInfo.getEditedName();
        }
        return roomName;
    }

    public static final class Formatter {
        /**
         * The shown names of the known users of the list, in its order, separated by ", ".
         */
        public String format(List<String> userIdxList) {
            List<String> names = new ArrayList<>();
            if (userIdxList != null) {
                for (String userIdx : userIdxList) {
                    UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(userIdx);
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getUsername())) {
                        names.add(userInfo.getUsername());
                    }
                }
            }
            return TextUtils.join(", ", names);
        }
    }
}
