package o;

import android.content.Context;
import android.text.TextUtils;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;

/**
 * The texts of a chat room's info rows (a member left, was invited, took a screenshot, came back,
 * was banned or stopped by the admin), with the members named as the room shows them.
 */
public final class TalkMessageUtils {

    private TalkMessageUtils() {
    }

    /**
     * The name of a room member: the open chat nickname in an open chat room, else the user's
     * shown name; "" for a user that is not known.
     */
    public static String getMemberName(Context context, String roomIdx, String userIdx) {
        if (userIdx == null) {
            return "";
        }
        RoomInfo roomInfo = roomIdx == null ? null : ChatRoomManager.getInstance(context).roomInfoMap.get(roomIdx);
        if (roomInfo != null && roomInfo.isOpenChatRoom() && roomInfo.getOpenChatInfo() != null) {
            OpenChatUserProfile profile = roomInfo.getOpenChatInfo().getOpenChatUserProfile(userIdx);
            if (profile != null && !TextUtils.isEmpty(profile.getNickname())) {
                return profile.getNickname();
            }
        }
        UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(userIdx);
        return userInfo == null ? "" : userInfo.getUserName(context);
    }

    /** The members that the row is about (its users, comma separated), else its sender. */
    private static String getTargetNames(Context context, TalkInfo talkInfo) {
        ArrayList<String> names = new ArrayList<>();
        String users = talkInfo.getUsers();
        if (users != null) {
            for (String userIdx : users.split(",")) {
                if (!userIdx.isEmpty()) {
                    names.add(getMemberName(context, talkInfo.getRoomIdx(), userIdx));
                }
            }
        }
        if (names.isEmpty()) {
            names.add(getMemberName(context, talkInfo.getRoomIdx(), talkInfo.getSender()));
        }
        return TextUtils.join(", ", names);
    }

    private static String getSenderName(Context context, TalkInfo talkInfo) {
        return getMemberName(context, talkInfo.getRoomIdx(), talkInfo.getSender());
    }

    public static String getOutMessage(Context context, TalkInfo talkInfo) {
        return context.getString(R.string.talk_out_message, getTargetNames(context, talkInfo));
    }

    public static String getInviteMessage(Context context, TalkInfo talkInfo) {
        return context.getString(R.string.talk_invite_message, getSenderName(context, talkInfo), getTargetNames(context, talkInfo));
    }

    public static String getScreenshotMessage(Context context, TalkInfo talkInfo) {
        return context.getString(R.string.talk_screenshot_message, getSenderName(context, talkInfo));
    }

    public static String getRejoinMessage(Context context, TalkInfo talkInfo) {
        return context.getString(R.string.talk_rejoin_message, getSenderName(context, talkInfo));
    }

    public static String getBannedByAdminMessage(Context context, TalkInfo talkInfo) {
        return context.getString(R.string.talk_banned_by_admin_message, getTargetNames(context, talkInfo));
    }

    public static String getStoppedByAdminMessage(Context context, TalkInfo talkInfo) {
        return context.getString(R.string.talk_stopped_by_admin_message, getTargetNames(context, talkInfo));
    }
}
