package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher comes up through the manifest and the app's own code and shows its first screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Before
    public void clearDebounce() {
        common.AppUtils.debounceFlag = false; // a click of an earlier test may have left it set, its reset never run
    }

    /** Clicks a view, then lets AppUtils.debounce's 200 ms pass so that the next click counts. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    }

    @Test
    public void launcherOpensTheMainScreen() throws Exception {
        AppStart start = AppStart.launch();
        assertEquals("o.IntentRouterActivity", start.launchIntent.getComponent().getClassName());
        // The router hands a plain launch to the main screen, which puts its first tab into its container.
        assertEquals("app.MainActivity", start.activity.getClass().getName());
        ViewGroup tabs = start.activity.findViewById(com.tordanex.bubble.sports.R.id.main_view);
        assertTrue(tabs.getChildCount() > 0);
    }

    @Test
    public void backClosesTheAddMenuThenLeavesTheApp() throws Exception {
        Activity main = AppStart.launch().activity;
        View menu = main.findViewById(com.tordanex.bubble.sports.R.id.layout_notice_banner);
        // On the friend tab the filter button opens the add menu.
        click(main, com.tordanex.bubble.sports.R.id.button_friend);
        click(main, com.tordanex.bubble.sports.R.id.button_filter);
        assertEquals(View.VISIBLE, menu.getVisibility());
        main.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.GONE, menu.getVisibility());
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theChatsTabMenuOpensTheChatRoomSearch() throws Exception {
        Activity main = AppStart.launch().activity;
        click(main, com.tordanex.bubble.sports.R.id.button_chat);
        click(main, com.tordanex.bubble.sports.R.id.button_community_list);
        assertEquals("o.RoomSearchActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
