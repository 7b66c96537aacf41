/*
 * Takes the date chosen in the birthday picker, sets it to midnight in the default time zone, and
 * stores it on the form. When the date disagrees with the signed-in user's age status, a
 * confirmation dialog comes first. The form's isDateValid compares the date with the minimum
 * birthday. setBirthday and listener.onBirthdayChanged run together, either at once or from the
 * dialog's button.
 */
package o;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.Calendar;

final class BirthdaySetListener implements DatePickerDialog.OnDateSetListener {
    final MembershipInputView form;
    BirthdaySetListener(MembershipInputView form) {
        this.form = form;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // Calendar.getInstance() starts from the current instant, so every field down to
        // milliseconds is overwritten. Otherwise two picks of the same day would give different
        // Date values.
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.set(Calendar.YEAR, year);
        tempCalendar.set(Calendar.MONTH, monthOfYear);
        tempCalendar.set(Calendar.DATE, dayOfMonth);
        tempCalendar.set(Calendar.HOUR_OF_DAY, 0);
        tempCalendar.set(Calendar.MINUTE, 0);
        tempCalendar.set(Calendar.SECOND, 0);
        tempCalendar.set(Calendar.MILLISECOND, 0);

        // Status stays 0 when no user info is loaded. That sends control to the else branch, which
        // accepts the date with no age check.
        int userAgeStatus = 0;
        if (UserInfoManager.inst().getMyUserInfo() != null) {
            userAgeStatus = UserInfoManager.inst().getMyUserInfo().getAgeStatus();
        }

        if (userAgeStatus == 1 || userAgeStatus == 2) {
            // With status 1 or 2 and no listener set, the pick is dropped and the form keeps its
            // previous birthday.
            if (form.listener != null) {
                // isDateValid is true only for a date strictly later than the form's minimum
                // birthday. Status 1 accepts a valid date directly and status 2 accepts an invalid
                // one. For example, status 2 with a valid date opens the dialog with the error2
                // text.
                boolean valid = MembershipInputView.isDateValid(form, tempCalendar.getTime());
                // A date that disagrees with the known age status needs confirmation
                if (valid == (userAgeStatus == 1)) {
                    form.setBirthday(tempCalendar.getTime());
                    form.listener.onBirthdayChanged();
                } else {
                    String descStr;
                    if (valid) {
                        descStr = form.getContext().getString(R.string.chatroom_dialog_chatRoomDto_error2);
                    } else {
                        descStr = form.getContext().getString(R.string.chatroom_dialog_chatRoomDto_error1);
                    }
                    final MessageDialog dialog = new MessageDialog(form.getContext());
                    dialog.setContent(descStr, null, null, null, new MessageDialog.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(View view) {
                            // In the mismatch case only this button commits the date. The dialog
                            // is dismissed before the form is updated.
                            dialog.dismiss();
                            form.setBirthday(tempCalendar.getTime());
                            form.listener.onBirthdayChanged();
                        }
                    });
                    dialog.show();
                }
            }
        } else {
            form.setBirthday(tempCalendar.getTime());
            form.listener.onBirthdayChanged();
        }
    }

}
