package o

import android.widget.NumberPicker

/**
 * The day picker of [MonthDayDialog]: keeps the picked day and shows it in the title (MM.DD).
 * Written from the dialog's call; the month picker's is o.NumberPickerChangeListener.
 */
class DayValueChangeListener(private val dialog: MonthDayDialog) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        dialog.day = newVal
        dialog.updateTitle(dialog.month, dialog.day)
    }
}
