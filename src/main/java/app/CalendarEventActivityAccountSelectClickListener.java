/*
 * Button listener for the dialog shown when an export needs an account. It dismisses that dialog,
 * if one was given, and opens AccountSelectActivity for a result, which
 * CalendarEventActivity.onActivityResult reads as "selected_users".
 */
package app;

import android.content.Intent;
import android.view.View;
import common.AccountSelectActivity;
import o.MessageDialog;

final class CalendarEventActivityAccountSelectClickListener implements MessageDialog.OnButtonClickListener {
    private CalendarEventActivityExportSelectionListener owner;
    private MessageDialog dialogToDismiss;

    CalendarEventActivityAccountSelectClickListener(CalendarEventActivityExportSelectionListener owner, MessageDialog dialog) {
        this.owner = owner;
        this.dialogToDismiss = dialog;
    }

    @Override
    public final void onButtonClick(View v) {
        // The dialog is dismissed before the account settings screen opens. Request code 10005
        // identifies this return.
        if (this.dialogToDismiss != null) {
            this.dialogToDismiss.dismiss();
        }
        // Started from the owner's activity, so the result is delivered to that activity's
        // onActivityResult.
        this.owner.activity.startActivityForResult(new Intent(this.owner.activity, AccountSelectActivity.class), 10005);
    }
}
