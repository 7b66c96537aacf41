/*
 * Launches the app's main screen and checks its vertical layout through rectangles in screen
 * coordinates. The top bar, page and tab bar must each fit inside the decor view, have height, and
 * stack edge to edge. A touch on the chat tab must then show the chat fragment's view covering
 * exactly the page rectangle.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.tordanex.bubble.sports.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen lays out its top bar, the tab's page and its tab bar inside the screen, and a tab's page lies in main_view. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenLayoutTest {
    /**
     * debounceFlag is static, so it outlives a test in the same JVM; clearing it keeps an earlier
     * click from affecting the chat tab click below.
     */
    @Before
    public void clearDebounce() {
        common.AppUtils.debounceFlag = false;
    }

    /**
     * A view at (0, 56) sized 320x400 gives Rect(0, 56, 320, 456); since bottom is top plus
     * height, views that touch share an edge value.
     */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void theTopBarThePageAndTheTabBarLieInsideTheScreen() throws Exception {
        Activity main = AppStart.launch().activity;
        Rect screen = onScreen(main.getWindow().getDecorView());
        Rect topBar = onScreen(main.findViewById(R.id.container_top_bar));
        Rect page = onScreen(main.findViewById(R.id.main_view));
        Rect tabBar = onScreen(main.findViewById(R.id.tabbarlayout));
        assertTrue(screen.contains(topBar) && screen.contains(page) && screen.contains(tabBar));
        assertTrue(topBar.height() > 0 && page.height() > 0 && tabBar.height() > 0);
        // Equal edges mean the page starts where the top bar ends, with no gap and no overlap.
        assertEquals(topBar.bottom, page.top);
        assertEquals(page.bottom, tabBar.top);
        assertTrue(page.contains(onScreen(main.findViewById(R.id.recycler_view_2))));
        assertTrue(tabBar.contains(onScreen(main.findViewById(R.id.button_chat))));

        main.findViewById(R.id.button_chat).performClick();
        // Half a second of main looper time lets the work posted by the tab click run before the
        // fragment's view is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        View chats = ((app.MainActivity) main).getChatFragment().getView();
        assertEquals(View.VISIBLE, chats.getVisibility());
        assertEquals(page, onScreen(chats));
        assertTrue(page.contains(onScreen(main.findViewById(R.id.frg_no_item))));
    }
}
