/*
 * Creates the editor in mode 0 and starts the account screen for result through the activity.
 * Robolectric then delivers RESULT_OK with one account under "selected_users". The export
 * SelectionView must hold that list, mark its third button selected and show the account in its
 * second text.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.AccountSelectActivity;
import o.SelectionView;

/**
 * The event editor's export: the accounts chosen on the account screen (request 10005) are where the export goes.
 * Its save against the calendar server is start.CalendarTabTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventActivityTest {

    @Test
    public void theAccountsChosenForTheExportTurnTheExportOn() {
        // setup() runs create, start and resume with the EVENT_MODE extra in the launch intent.
        CalendarEventActivity activity = Robolectric.buildActivity(CalendarEventActivity.class,
                new Intent().putExtra("EVENT_MODE", 0)).setup().get();
        Intent chooser = new Intent(activity, AccountSelectActivity.class);
        // Starting it first records the request code, which receiveResult looks up by this same
        // intent.
        activity.startActivityForResult(chooser, 10005);
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add("me@example.com");
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selected_users", chosen));
        SelectionView exportView = activity.findViewById(R.id.export_view);
        // List equality compares element by element, so the view must hold the same accounts in
        // the same order.
        assertEquals(chosen, exportView.selectedItems);
        assertTrue(exportView.findViewById(R.id.select_button_3).isSelected());
        assertEquals("me@example.com", ((TextView) exportView.findViewById(R.id.selected_text_2)).getText().toString());
    }
}
