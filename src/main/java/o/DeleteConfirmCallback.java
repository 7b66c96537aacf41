/*
 * On the confirm button, dismisses the dialog and deletes the events exported to the device
 * calendar when the dialog's check option is ticked. In every case it then removes the export data
 * through CalendarDetailActivity.removeExportData.
 */
package o;

import android.view.View;

final class DeleteConfirmCallback implements MessageDialog.OnButtonClickListener {
    private CalendarDetailActivity activity;
    private MessageDialog dialog;

    DeleteConfirmCallback(CalendarDetailActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View view) {
        dialog.dismiss();
        // A missing check option is created here, so the checked test below never reads null.
        if (dialog.checkOption == null) {
            dialog.checkOption = new DialogCheckOption(dialog.context);
        }
        if (dialog.checkOption.checked == true) {
            CalendarHelper.getInstance();
            CalendarHelper.deleteExportedEvents(activity);
        }

        CalendarDetailActivity.removeExportData(activity);
    }
}
