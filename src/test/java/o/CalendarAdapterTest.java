package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
import org.robolectric.annotation.GraphicsMode;

import app.CalendarCellView;

/**
 * The calendar tab's month page (o.CalendarFragment, shown by o.MonthPagerAdapter) draws its 42 cells
 * through the first commit's grid adapter (o.CalendarAdapter, once o/CalendarDayAdapter) and cell view
 * (app.CalendarCellView): day numbers in the day colour, neighbouring months grey; a tap on a day
 * selects it and its cell takes the selection background.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        int dayColor = ContextCompat.getColor(activity, R.color.calendar_day_text);
        int otherMonth = ContextCompat.getColor(activity, R.color.calendar_cell_view_color);
        // 1 March 2026 is a Sunday: no leading cells, the first cell is the 1st. Cell 10 (the 11th, a
        // Wednesday of a past month) is drawn in the day colour; cell 31 is 1 April: outside the
        // month, grey.
        Bitmap eleventh = draw(adapter.getView(10, null, fragment.gridView));
        assertTrue(shows(eleventh, dayColor));
        assertFalse(shows(eleventh, otherMonth));
        assertTrue(shows(draw(adapter.getView(31, null, fragment.gridView)), otherMonth));
        assertNull(dayView(adapter.getView(9, null, fragment.gridView)).getBackground());

        // A tap on the 10th (cell 9) selects it: its cell gets the selection background.
        fragment.gridView.performItemClick(null, 9, 9);
        Calendar tenth = Calendar.getInstance();
        tenth.setTimeInMillis(adapter.selectedTime);
        assertEquals(10, tenth.get(Calendar.DAY_OF_MONTH));
        assertNotNull(dayView(adapter.getView(9, null, fragment.gridView)).getBackground());
    }

    private static CalendarCellView dayView(View cell) {
        return (CalendarCellView) ((LinearLayout) cell).getChildAt(0);
    }

    // Draws the cell's day view at 60 x 60 px.
    private static Bitmap draw(View cell) {
        CalendarCellView day = dayView(cell);
        day.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        day.layout(0, 0, 60, 60);
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        day.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Whether a fully drawn pixel of the bitmap has nearly the colour (anti-aliased text edges aside).
    private static boolean shows(Bitmap bitmap, int color) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) > 200 && Math.abs(Color.red(pixel) - Color.red(color)) < 24
                        && Math.abs(Color.green(pixel) - Color.green(color)) < 24
                        && Math.abs(Color.blue(pixel) - Color.blue(color)) < 24) {
                    return true;
                }
            }
        }
        return false;
    }
}
