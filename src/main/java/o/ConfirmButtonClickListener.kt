package o

import android.content.DialogInterface
import android.view.View

/**
 * The confirm button of [MonthDayDialog] when confirmOnClick is set: runs the dialog's own confirm
 * handling (focus, keyboard, listener.onDateSet) without the button's default dismissal, so the
 * listener decides when the dialog closes. Written from the dialog's call.
 */
class ConfirmButtonClickListener(private val dialog: MonthDayDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
    }
}
