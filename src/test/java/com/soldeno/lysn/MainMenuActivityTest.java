/*
 * Drives the main menu activity under Robolectric with no account signed in. A tab position stored
 * in preferences picks the page shown at start, and a tab click swaps the shown page and stores
 * the new position. Each test writes the position before building the activity, because the
 * activity reads it during setup.
 */
package com.soldeno.lysn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.tordanex.bubble.sports.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.IntroActivity;
import common.PrefsUtil;
import o.ForegroundTracker;
import o.MoreFragment;
import o.RoomListFragment;

/** The main menu screen (a component of the manifest): its tab pages, and the sign-in it asks for when signed out. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    /** The resumed main menu reports itself as the screen in front; later tests start with none. */
    @After
    public void forgetTheScreenInFront() {
        ForegroundTracker.clear();
    }

    @Test
    public void signedOutStartShowsTheSavedTabAndOpensSignIn() {
        // The position must be written before setup, since the activity reads it while it is
        // created. Here 1 leads to the page tagged ChatRoomsFragment.
        PrefsUtil.get(RuntimeEnvironment.getApplication()).edit().putInt("main_position", 1).apply();

        MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();

        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("ChatRoomsFragment");
        assertTrue(page instanceof RoomListFragment);
        assertEquals(R.id.fl_dontalk_main_activity_contents, page.getId());
        // With no account signed in, setup also starts the intro screen, so the first started
        // activity is taken as that sign-in request.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tappingTheMoreTabShowsItsPageAndKeepsIt() {
        PrefsUtil.get(RuntimeEnvironment.getApplication()).edit().putInt("main_position", 1).apply();
        MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();

        activity.findViewById(R.id.ll_dontalk_main_activity_tab_more).performClick();
        // The click's fragment transaction is posted to the main looper, so the looper is run
        // before the fragment manager is queried.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment more = activity.getSupportFragmentManager().findFragmentByTag("MoreFragment");
        assertTrue(more instanceof MoreFragment);
        assertTrue(more.isAdded() && !more.isHidden());
        // The earlier page is hidden rather than removed, so it can still be found by its tag.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ChatRoomsFragment").isHidden());
        // The click stores 2 for the More tab under the same key that the start reads.
        assertEquals(2, PrefsUtil.get(activity).getInt("main_position", -1));
    }
}
