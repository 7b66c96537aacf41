/*
 * Builds MediaPickerActivity twice. The first build carries a limit and a profile option, checks
 * that the first page is a resumed FriendSelectFragment holding them, and clicks the second tab to
 * check that the pager moves and the tab is restyled. The second build is plain; it adds a section
 * whose idx has no loaded user and checks that a tap on that row selects nothing.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The user picker that app.MainActivity.openFriendSelect starts for a new chat (request 1313): it opens on
 * the friends page with the caller's limit and options, and the rooms tab turns to the rooms page.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerActivityTest {

    @Test
    public void opensOnFriendsAndTurnsToRooms() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPickerActivity.class)
                .putExtra("maxCount", 299).putExtra("maxOverMessage", "300").putExtra("show_my_profile", true)
                .setFlags(603979776);
        MediaPickerActivity screen = Robolectric.buildActivity(MediaPickerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // itemRegistry.items holds the pager's pages by position, so index 0 is the page shown
        // first.
        FriendSelectFragment friends = (FriendSelectFragment) screen.itemRegistry.items.get(0);
        assertEquals(0, screen.viewPager.getCurrentItem());
        assertTrue(friends.isResumed());
        // The maxCount extra arrives unchanged as maxSelect, 299.
        assertEquals(299, friends.maxSelect);
        assertTrue(friends.showMyProfile);

        // The shared debounce flag is cleared so the tab click is not dropped.
        common.AppUtils.debounceFlag = false;
        screen.tabTwoText.performClick();
        // A second past the click lets AppUtils.debounce's shared flag reset for the tests after this one.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, screen.viewPager.getCurrentItem());
        assertSame(screen.tabState, screen.itemRegistry.items.get(1));
        assertEquals(View.VISIBLE, screen.tabIndicator.getVisibility());
        // 0xFF000000 is opaque black in ARGB.
        assertEquals(0xFF000000, screen.tabTwoText.getCurrentTextColor());
    }

    @Test
    public void aTapOnAUserNotLoadedYetSelectsNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPickerActivity.class);
        MediaPickerActivity screen = Robolectric.buildActivity(MediaPickerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FriendSelectFragment friends = (FriendSelectFragment) screen.itemRegistry.items.get(0);

        // Adds one row whose idx has no loaded user; refreshList then rebuilds the rows, and the
        // new row is last, so getCount() - 1 reaches it.
        friends.adapter.addSection(screen, 8, java.util.Collections.singletonList("not_loaded_idx"));
        friends.refreshList();
        View row = friends.adapter.getView(friends.adapter.getCount() - 1, null, friends.listView);
        row.performClick();
        // The tap must leave selectedList empty, because no user is behind the row.
        assertTrue(friends.selectedList.isEmpty());
    }
}
