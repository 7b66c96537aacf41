/*
 * Checks that MoimMenuSelectFragment, built with moim 7 and parent menu 11, still carries both
 * values after the activity is recreated. After recreation the fragment is restored by the
 * fragment manager. The test reads the new activity from the controller and finds the fragment
 * again by tag. The screen opened by the done button is looked up under the tag
 * "MoimMenuSetFragment" and cast to MoimMenuEditFragment.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import common.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The menu kind picker keeps its moim and parent menu when the screen is recreated (a rotation): done opens
 * the edit screen for a menu under that parent in that moim.
 */
@RunWith(RobolectricTestRunner.class)
public class MoimMenuSelectFragmentTest {

    @After
    public void reset() {
        // Resets the static debounce flag so a tap made here does not block clicks in later tests.
        AppUtils.debounceFlag = false;
    }

    @Test
    public void moimAndParentSurviveRecreation() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MoimMenuSelectFragment(7L, 11L), "MoimMenuSelectFragment").commitNow();
        // Recreation destroys the activity and rebuilds its fragments through the fragment
        // manager. Values that only reached the constructor survive only if the fragment saves
        // them.
        controller.recreate();

        FragmentActivity screen = controller.get();
        MoimMenuSelectFragment select = (MoimMenuSelectFragment) screen.getSupportFragmentManager().findFragmentByTag("MoimMenuSelectFragment");
        AppUtils.debounceFlag = false;
        select.doneButton.performClick();
        screen.getSupportFragmentManager().executePendingTransactions();

        MoimMenuEditFragment edit = (MoimMenuEditFragment) screen.getSupportFragmentManager().findFragmentByTag("MoimMenuSetFragment");
        assertNotNull(edit);
        assertEquals(7L, edit.moimId);
        // 7 and 11 are the constructor arguments given before recreation, carried into the new
        // menu.
        assertEquals(11L, edit.menu.getParentMenuIdx());
    }
}
