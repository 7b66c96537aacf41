/*
 * Builds a six-week grid of day cells for a GridView. It starts from the 1st of the month
 * containing monthTime and prepends trailing days of the previous month so the 1st sits under its
 * weekday. It adds each day of the month, flagged through dayListener, then appends next-month
 * days up to 42 cells. The list, monthTime and any selectedTime are handed to a CalendarAdapter,
 * so monthTime, dayListener and selectedTime must be set before onCreateView runs. Taps are routed
 * to CalendarItemClickListener.
 */
package o;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Calendar;

import app.CalendarDay;

public class CalendarFragment extends Fragment {
    public long monthTime;

    public DayListener dayListener = null;
    public CalendarAdapter adapter;
    public long selectedTime = 0;
    GridView gridView;
    private View rootView;

    /**
     * Static accessor through which CalendarItemClickListener reads dayListener.
     */
    static DayListener getDayListener(CalendarFragment fragment) {
        return fragment.dayListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(2131492948, null);
        this.gridView = (GridView) this.rootView.findViewById(2131296711);
        Calendar calendar = Calendar.getInstance();
        // monthTime may be any moment in the month; setting DAY_OF_MONTH to 1 anchors the walk
        // at the 1st.
        calendar.setTimeInMillis(this.monthTime);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        ArrayList<CalendarDay> arrayList = new ArrayList<>();
        for (int i = 0; i < dayCount; i++) {
            long time = calendar.getTimeInMillis();
            if (i == 0) {
                // Fill the first week with the trailing days of the previous month
                for (int padding = calendar.get(Calendar.DAY_OF_WEEK) - 1; padding > 0; padding--) {
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    // Walking backward while inserting at index 0 leaves the padding in ascending
                    // date order; with the 1st on a Wednesday (DAY_OF_WEEK 4) three cells are
                    // added, so columns start on Sunday.
                    arrayList.add(0, new CalendarDay(calendar.getTimeInMillis(), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_WEEK), false));
                }
                // The padding walk moved the calendar into the previous month, so it is reset to
                // the 1st before the month's own cells are built.
                calendar.setTimeInMillis(this.monthTime);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                time = calendar.getTimeInMillis();
            }
            // In-month cells carry true as the last argument; padding cells carry false.
            CalendarDay view = new CalendarDay(time, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_WEEK), true);
            if (this.dayListener != null) {
                // The listener is given the live Calendar positioned on this day, so it must not
                // keep or move it.
                if (this.dayListener.isMarked(calendar)) {
                    view.isInRange = true;
                }
                if (this.dayListener.isHighlighted(calendar)) {
                    view.isHoliday = true;
                }
            }
            arrayList.add(view);
            // After the last day this leaves the calendar on the 1st of the next month, where the
            // trailing padding begins.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            if (i == dayCount - 1) {
                // Pad the grid to six full weeks with days of the next month
                int size = 42 - arrayList.size();
                for (int remaining = size; remaining > 0; remaining--) {
                    arrayList.add(new CalendarDay(calendar.getTimeInMillis(), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_WEEK), false));
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
            }
        }
        this.adapter = new CalendarAdapter(getContext(), arrayList);
        this.adapter.monthTime = this.monthTime;
        this.gridView.setAdapter(this.adapter);
        this.gridView.setOnItemClickListener(new CalendarItemClickListener(this));
        long selected = this.selectedTime;
        // Zero means no preselected day; a positive value is copied to the adapter and the grid is
        // redrawn.
        if (selected > 0) {
            this.selectedTime = selected;
            CalendarAdapter calendarAdapter = this.adapter;
            if (calendarAdapter != null) {
                calendarAdapter.selectedTime = selected;
                this.adapter.notifyDataSetChanged();
            }
        }
        return this.rootView;
    }
}
