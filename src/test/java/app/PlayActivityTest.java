package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import o.ObjectExpirationResult;

/** The live player as LiveJoinHandler.startLive starts it. */
@RunWith(RobolectricTestRunner.class)
// The player's native library loads on a device only: instrumented here, its native calls do nothing.
@Config(instrumentedPackages = "com.amazonaws.ivs.player")
public class PlayActivityTest {

    private static Field myUserInfo() throws Exception {
        Field field = UserInfoManager.class.getDeclaredField("myUserInfo");
        field.setAccessible(true);
        return field;
    }

    @After
    public void forgetStar() throws Exception {
        myUserInfo().set(UserInfoManager.inst(), null);
    }

    /** It stays open on the given live and shows the connect page for the star while the live connects. */
    @Test
    public void startedFromTheJoinItShowsTheConnectPage() throws Exception {
        // The star stands in as the signed-in user (the user table's URI is a hidden string).
        UserInfo star = new UserInfo();
        star.setUseridx("42");
        myUserInfo().set(UserInfoManager.inst(), star);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class);
        intent.putExtra("liveID", "live-7");
        intent.putExtra("starUserIdx", "42");
        intent.putExtra("bansWordList", new String[] {"bad"});
        intent.putExtra("isManager", false);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals("live-7", activity.viewModel.getLiveId());
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("connect");
        assertTrue(page instanceof ObjectExpirationResult);
        assertEquals("42", page.requireArguments().getString("starUserIdx"));
    }
}
