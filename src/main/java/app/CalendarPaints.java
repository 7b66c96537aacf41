package app;

import android.content.Context;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.tordanex.bubble.sports.R;

import java.util.Calendar;

import common.AppUtils;

/**
 * What the month grid's cells share (the first commit names it, its class stands nowhere): today, the
 * current day when first used; scratch, which o.CalendarAdapter sets and reads to compare two days
 * (main thread only); and the paints of app.CalendarCellView, each built once on first need (the
 * cell builds the others itself). Written from those two callers.
 */
public final class CalendarPaints {
    public final Calendar today = Calendar.getInstance();
    public final Calendar scratch = Calendar.getInstance();

    public Paint selectedTextPaint;
    public Paint pastLinePaint;
    public Paint activeTextPaint;
    public Paint activeLinePaint;
    public Paint activeHolidayTextPaint;
    public Paint activeHolidayLinePaint;
    public Paint otherMonthTextPaint;
    private Paint dayTextPaint;
    private Paint holidayTextPaint;

    /** A plain day's number: 13dp, centred, in the day text colour. */
    public Paint getDayTextPaint(Context context) {
        if (dayTextPaint == null) {
            dayTextPaint = textPaint(context, R.color.calendar_day_text);
        }
        return dayTextPaint;
    }

    /** A Sunday's or holiday's number, not bold: 13dp, centred, in the holiday colour. */
    public Paint getHolidayTextPaint(Context context) {
        if (holidayTextPaint == null) {
            holidayTextPaint = textPaint(context, R.color.calendar_cache_color_2);
        }
        return holidayTextPaint;
    }

    private static Paint textPaint(Context context, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, color));
        paint.setTextSize(AppUtils.dpToPx(context, 13.0F));
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    public static final class Holder {
        public static final CalendarPaints INSTANCE = new CalendarPaints();
    }
}
