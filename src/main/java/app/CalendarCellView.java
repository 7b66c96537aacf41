/*
 * Draws a single calendar day number centred in the cell, picking its paint and an optional short
 * underline from the CalendarDay and the locked and selected flags passed to setDate. Selection
 * takes priority. Other days are split by current month, in range, weekday versus dayOfWeek 1 or
 * holiday, and whether today's time is past the cell's. Each Paint is built the first time it is
 * needed and kept in the shared CalendarPaints holder, so every cell reuses one set. setDate must
 * run before the first draw, and because it does not invalidate, the caller must request the
 * redraw.
 */
package app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tordanex.bubble.sports.R;

import java.util.Calendar;
import common.AppUtils;

public final class CalendarCellView extends View {
	/**
	 * Day being drawn; every branch of onDraw reads it, so it must be set before the view is
	 * drawn.
	 */
	private CalendarDay cellData;
	private int colorRes = R.color.col_b2c96f;
	private int lineOffset;
	private int lineWidth;
	private long startTime;
	private long endTime;
	/**
	 * For in-range days, true skips the past-day styling and every underline, so the number always
	 * takes the active paint.
	 */
	private boolean locked = false;
	private boolean selected = false;

	/**
	 * Runs from both constructors; lineOffset sets both the underline's half-length and its gap
	 * below the vertical middle.
	 */
	private void init() {
		lineOffset = getResources().getDimensionPixelSize(R.dimen.calendar_cell_line_top_bottom_gap);
		lineWidth = getResources().getDimensionPixelSize(R.dimen.calendar_cell_line_width);
		int padding = AppUtils.dpToPx(getContext(), 10);
		this.setPadding(padding, 0, padding, 0);
	}

	@Override 
	public final void setBackgroundResource(int resid) {
		super.setBackgroundResource(resid);
	}

	@Override  // android.view.View
	protected final void onMeasure(int paramInt1, int paramInt2)
	{
		super.onMeasure(paramInt1, paramInt2);
	}

	@Override  // android.view.View
	protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
	}
	/**
	 * Only stores values; nothing is redrawn until the view is invalidated.
	 */
	public final void setDate(CalendarDay data, long startTime, long endTime, boolean locked, boolean selected) {
		this.cellData = data;
		this.startTime = startTime;
		this.endTime = endTime;
		this.locked = locked;
		this.selected = selected;
	}
	public CalendarCellView(Context paramContext) {
		super(paramContext);
		init();
	}
	public CalendarCellView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		init();
	}
	@Override 
	protected final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Horizontal centre of the cell (the view's own size, as the underlines use: the canvas is
		// the whole window's when the screen is drawn in software); the paints built here use
		// Align.CENTER, so x is the middle of the text.
		int offset = getWidth() / 2;
		String text;
		// 기본 숫자 색상
		Paint textPaint = CalendarPaints.Holder.INSTANCE.getDayTextPaint(getContext());
		// Baseline that centres the glyph box vertically, using the day paint's metrics for all
		// branches; for example, height 60, ascent -12 and descent 3 give 30 + 4.5, truncated to
		// 34.
		int offsetY = (int) (getHeight() / 2 - (textPaint.descent() + textPaint.ascent()) / 2.0F);
		// 공용 Paint는 처음 사용할 때 생성해서 재사용
		CalendarPaints paints = CalendarPaints.Holder.INSTANCE;
		// A selected day shows only its number, with no underline, regardless of month, range or
		// lock state.
		if(selected) {
			text = cellData.day+"";
			if (paints.selectedTextPaint == null) {
				paints.selectedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
				// The colour and size are read once here; later cells reuse this paint whatever
				// context they hold.
				paints.selectedTextPaint.setColor(ContextCompat.getColor(getContext(), 2131099764));
				paints.selectedTextPaint.setTextSize(AppUtils.dpToPx(getContext(), 13.0F));
				paints.selectedTextPaint.setTextAlign(Paint.Align.CENTER);
			}
			canvas.drawText(text, offset,  offsetY, paints.selectedTextPaint);

			// 선택된 날짜 숫자 색상
		}	else if (cellData.isCurrentMonth) {
			// 현재 연도, 월에 해당하는 날짜
			if(cellData.isInRange) {
				if(cellData.dayOfWeek != 1 && !cellData.isHoliday) {
					Calendar todayCalendar = CalendarPaints.Holder.INSTANCE.today;
					// The comparison is strict, so a cell whose time equals today's counts as not
					// past.
					if (!locked && todayCalendar.getTimeInMillis() > cellData.timeInMillis) {
						canvas.drawText(cellData.day+"", offset, offsetY,
								CalendarPaints.Holder.INSTANCE.getDayTextPaint(getContext()));
						if (!locked) {
							if (paints.pastLinePaint == null) {
								paints.pastLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
								paints.pastLinePaint.setColor(ContextCompat.getColor(getContext(), 2131099715));
								paints.pastLinePaint.setStrokeWidth(AppUtils.dpToPx(getContext(), 1.0F));
							}
							// The underline spans 2 × lineOffset centred on x and sits lineOffset
							// below the middle; for example, width 100, height 60 and lineOffset
							// 12 give x 38 to 62 at y 42.
							canvas.drawLine(offset - lineOffset, (getHeight() / 2) + lineOffset,
									offset + lineOffset, getHeight() / 2 + lineOffset,
									paints.pastLinePaint);
						}
					} else {
						if (paints.activeTextPaint == null) {
							paints.activeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
							paints.activeTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.col_b2c96f));
							paints.activeTextPaint.setTextSize(AppUtils.dpToPx(getContext(), 13.0F));
							paints.activeTextPaint.setTextAlign(Paint.Align.CENTER);
							paints.activeTextPaint.setTypeface(Typeface.create((String) null, Typeface.BOLD));
						}
						canvas.drawText(cellData.day+"", offset, offsetY, paints.activeTextPaint);
						// Locked days keep the bold active text but get no underline.
						if (!locked) {
							if (paints.activeLinePaint == null) {
								paints.activeLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
								paints.activeLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.col_b2c96f));
								paints.activeLinePaint.setStrokeWidth(AppUtils.dpToPx(getContext(), 1.0F));
							}
							canvas.drawLine(offset - lineOffset, (getHeight() / 2) + lineOffset,
									offset + lineOffset, getHeight() / 2 + lineOffset,
									paints.activeLinePaint);
						}
					}
				} else {
					Calendar todayCalendar = CalendarPaints.Holder.INSTANCE.today;
					// Same past test as for weekdays; past holidays use the plain holiday text
					// paint instead of the bold one.
					if (!locked && todayCalendar.getTimeInMillis() > cellData.timeInMillis) {
						canvas.drawText(cellData.day+"", offset, offsetY,
								CalendarPaints.Holder.INSTANCE.getHolidayTextPaint(getContext()));
					} else {
						if (paints.activeHolidayTextPaint == null) {
							paints.activeHolidayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
							paints.activeHolidayTextPaint.setColor(ContextCompat.getColor(getContext(), 2131099750));
							paints.activeHolidayTextPaint.setTextSize(AppUtils.dpToPx(getContext(), 13.0F));
							paints.activeHolidayTextPaint.setTextAlign(Paint.Align.CENTER);
							paints.activeHolidayTextPaint.setTypeface(Typeface.create((String) null, Typeface.BOLD));
						}
						canvas.drawText(cellData.day+"", offset, offsetY, paints.activeHolidayTextPaint);
					}
					// This sits outside the past/not-past split, so unlocked holidays get this
					// underline in both cases, while weekdays use pastLinePaint for past days.
					if (!locked) {
						if (paints.activeHolidayLinePaint == null) {
							paints.activeHolidayLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
							paints.activeHolidayLinePaint.setColor(ContextCompat.getColor(getContext(), 2131099750));
							paints.activeHolidayLinePaint.setStrokeWidth(AppUtils.dpToPx(getContext(), 1.0F));
						}
						canvas.drawLine(offset - lineOffset, (getHeight() / 2) + lineOffset,
								offset + lineOffset, getHeight() / 2 + lineOffset,
								paints.activeHolidayLinePaint);
					}
				}
			} else {
				// Days in the month but outside the range get plain text only, with no underline,
				// and the lock flag has no effect.
				if(cellData.dayOfWeek != 1 && !cellData.isHoliday) {
					canvas.drawText(cellData.day+"", offset, offsetY,
							CalendarPaints.Holder.INSTANCE.getDayTextPaint(getContext()));
				} else {
					canvas.drawText(cellData.day+"", offset, offsetY,
							CalendarPaints.Holder.INSTANCE.getHolidayTextPaint(getContext()));
				}
			}
		} else {
			// Days from neighbouring months share one paint whatever their weekday, holiday or
			// lock state.
			if (paints.otherMonthTextPaint == null) {
				paints.otherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paints.otherMonthTextPaint.setColor(ContextCompat.getColor(getContext(), 2131099717));
				paints.otherMonthTextPaint.setTextSize(AppUtils.dpToPx(getContext(), 13.0F));
				paints.otherMonthTextPaint.setTextAlign(Paint.Align.CENTER);
			}
			canvas.drawText(cellData.day+"", offset, offsetY, paints.otherMonthTextPaint);
		}
	}
}
