package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.userobject.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import testing.SignedInUser;

/**
 * The settings screen, started as o.MoreFragment's "moreMenuSetting" row starts it: onCreate sets the layout and
 * runs the account check (the account is not set up: it opens AccountSetupActivity); each onResume shows the
 * user's name and the push state, then stops on the protector's hidden table when it asks for the app version.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @After
    public void signOut() throws Exception {
        SignedInUser.set(null);
    }

    private static void assertStopsAtTheVersion(Runnable step) {
        NullPointerException stop = assertThrows(NullPointerException.class, step::run);
        assertEquals("updateAppVersion", stop.getStackTrace()[0].getMethodName());
    }

    @Test
    public void showsTheNameAndPushStateAndRefreshesThemOnReturn() throws Exception {
        UserInfo me = new UserInfo();
        me.setUseridx("42");
        me.setUsername("Mina");
        SignedInUser.set(me);
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        assertStopsAtTheVersion(controller::setup);
        SettingActivity screen = controller.get();
        assertEquals(AccountSetupActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        TextView name = screen.findViewById(R.id.setting_profile_name);
        TextView push = screen.findViewById(R.id.setting_push_text);
        assertEquals("Mina", name.getText().toString());
        assertEquals(screen.getString(R.string.setting_text_6), push.getText().toString());

        me.setUsername("Mina K");
        screen.getSharedPreferences("bubblesports", 0).edit().putString("firebaseToken", "token-1").commit();
        controller.pause().stop().restart().start();
        assertStopsAtTheVersion(controller::resume);
        assertEquals("Mina K", name.getText().toString());
        assertEquals(screen.getString(R.string.setting_text_7), push.getText().toString());
        assertTrue(screen.findViewById(R.id.setting_push_status_bt).isSelected());
    }
}
