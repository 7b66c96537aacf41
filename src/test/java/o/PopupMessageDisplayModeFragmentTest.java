/*
 * Checks that the popup display mode picked on this fragment is stored under
 * "PopupMessageDisplayMode" in the "bubblesports" preferences, that only the picked row's radio is
 * marked, and that the listener hears each pick once.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.soldeno.lysn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupMessageDisplayModeFragmentTest {

    /** The mode picked on the settings screen is what the chat popups read ("PopupMessageDisplayMode"). */
    @Test
    public void pickingAModeStoresItAndMarksOnlyItsRow() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("bubblesports", 0);
        // Written with commit() and before the fragment is added, so the view can start from mode
        // 1 and mark the mode1 radio at once.
        prefs.edit().putInt("PopupMessageDisplayMode", 1).commit();
        PopupMessageDisplayModeFragment fragment = new PopupMessageDisplayModeFragment();
        // A one-element array, because a lambda may only capture an effectively final local; the
        // listener bumps its single slot.
        int[] changes = {0};
        fragment.listener = () -> changes[0]++;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();

        assertTrue(root.findViewById(R.id.item_radio_mode1).isSelected());
        assertFalse(root.findViewById(R.id.item_radio_mode0).isSelected());

        // The click goes to the row's layout, not the radio, so the layout must both store the
        // mode and move the selection.
        root.findViewById(R.id.item_layout_mode2).performClick();

        assertEquals(2, prefs.getInt("PopupMessageDisplayMode", 0));
        assertTrue(root.findViewById(R.id.item_radio_mode2).isSelected());
        assertFalse(root.findViewById(R.id.item_radio_mode1).isSelected());
        // One click must give exactly one change call.
        assertEquals(1, changes[0]);
    }
}
