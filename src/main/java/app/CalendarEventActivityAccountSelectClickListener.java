package app;

import android.content.Intent;
import android.view.View;
import common.AccountSelectActivity;
import o.MessageDialog;

final class CalendarEventActivityAccountSelectClickListener implements MessageDialog.OnButtonClickListener {
    private CalendarEventActivityExportSelectionListener owner;
    private MessageDialog val$dialogToDismiss;

    CalendarEventActivityAccountSelectClickListener(CalendarEventActivityExportSelectionListener this$1, MessageDialog dialog) {
        this.owner = this$1;
        this.val$dialogToDismiss = dialog;
    }

    @Override
    public final void onButtonClick(View v) {
        // The dialog is dismissed before the account settings screen opens. Request code 10005
        // identifies this return.
        if (this.val$dialogToDismiss != null) {
            this.val$dialogToDismiss.dismiss();
        }
        this.owner.activity.startActivityForResult(new Intent(this.owner.activity, AccountSelectActivity.class), 10005);
    }
}
