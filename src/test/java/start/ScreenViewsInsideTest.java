/*
 * Builds several screens from intents shaped like their callers' and lets the main looper run. For
 * each screen it asserts that every listed view is shown, has height and fits within the window. A
 * user with index 42 sits in the signed-in slot while the screens are built, and the slot is
 * emptied after each test.
 */
package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.soldeno.lysn.MainMenuActivity;
import com.soldeno.lysn.moim.domain.Location;
import com.soldeno.lysn.userobject.UserInfo;
import com.tordanex.bubble.sports.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.LocationSetActivity;
import o.FriendSettingActivity;
import o.HttpUtils;
import o.PopupActivity;
import testing.SignedInUser;

/**
 * Screens whose place-holding views (a map area, a loading or progress view, a body, a badge) once took all the
 * height: started as their callers start them, the views their code looks up lie inside the 320x470 screen
 * and have a height.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenViewsInsideTest {

    /**
     * The signed-in slot is shared by all tests in one JVM, so null is put back even when an
     * assertion failed.
     */
    @After
    public void signOut() throws Exception {
        SignedInUser.set(null);
    }

    @Test
    public void lookedUpViewsLieInsideTheScreen() throws Exception {
        // The user is placed before any screen is built, so each screen's create step already
        // finds a signed-in user.
        UserInfo me = new UserInfo();
        me.setUseridx("42");
        SignedInUser.set(me);
        Context context = RuntimeEnvironment.getApplication();

        // The profile screen's place picker (mode 2, with the place picked before).
        Location place = new Location();
        place.setName("Office");
        // The screen gets the mode and the earlier place as extras, as the profile screen passes
        // them.
        Intent picker = new Intent(context, LocationSetActivity.class).putExtra("mode", 2).putExtra("location", place);
        assertInside(picker, R.id.common_header_back_btn, R.id.common_header_title_text,
                R.id.location_set_done_button, R.id.location_set_search_edit_text,
                R.id.location_set_search_clear_button, R.id.location_set_map_layout,
                R.id.location_set_list_view, R.id.location_set_bottom_divide);
        // The friend request screen's settings row.
        assertInside(new Intent(context, FriendSettingActivity.class), R.id.title_view_6, R.id.back_button_2,
                R.id.phone_search_switch, R.id.fragment_phone_search_setting_view, R.id.auto_req_friend_item,
                R.id.fragment_phone_search_setting_view_2, R.id.auto_req_friend_switch);
        // The launcher's route "16" hands its message on.
        assertInside(new Intent(context, PopupActivity.class).putExtra("message", "Hello"), R.id.tvId,
                R.id.tvContents, R.id.tvLabel);
        // The moim board, with its post list fragment.
        assertInside(new Intent(context, HttpUtils.class).putExtra("moimIdx", 3L), R.id.swipe_refresh_2,
                R.id.recycler_view_6);
        // The main menu is started with no extras; its tab row and the badge on the more tab are
        // checked.
        assertInside(new Intent(context, MainMenuActivity.class), R.id.fl_dontalk_main_activity_contents,
                R.id.ll_dontalk_main_activity_tab_friends, R.id.v_dontalk_main_activity_tab_friends_icon,
                R.id.ll_dontalk_main_activity_tab_chats, R.id.v_dontalk_main_activity_tab_chats_icon,
                R.id.ll_dontalk_main_activity_tab_more, R.id.v_dontalk_main_activity_tab_more_icon,
                R.id.tv_dontalk_main_activity_tab_more_badge);
    }

    /**
     * The activity class comes from the intent's component name, so each intent must name its
     * class explicitly; asSubclass throws if that class is not an Activity.
     */
    private static void assertInside(Intent intent, int... ids) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume and attaches its window, so
        // views have a layout before they are measured.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Running the queued main looper work lets posted layout passes and fragment commits
        // finish before positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        for (int id : ids) {
            View view = activity.findViewById(id);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            // The failure message names the screen, the view's resource entry, its y and its
            // height, so a failing view can be found at once.
            String where = screen.getSimpleName() + " " + activity.getResources().getResourceEntryName(id)
                    + " at y=" + at[1] + " height " + view.getHeight();
            // Edges are compared with <=, so in a 470-high window a view at y=420 with height 50
            // ends at 470 and passes, while height 51 fails.
            assertTrue(where, view.isShown() && view.getHeight() > 0 && at[1] >= 0
                    && at[1] + view.getHeight() <= window.getHeight() && at[0] + view.getWidth() <= window.getWidth());
        }
    }
}
