/*
 * Dismisses the dialog when there is one, then hands control to
 * CalendarDetailActivity.handleMenuAction with the activity.
 */
package o;

import android.view.View;

final class ExportDialogDismissCallback implements DialogItem.OnClickListener {
    private CalendarDetailActivity activity;
    private MessageDialog dialog;

    ExportDialogDismissCallback(CalendarDetailActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }

        CalendarDetailActivity.handleMenuAction(activity);
    }
}
