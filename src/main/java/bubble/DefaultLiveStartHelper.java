package bubble;

import android.app.Activity;
import android.view.View;

import com.soldeno.lysn.domains.LiveInfo;

import app.LiveJoinHandler;
import o.LiveStartHelper;

/**
 * Opens the live of a live message from ChatActivity's list: the app's join flow (app.LiveJoinHandler:
 * the checks before joining, then the player), with the given view as its loading mark. The flag
 * and the user name that ChatActivity passes are not read by that flow.
 */
final class DefaultLiveStartHelper implements LiveStartHelper {
    @Override
    public void read(Activity activity, View view, LiveInfo liveInfo, boolean flag, String text) {
        if (liveInfo == null || liveInfo.getLiveId() == null) {
            return;
        }
        new LiveJoinHandler(activity, view).onLiveJoined(liveInfo.getLiveId(), null, null);
    }
}
