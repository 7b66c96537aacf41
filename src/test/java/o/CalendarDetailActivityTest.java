/*
 * Drives CalendarDetailActivity under Robolectric: it builds the screen from an intent, swaps in
 * an empty event and calls the export. It then clicks the second button of the latest dialog and
 * reads the intent the shadow recorded as started for a result. The button lookup depends on the
 * dialog's view tree, with the button row taken as the last child of the content root.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.soldeno.lysn.calendar.domains.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import common.AccountSelectActivity;

/**
 * Exporting an event with no linked calendar account offers the account settings screen: its
 * confirm button opens common.AccountSelectActivity with the code the detail screen waits for.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarDetailActivityTest {

    @Test
    public void exportWithoutAccountOpensTheAccountSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarDetailActivity.class);
        intent.putExtra("calendarIdx", 5L);
        CalendarDetailActivity activity = Robolectric.buildActivity(CalendarDetailActivity.class, intent).setup().get();
        // A new Event with nothing set is assigned after setup, once creation has finished, so the
        // export runs on this event and not on whatever the screen held before.
        activity.calendarEvent = new Event();

        activity.exportToDevice();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // The last child of the dialog's root is taken as the button row, and its second child as
        // the confirm button, so a change to the dialog layout's child order breaks this lookup.
        ViewGroup buttons = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        buttons.getChildAt(1).performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AccountSelectActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(CalendarDetailActivity.REQUEST_ACCOUNT, started.requestCode);
    }
}
