package o;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.tordanex.bubble.sports.R;

import java.util.Calendar;

import app.CalendarCellView;
import app.CalendarDay;
import app.CalendarPaints;
import java.util.List;

public final class CalendarAdapter
        extends ArrayAdapter<CalendarDay> {
    public long monthTime;
    public long selectedTime = 0;
    private int cellSize;

    public CalendarAdapter(Context context, List<CalendarDay> list) {
        // The selection fields use 0 to mean unset. Day comparisons treat 0 as never matching.
        super(context, android.R.id.content, list);
        this.cellSize = context.getResources().getDimensionPixelSize(R.dimen.cal_card_height);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        LinearLayout root;
        CalendarCellView day;

        // A recycled view must be the LinearLayout built here with the day view at child 0, or the
        // casts throw.
        if (view == null) {
            root = new LinearLayout(getContext());
            root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.cellSize));
            root.setGravity(Gravity.CENTER);
            day = new CalendarCellView(getContext());
            day.setLayoutParams(new AbsListView.LayoutParams(this.cellSize, this.cellSize));
            root.addView(day);
            view = root;
        } else {
            day = ((CalendarCellView) ((LinearLayout) view).getChildAt(0));
        }
        CalendarDay item = getItem(position);
        // A null item returns the cell unchanged, so a recycled cell keeps its previous content.
        if (item == null) {
            return view;
        }
        long ms = item.timeInMillis;
        boolean isToday_ = isSameDay(CalendarPaints.Holder.INSTANCE.today.getTimeInMillis(), ms);
        boolean selected = isSameDay(this.selectedTime, item.timeInMillis);
        // Selection wins over today when both apply.
        if (selected) {
            day.setBackgroundResource(R.drawable.tm_ic_calendar_select);
        } else if (isToday_) {
            day.setBackgroundResource(R.drawable.tm_ic_calendar_today);
        } else {
            day.setBackground(null);
        }
        day.setDate(item, this.monthTime, this.selectedTime, isToday_, selected);

        return view;
    }


    /**
     * Compares YEAR, MONTH and DAY_OF_MONTH in the shared scratch calendar's time zone. That
     * calendar is mutated, so calls must not overlap across threads.
     */
    private static boolean isSameDay(long time1, long time2) {
        if ((time1 == 0L) || (time2 == 0L)) {
            return false;
        }
        Calendar cal = CalendarPaints.Holder.INSTANCE.scratch;
        cal.setTimeInMillis(time1);
        int y1 = cal.get(Calendar.YEAR);
        int mon1 = cal.get(Calendar.MONTH);
        int day1 = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTimeInMillis(time2);
        int y2 = cal.get(Calendar.YEAR);
        int mon2 = cal.get(Calendar.MONTH);
        int day2 = cal.get(Calendar.DAY_OF_MONTH);

        return (y1 == y2) && (mon1 == mon2) && (day1 == day2);
    }
}
