package o;

import android.content.Context;

import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import common.AppUtils;

/**
 * Builds the chat messages the user sends from outside a chat room (a file box's "send to chat"):
 * a message of the given type and text from the signed-in user, with a fresh client key that
 * later steps use to find it again.
 */
public final class TalkInfoHelper {
    private TalkInfoHelper() {
    }

    /**
     * Callers call this before create(). Nothing needs preparing: a message is built from the
     * signed-in user (UserInfoManager) alone.
     */
    public static void init(Context context) {
    }

    /**
     * A new message for roomIdx (null while the target room is not chosen yet) of the type ("text",
     * "file", ...) with the message text (a file's name for "file"). extra is what the type needs
     * besides the text; the only caller passes none, and what it would hold is not known.
     */
    public static TalkInfo create(Context context, String roomIdx, String message, String type, Object extra) {
        TalkInfo talk = new TalkInfo();
        talk.setRoomIdx(roomIdx);
        talk.setType(type);
        talk.setMessage(message);
        talk.setSender(UserInfoManager.inst().getMyUserIdx());
        talk.setCkey(AppUtils.newUniqueId());
        talk.setSendTime(System.currentTimeMillis());
        return talk;
    }
}
