package o;

import android.content.Context;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The avatars an o.DayCountView shows before the user's own (the class stands nowhere in the first
 * commit; written from that view): the profile photo URLs of the bubble room's other members (its
 * stars), two at most, so that with the user's own they fill the view's three slots. A member
 * without a photo gives "" (the view's default image); an unknown room gives none.
 */
public final class ListManager {
    private static final ListManager INSTANCE = new ListManager();

    public static ListManager getInstance(Context context) {
        return INSTANCE;
    }

    public List<String> getList(Context context, String roomId) {
        List<String> urls = new ArrayList<>();
        RoomInfo room = roomId == null ? null : ChatRoomManager.getInstance(context).roomInfoMap.get(roomId);
        if (room == null) {
            return urls;
        }
        String me = UserInfoManager.inst().getMyUserIdx();
        for (String userIdx : room.getUsersidxFromName()) {
            if (urls.size() == 2) {
                break;
            }
            if (userIdx == null || userIdx.equals(me)) {
                continue;
            }
            UserInfo user = UserInfoManager.inst().getUserInfoWithIdx(userIdx);
            String key = user == null ? null : user.getDefaultProfilePhotoKey();
            urls.add(key == null || key.isEmpty() ? "" : ManageSetting.buildFilePath(context, key));
        }
        return urls;
    }
}
