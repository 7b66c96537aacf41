/*
 * Handles taps on CalendarFragment's grid. For a valid position while the fragment has an
 * activity, it forwards the cell's time, week row and weekday to the fragment's DayListener. If no
 * listener is set, it stores the time as the adapter's selection instead.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

import app.CalendarDay;

final class CalendarItemClickListener implements AdapterView.OnItemClickListener {
    private CalendarFragment fragment;

    CalendarItemClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The bounds check keeps getItem within the adapter's cells.
        if (this.fragment.getActivity() != null && position >= 0 && position < this.fragment.adapter.getCount()) {
            CalendarDay dayCell = this.fragment.adapter.getItem(position);
            if (dayCell != null) {
                long time = dayCell.timeInMillis;
                if (CalendarFragment.getDayListener(this.fragment) != null) {
                    // With 7 columns, position 15 gives row 15 / 7 + 1 = 3.
                    CalendarFragment calendarFragment = this.fragment;
                    // Second argument is the 1-based week row of the clicked cell
                    CalendarFragment.getDayListener(calendarFragment).onDayClick(time, (position / calendarFragment.gridView.getNumColumns()) + 1, dayCell.dayOfWeek);
                    // When a listener handles the tap, the adapter's selection is left unchanged.
                    return;
                }
                this.fragment.adapter.selectedTime = time;
                this.fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
