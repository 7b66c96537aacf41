/*
 * Shows an AlertDialog with two NumberPickers for a month and a day, and reports the pair to an
 * OnDateSetListener when OK is pressed. The month and day fields hold the selection; onClick, the
 * saved state and the title all read them. Both picker change listeners are built with this
 * dialog. The day picker's maximum follows the month through updateDayMax, so it is set before the
 * day value. When confirmOnClick is true, show attaches ConfirmButtonClickListener to the OK
 * button after super.show(), because the button can only be looked up once the dialog is shown.
 */
package o

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.NumberPicker
import com.soldeno.lysn.R
import util.ContextExtraUtil

@SuppressLint("InflateParams")
class MonthDayDialog(
    context: Context,
    internal val listener: OnDateSetListener,
    month: Int,
    day: Int,
    confirmOnClick: Boolean
) : AlertDialog(context, 0), DialogInterface.OnClickListener {

    /**
     * Keys for month and day in the saved-state Bundle.
     */
    private val monthKey = "MONTH"

    private val dayKey = "DAY"
    private val maxDays31 = 31
    private val maxDays30 = 30
    /**
     * No year is chosen, so February always allows day 29.
     */
    private val maxDaysFebruary = 29
    @JvmField
    internal var month = 0
    @JvmField
    internal var day = 0

    private val confirmOnClick: Boolean
    /**
     * These take the constructor arguments as passed, including 0, before init runs.
     */
    private val initialMonth = month
    private val initialDay = day
    private var monthPicker: NumberPicker? = null
    @JvmField
    internal var dayPicker: NumberPicker? = null

    interface OnDateSetListener {
        fun onDateSet(month: Int, day: Int)
    }

    init {
        this.context.let {
            val inflater = LayoutInflater.from(it)
            val view = inflater.inflate(R.layout.dialog, null).also { view ->
                setView(view)
            }

            this.confirmOnClick = confirmOnClick

            // 0 means no initial value; the day is only taken along with a month
            if (month != 0) {
                this.month = month
                if (day != 0) {
                    this.day = day
                }
            }

            setButton(DialogInterface.BUTTON_POSITIVE, it.getString(android.R.string.ok), this)
            setButton(DialogInterface.BUTTON_NEGATIVE, it.getString(android.R.string.cancel), this)

            monthPicker = view.findViewById(R.id.picker_month)
            dayPicker = view.findViewById(R.id.picker_day)

            monthPicker?.let {
                it.minValue = 1
                it.maxValue = 12
                it.value = this.month
            }

            dayPicker?.let {
                it.minValue = 1
                // The maximum is set before the value, so that a day such as 31 is not cut down by
                // the picker's earlier maximum.
                updateDayMax(monthPicker?.value)
                it.value = this.day
            }

            // For example, month 3 and day 7 give the title "03.07".
            updateTitle(this.month, this.day)

            monthPicker?.setOnValueChangedListener(NumberPickerChangeListener(this))
            dayPicker?.setOnValueChangedListener(DayValueChangeListener(this))
        }
    }

    override fun onClick(di: DialogInterface, which: Int) {
        // Clearing focus lets a value still being typed into a picker be committed before the
        // result is read.
        monthPicker?.clearFocus()
        dayPicker?.clearFocus()

        with(context) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden only when the dialog's window exists and has a focused view
            // to take the token from.
            if (imm.isActive && window != null && window!!.currentFocus != null) {
                imm.hideSoftInputFromWindow(window!!.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                // The listener gets the fields, not the pickers' values read directly.
                listener.onDateSet(month, day)
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                cancel()
            }

        }
    }

    public override fun onSaveInstanceState(): Bundle {
        val state = super.onSaveInstanceState()
        state.putInt(monthKey, month)
        state.putInt(dayKey, day)
        return state
    }

    /**
     * The fields are restored, and the pickers and title are set from them.
     */
    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val month = savedInstanceState.getInt(monthKey)
        val day = savedInstanceState.getInt(dayKey)
        this.month = month
        this.day = day
        monthPicker?.value = month
        // Restores in the same order as init: month, then the day limit, then the day.
        updateDayMax(monthPicker?.value)
        dayPicker?.value = day
        updateTitle(month, day)
    }

    override fun show() {

        // When suppressed, nothing is shown and no confirm handler is attached.
        if (ContextExtraUtil.isSuppressed(context)) {
            return
        }
        super.show()
        if (confirmOnClick) {
            // This replaces the button's default handler, which would otherwise call onClick and
            // dismiss the dialog.
            getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(ConfirmButtonClickListener(this))
        }
    }

    /** Limits the day picker to the length of the given month; February allows 29 days. */
    fun updateDayMax(month: Int?) {
        // A null month, as when the month picker is missing, allows 31 days.
        if (month == null) {
            dayPicker?.maxValue = maxDays31
            return
        }
        // For example, month 4 gives 30, month 2 gives 29, and month 12 falls to else and gives
        // 31.
        when (month) {
            1 -> dayPicker?.maxValue = maxDays31
            4 -> dayPicker?.maxValue = maxDays30
            6 -> dayPicker?.maxValue = maxDays30
            9 -> dayPicker?.maxValue = maxDays30
            11 -> dayPicker?.maxValue = maxDays30
            2 -> dayPicker?.maxValue = maxDaysFebruary
            else -> dayPicker?.maxValue = maxDays31
        }
    }

    /**
     * Each part is zero-padded to two digits, so 12 and 5 give "12.05".
     */
    fun updateTitle(month: Int, day: Int) {
        setTitle(
            StringBuilder().append(
                String.format("%02d", month)
            ).append(".").append(
                String.format("%02d", day)
            ).toString()
        )
    }

}
