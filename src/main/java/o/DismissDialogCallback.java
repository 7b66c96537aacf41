/*
 * Dismisses the dialog when there is one, then calls CalendarDetailActivity.saveAlarms with null
 * in place of an alarm list.
 */
package o;

import android.view.View;

final class DismissDialogCallback implements DialogItem.OnClickListener {
    private CalendarDetailActivity activity;
    private MessageDialog dialog;

    DismissDialogCallback(CalendarDetailActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        CalendarDetailActivity.saveAlarms(activity, null);
    }
}
