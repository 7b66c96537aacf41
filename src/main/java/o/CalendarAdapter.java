package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.List;

/**
 * The cells of o.CalendarFragment's month grid: each shows its day of month; days of the next or
 * previous month are grey, highlighted days coloured, marked days bold, and the selected day
 * (selectedTime) has a background. Written by P1 (session 3) from its callers.
 */
public final class CalendarAdapter extends BaseAdapter {
    private final Context context;
    private final List<DayCell> cells;
    public long monthTime;
    public long selectedTime;

    public CalendarAdapter(Context context, List<DayCell> cells) {
        this.context = context;
        this.cells = cells;
    }

    @Override
    public int getCount() {
        return cells.size();
    }

    @Override
    public Object getItem(int position) {
        return cells.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        DayCell cell = cells.get(position);
        view.setGravity(Gravity.CENTER);
        view.setText(String.valueOf(cell.day));
        int color = !cell.inMonth ? com.tordanex.bubble.sports.R.color.calendar_day_other_month
                : cell.highlighted ? com.tordanex.bubble.sports.R.color.calendar_day_highlighted
                : com.tordanex.bubble.sports.R.color.calendar_day_text;
        view.setTextColor(ContextCompat.getColor(context, color));
        view.setTypeface(null, cell.marked ? Typeface.BOLD : Typeface.NORMAL);
        view.setBackgroundColor(isSameDay(cell.time, selectedTime)
                ? ContextCompat.getColor(context, com.tordanex.bubble.sports.R.color.calendar_day_selected) : 0);
        return view;
    }

    private static boolean isSameDay(long time, long other) {
        if (other <= 0) {
            return false;
        }
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(other);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
