package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.soldeno.lysn.domains.OpenChatActivityInfo;
import com.tordanex.bubble.sports.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The activity list shows each open chat in the first commit's row (o.ActivityInfoItemView): its
 * name and, for a room the user's activity is not open in, the closed status; the status button
 * asks whether the activity stays open there.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityListFragmentTest {

    @org.junit.Before
    public void clearDebounce() {
        common.AppUtils.debounceFlag = false; // a click of an earlier test may have left it set, its reset never run
    }

    @Test
    public void aRowShowsTheOpenChatClosedAndItsStatusButtonAsks() {
        ActivityListFragment activity = Robolectric.buildActivity(ActivityListFragment.class).setup().get();
        OpenChatActivityInfo info = new OpenChatActivityInfo();
        info.name = "Fan room";
        info.roomIdx = "room-not-kept";
        activity.openChatList.add(info);
        activity.adapter.notifyDataSetChanged();

        ListView list = activity.findViewById(R.id.list);
        ActivityInfoItemView row = (ActivityInfoItemView) activity.adapter.getView(0, null, list);
        assertEquals("Fan room", ((TextView) row.findViewById(R.id.name_text)).getText().toString());
        assertEquals(activity.getString(R.string.moim_activity_title_in_close),
                ((TextView) row.findViewById(R.id.status_text)).getText().toString());

        row.findViewById(R.id.left_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MessageDialog);
        assertTrue(dialog.isShowing());
    }
}
