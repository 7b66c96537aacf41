package app;

import android.content.Context;

import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

/**
 * The status text app.SettingActivity shows: the signed-in user's stored status (profile) message;
 * empty without one.
 */
final class StatusMessage {
    private StatusMessage() {
    }

    static String getText(Context context) {
        UserInfo me = UserInfoManager.inst().getMyUserInfo();
        String message = me == null ? null : me.getProfileMessage();
        return message == null ? "" : message;
    }
}
