/*
 * Builds the adapter over two empty attendees and records whatever the remove listener receives.
 * It inflates row 0, checks its dividers and remove button, then clicks remove. The @After method
 * clears the static debounce flag, so a guard left set by one test does not swallow clicks in the
 * next.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import com.soldeno.lysn.R;
import com.soldeno.lysn.calendar.domains.AttendeeInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.AppUtils;

/**
 * The attendee rows of a calendar event in edit mode (mode 0): the first row shows its top divider
 * only and its remove button, which hands that attendee to the remove listener.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarAttendeeAdapterTest {
    @After
    public void releaseClickGuard() {
        AppUtils.debounceFlag = false;
    }

    @Test
    public void theRemoveButtonOfARowHandsOverItsAttendee() {
        List<AttendeeInfo> attendees = new ArrayList<>();
        attendees.add(new AttendeeInfo());
        attendees.add(new AttendeeInfo());
        CalendarAttendeeAdapter adapter = new CalendarAttendeeAdapter(RuntimeEnvironment.getApplication(), attendees);
        // A one-element array, because a lambda may only capture effectively final locals.
        final AttendeeInfo[] removed = {null};
        adapter.removeListener = info -> removed[0] = info;

        // A null convertView makes the adapter create the row itself rather than reuse one.
        View row = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals(View.VISIBLE, row.findViewById(R.id.searchItemTopdivider).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.searchItemBottomdivider).getVisibility());
        View remove = row.findViewById(R.id.calendarSearchRemoveButton);
        assertEquals(View.VISIBLE, remove.getVisibility());
        // Cleared right before the click so the debounce guard lets this click through.
        AppUtils.debounceFlag = false;
        remove.performClick();
        // assertSame, because both attendees are empty: only identity tells row 0's attendee from
        // row 1's.
        assertSame(attendees.get(0), removed[0]);
    }
}
