package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tordanex.bubble.sports.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The calendar tab's month page (o.CalendarFragment, shown by o.MonthPagerAdapter) draws its 42 cells
 * through the first commit's grid adapter (o.CalendarAdapter, once o/CalendarDayAdapter): day numbers,
 * neighbouring months grey; a tap on a day selects it and its cell takes the selection background.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarAdapterTest {

    @Test
    public void monthGridShowsCellsAndSelectsTappedDay() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Calendar march = Calendar.getInstance();
        march.set(2026, Calendar.MARCH, 15, 12, 0, 0);
        CalendarFragment fragment = new CalendarFragment();
        fragment.monthTime = march.getTimeInMillis();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        CalendarAdapter adapter = fragment.adapter;
        assertNotNull(adapter);
        assertEquals(42, adapter.getCount());
        // 1 March 2026 is a Sunday: no leading cells, the first cell is the 1st.
        CalendarDayView first = dayView(adapter.getView(0, null, fragment.gridView));
        assertEquals("1", first.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.calendar_day_text), first.getCurrentTextColor());
        // Cell 31 is 1 April: outside the month, grey.
        CalendarDayView april = dayView(adapter.getView(31, null, fragment.gridView));
        assertEquals("1", april.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.calendar_day_other_month), april.getCurrentTextColor());
        assertNull(dayView(adapter.getView(9, null, fragment.gridView)).getBackground());

        // A tap on the 10th (cell 9) selects it: its cell gets the selection background.
        fragment.gridView.performItemClick(null, 9, 9);
        Calendar tenth = Calendar.getInstance();
        tenth.setTimeInMillis(adapter.selectedTime);
        assertEquals(10, tenth.get(Calendar.DAY_OF_MONTH));
        assertNotNull(dayView(adapter.getView(9, null, fragment.gridView)).getBackground());
    }

    private static CalendarDayView dayView(View cell) {
        return (CalendarDayView) ((LinearLayout) cell).getChildAt(0);
    }
}
