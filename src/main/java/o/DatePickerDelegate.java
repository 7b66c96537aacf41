/*
 * Drives a month wheel and a year wheel as one year-and-month chooser, with currentDate holding
 * the chosen date inside minDate and maxDate, which the constructor derives from 1 January 1900
 * and 31 December 2100. Each wheel change is applied to a copy in selectedDate. setDate then keeps
 * the day valid and clamps it into the bounds, and updatePickers rebuilds both wheels' ranges and
 * values from currentDate. The listener last receives the clamped year and zero-based month. The
 * constructor wires both wheels from the given view and sets the bounds and first date, so it must
 * finish before any wheel event.
 */
package o;

import android.view.View;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerDelegate implements NumberPicker.OnValueChangeListener {
    /**
     * Labels for month indices, either locale short names or "1" to monthCount; updatePickers
     * slices it to the month wheel's current range.
     */
    private String[] monthNames;
    private Locale currentLocale;
    /**
     * From getActualMaximum(MONTH) + 1, so 12 for a Gregorian calendar.
     */
    private int monthCount;
    private Calendar minDate;
    private Calendar maxDate;
    /**
     * Scratch calendar: the constructor computes both bound instants in it, and onValueChange
     * applies wheel deltas to it before setDate copies the outcome.
     */
    private Calendar selectedDate;
    final NumberPicker monthPicker;
    final NumberPicker yearPicker;
    /**
     * The chosen date; the wheels and listener use only its year and month, but setDate preserves
     * its day of month.
     */
    Calendar currentDate;
    OnDateChangedListener listener;

    public DatePickerDelegate(View source) {
        Locale locale = Locale.getDefault();
        if (locale != null && !locale.equals(this.currentLocale)) {
            this.currentLocale = locale;
        }
        Calendar selectedCopy;
        // All four calendars are still null during construction, so each is created fresh at the
        // current time in the default locale.
        if (this.selectedDate == null) {
            selectedCopy = Calendar.getInstance(locale);
        } else {
            long selectedTime = this.selectedDate.getTimeInMillis();
            selectedCopy = Calendar.getInstance(locale);
            selectedCopy.setTimeInMillis(selectedTime);
        }
        this.selectedDate = selectedCopy;
        Calendar minCopy;
        if (this.minDate == null) {
            minCopy = Calendar.getInstance(locale);
        } else {
            long minTime = this.minDate.getTimeInMillis();
            minCopy = Calendar.getInstance(locale);
            minCopy.setTimeInMillis(minTime);
        }
        this.minDate = minCopy;
        Calendar maxCopy;
        if (this.maxDate == null) {
            maxCopy = Calendar.getInstance(locale);
        } else {
            long maxTime = this.maxDate.getTimeInMillis();
            maxCopy = Calendar.getInstance(locale);
            maxCopy.setTimeInMillis(maxTime);
        }
        this.maxDate = maxCopy;
        Calendar currentCopy;
        if (this.currentDate == null) {
            currentCopy = Calendar.getInstance(locale);
        } else {
            long currentTime = this.currentDate.getTimeInMillis();
            currentCopy = Calendar.getInstance(locale);
            currentCopy.setTimeInMillis(currentTime);
        }
        this.currentDate = currentCopy;
        this.monthCount = this.selectedDate.getActualMaximum(Calendar.MONTH) + 1;
        this.monthNames = new DateFormatSymbols().getShortMonths();
        // Locales with numeric short month names get plain month numbers instead
        if (Character.isDigit(this.monthNames[0].charAt(0))) {
            this.monthNames = new String[this.monthCount];
            int i = 0;
            while (i < this.monthCount) {
                int value = i + 1;
                this.monthNames[i] = String.format("%d", Integer.valueOf(value));
                i = value;
            }
        }
        // The month wheel's range 0 to monthCount - 1 matches the indices of monthNames.
        this.monthPicker = source.findViewById(R.id.month);
        this.monthPicker.setMinValue(0);
        this.monthPicker.setMaxValue(this.monthCount - 1);
        this.monthPicker.setDisplayedValues(this.monthNames);
        this.monthPicker.setOnLongPressUpdateInterval(200L);
        this.monthPicker.setOnValueChangedListener(this);
        this.yearPicker = source.findViewById(R.id.year);
        this.yearPicker.setOnLongPressUpdateInterval(100L);
        this.yearPicker.setOnValueChangedListener(this);
        // clear() resets every field, so set(1900, 0, 1) gives midnight 1 January 1900 in the
        // calendar's zone; the read-back millis become the lower bound.
        this.selectedDate.clear();
        this.selectedDate.set(1900, 0, 1);
        long minMillis = this.selectedDate.getTimeInMillis();
        this.selectedDate.setTimeInMillis(minMillis);
        // minDate was created at the current time, so outside 1900 the years differ and minDate
        // moves to the computed instant; currentDate is pulled up to it if earlier.
        if (this.selectedDate.get(Calendar.YEAR) != this.minDate.get(Calendar.YEAR) || (this.selectedDate.get(Calendar.DAY_OF_YEAR) == this.minDate.get(Calendar.DAY_OF_YEAR))) {
            this.minDate.setTimeInMillis(minMillis);
            if (this.currentDate.before(this.minDate)) {
                this.currentDate.setTimeInMillis(this.minDate.getTimeInMillis());
            }
            this.updatePickers();
        }
        // Same scheme for the upper bound at midnight 31 December 2100 (month index 11).
        this.selectedDate.clear();
        this.selectedDate.set(2100, 11, 31);
        long maxMillis = this.selectedDate.getTimeInMillis();
        this.selectedDate.setTimeInMillis(maxMillis);
        if (this.selectedDate.get(Calendar.YEAR) != this.maxDate.get(Calendar.YEAR) || (this.selectedDate.get(Calendar.DAY_OF_YEAR) == this.maxDate.get(Calendar.DAY_OF_YEAR))) {
            this.maxDate.setTimeInMillis(maxMillis);
            if (this.currentDate.after(this.maxDate)) {
                this.currentDate.setTimeInMillis(this.maxDate.getTimeInMillis());
            }
            this.updatePickers();
        }
        // After the bounds are set, currentDate restarts at the present time, is clamped through
        // setDate with its own year and month, and the wheels are rebuilt to show it.
        this.currentDate.setTimeInMillis(System.currentTimeMillis());
        this.setDate(this.currentDate.get(Calendar.YEAR), this.currentDate.get(Calendar.MONTH));
        this.updatePickers();
        this.listener = null;
    }

    /**
     * Sets the year before the month and keeps the day of month, cut to the month's last day,
     * then clamps the result into minDate to maxDate.
     */
    final void setDate(int year, int month) {
        // Day 1 is set before year and month so the actual maximum is measured for the target
        // month; from 31 January, setDate(2023, 1) reads 31, moves to 1 February, finds 28 and
        // lands on 28 February rather than rolling into March.
        int day = this.currentDate.get(Calendar.DAY_OF_MONTH);
        this.currentDate.set(Calendar.DAY_OF_MONTH, 1);
        this.currentDate.set(Calendar.YEAR, year);
        this.currentDate.set(Calendar.MONTH, month);
        this.currentDate.set(Calendar.DAY_OF_MONTH, Math.min(day, this.currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // Clamping copies the bound's whole instant, time of day included.
        if (this.currentDate.before(this.minDate)) {
            this.currentDate.setTimeInMillis(this.minDate.getTimeInMillis());
        } else if (this.currentDate.after(this.maxDate)) {
            this.currentDate.setTimeInMillis(this.maxDate.getTimeInMillis());
        }
    }

    /**
     * Callers run this after every change to currentDate or a bound.
     */
    final void updatePickers() {
        // Calendar.equals needs the same instant and settings, so the narrowed ranges apply only
        // when currentDate sits exactly on a bound, as after a clamp.
        if (this.currentDate.equals(this.minDate)) {
            // Displayed values are dropped before the range changes and replaced below by a slice
            // matching the new range.
            this.monthPicker.setDisplayedValues(null);
            this.monthPicker.setMinValue(this.currentDate.get(Calendar.MONTH));
            this.monthPicker.setMaxValue(this.currentDate.getActualMaximum(Calendar.MONTH));
            this.monthPicker.setWrapSelectorWheel(false);
        } else if (this.currentDate.equals(this.maxDate)) {
            this.monthPicker.setDisplayedValues(null);
            this.monthPicker.setMinValue(this.currentDate.getActualMinimum(Calendar.MONTH));
            this.monthPicker.setMaxValue(this.currentDate.get(Calendar.MONTH));
            this.monthPicker.setWrapSelectorWheel(false);
        } else {
            // Otherwise all twelve indices are offered with wrapping, which onValueChange turns
            // into year changes.
            this.monthPicker.setDisplayedValues(null);
            this.monthPicker.setMinValue(0);
            this.monthPicker.setMaxValue(11);
            this.monthPicker.setWrapSelectorWheel(true);
        }
        // The end index is max + 1 because copyOfRange excludes it; a range 2 to 11 yields the ten
        // labels monthNames[2] to monthNames[11].
        String[] displayedMonths = Arrays.copyOfRange(this.monthNames, this.monthPicker.getMinValue(), this.monthPicker.getMaxValue() + 1);
        this.monthPicker.setDisplayedValues(displayedMonths);
        // Values are set after both ranges so they fall inside them.
        this.yearPicker.setMinValue(this.minDate.get(Calendar.YEAR));
        this.yearPicker.setMaxValue(this.maxDate.get(Calendar.YEAR));
        this.yearPicker.setWrapSelectorWheel(false);
        this.yearPicker.setValue(this.currentDate.get(Calendar.YEAR));
        this.monthPicker.setValue(this.currentDate.get(Calendar.MONTH));
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Works on a copy so currentDate changes only through setDate.
        this.selectedDate.setTimeInMillis(this.currentDate.getTimeInMillis());
        if (picker == this.monthPicker) {
            // Wrapping between December and January moves by a single month
            if (oldVal == 11 && newVal == 0) {
                // December 2023 wrapping to 0 becomes January 2024, not January 2023 as a delta of
                // -11 would give.
                this.selectedDate.add(Calendar.MONTH, 1);
            } else if (oldVal == 0 && newVal == 11) {
                this.selectedDate.add(Calendar.MONTH, -1);
            } else {
                // Other moves apply the difference, e.g. 3 to 5 adds two months.
                this.selectedDate.add(Calendar.MONTH, newVal - oldVal);
            }
        } else if (picker == this.yearPicker) {
            // Adding years can shift the day, e.g. 29 February 2024 plus one year gives 28
            // February 2025, which setDate then keeps.
            this.selectedDate.add(Calendar.YEAR, newVal - oldVal);
        } else {
            // Only the two wheels registered in the constructor are accepted.
            throw new IllegalArgumentException();
        }
        // setDate may clamp to a bound, so the listener can receive a month the wheel did not
        // show; updatePickers resyncs the wheels to it.
        this.setDate(this.selectedDate.get(Calendar.YEAR), this.selectedDate.get(Calendar.MONTH));
        this.updatePickers();
        OnDateChangedListener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onDateChanged(this.currentDate.get(Calendar.YEAR), this.currentDate.get(Calendar.MONTH));
        }
    }

    /**
     * Receives the clamped year and zero-based month after each wheel change.
     */
    public interface OnDateChangedListener {
        void onDateChanged(int year, int month);
    }
}
