package o;

import app.UserPreferences;

import com.soldeno.lysn.infomanage.ManageSetting;

import common.LongPreference;

/**
 * The time of the last lobby request of the sign-in lobby page (o.ChatFragment.requestLobby, which allows a new one
 * only five minutes after the time it reads from UserPreferences.signUpWaitingRegisteredTime): update() stores the
 * server's time there, as the lobby's WAIT reply does (LobbyStatusViewModel). Written from that call;
 * that it stores under the key the gate reads is a reading.
 */
public final class RequestTimestamps {
    private RequestTimestamps() {
    }

    public static void update() {
        LongPreference time = UserPreferences.getInstance().signUpWaitingRegisteredTime;
        time.preferences.edit().putLong(time.key, ManageSetting.getServerTime()).apply();
    }
}
