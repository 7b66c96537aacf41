package app;

import android.content.Intent;
import android.view.View;

final class CalendarEventActivity$29$5 implements DialogListeners.OnButtonClickListener {
    private CalendarEventActivity$29 owner;
    private ConfirmDialog val$dialogToDismiss;

    CalendarEventActivity$29$5(CalendarEventActivity$29 this$1, ConfirmDialog dialog) {
        this.owner = this$1;
        this.val$dialogToDismiss = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before the account settings screen opens. Request code 10005
        // identifies this return.
        if (this.val$dialogToDismiss != null) {
            this.val$dialogToDismiss.dismiss();
        }
        this.owner.activity.startActivityForResult(new Intent(this.owner.activity, AccountSettingActivity.class), 10005);
    }
}
