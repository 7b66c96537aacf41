/*
 * Builds the live player as a viewer joining live "live-7" whose star is user 42, while 42 is also
 * the signed-in user. It fills the signed-in slot, so callers clear it afterwards.
 */
package testing;

import android.content.Intent;

import com.soldeno.lysn.userobject.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.PlayActivity;

/** The live player as app.LiveJoinHandler.startLive starts it: live-7 of star 42, with 42 signed in. */
public final class LivePlayer {
    private LivePlayer() {
    }

    /**
     * setup has already run create, start and resume when the activity is returned.
     */
    public static PlayActivity start() throws Exception {
        UserInfo star = new UserInfo();
        star.setUseridx("42");
        SignedInUser.set(star);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class);
        intent.putExtra("liveID", "live-7");
        intent.putExtra("starUserIdx", "42");
        return Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
    }
}
