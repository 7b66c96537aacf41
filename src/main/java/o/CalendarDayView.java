package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tordanex.bubble.sports.R;

/**
 * One day cell of the calendar tab's month grid (o.CalendarAdapter creates it and calls setDate; its
 * body stands nowhere in the first commit): the day of month, grey for a day outside the shown
 * month, in the highlight colour when the grid's DayListener highlights it, bold when it marks it.
 * The adapter gives the selected and today backgrounds itself. Written by P1 (H1, session 9) from
 * that caller and o.CalendarFragment's cells.
 */
public final class CalendarDayView extends TextView {

    public CalendarDayView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setDate(DayCell item, long monthTime, long selectedTime, boolean isToday, boolean selected) {
        setText(String.valueOf(item.day));
        int color = !item.inMonth ? R.color.calendar_day_other_month
                : item.highlighted ? R.color.calendar_day_highlighted
                : R.color.calendar_day_text;
        setTextColor(ContextCompat.getColor(getContext(), color));
        setTypeface(null, item.marked ? Typeface.BOLD : Typeface.NORMAL);
    }
}
