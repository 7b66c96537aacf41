package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The router's room route (moveTo 14): a room info request that fails closes the router, whose back is off.
 * The route's request stops at run time (its path is not in the source, README), so the test calls the route's
 * own listener as ChatRoomByIdxCallback.onFailure calls it (no room, not done, error code 0).
 */
@RunWith(RobolectricTestRunner.class)
public class IntentRouterActivityTest {

    @Test
    public void aFailedRoomInfoRequestClosesTheRouter() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        IntentRouterActivity router = Robolectric.buildActivity(IntentRouterActivity.class, launch).setup().get();
        assertFalse(router.isFinishing());

        ChatRoomManager.OnRoomInfoListener listener = null;
        for (int n = 1; listener == null; n++) {
            Class<?> piece = Class.forName("o.IntentRouterActivity$" + n);
            if (ChatRoomManager.OnRoomInfoListener.class.isAssignableFrom(piece)) {
                Constructor<?> make = piece.getDeclaredConstructors()[0];
                make.setAccessible(true);
                listener = (ChatRoomManager.OnRoomInfoListener) make.newInstance(router, app);
            }
        }
        listener.onRoomInfo(null, false, 0);
        assertTrue(router.isFinishing());
    }
}
