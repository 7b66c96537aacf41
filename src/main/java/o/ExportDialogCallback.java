/*
 * Handles the export menu item. After dismissing the dialog, it checks for calendar permission, an
 * existing export item on the event and at least one device account. If the exported account
 * equals the first device account, it shows a confirm dialog wired to DeleteConfirmCallback. Every
 * other case starts a new export through exportToDevice.
 */
package o;

import android.view.View;

final class ExportDialogCallback implements DialogItem.OnClickListener {
    private CalendarDetailActivity activity;
    private MessageDialog dialog;

    ExportDialogCallback(CalendarDetailActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        CalendarDetailActivity tempActivity = activity;
        CalendarHelper.getInstance();
        // The conditions short-circuit in order, so getAccountNames runs only once permission and
        // an export item are present. It is called again below for the first name.
        if ((CalendarHelper.hasPermission(tempActivity)) && (tempActivity.calendarEvent.getMemberInfo() != null)
                && (tempActivity.calendarEvent.getMemberInfo().getAndroidExportData() != null)
                && (tempActivity.calendarEvent.getMemberInfo().getAndroidExportData().getFirstExportItem() != null)
                && (CalendarHelper.getInstance().getAccountNames(tempActivity).size() > 0)) {
            String exportedGmailId = tempActivity.calendarEvent.getMemberInfo().getAndroidExportData().getFirstExportItem().getAccount();
            String deviceGmailId = CalendarHelper.getInstance().getAccountNames(tempActivity).get(0);

            // Exported to the account on this device: ask before removing the export.
            if ((exportedGmailId != null) && (exportedGmailId.equals(deviceGmailId))) {
                String titleStr = tempActivity.getString(2131755251);
                MessageDialog deleteAlertDialog = new MessageDialog(tempActivity
                );
                // The title is followed by a null content and three string resources. The confirm
                // listener holds this same dialog so that it can dismiss it.
                deleteAlertDialog.setContent(titleStr, null, tempActivity.getString(2131755584), tempActivity.getString(2131755255), tempActivity.getString(2131756460), new DeleteConfirmCallback(tempActivity, deleteAlertDialog));
                deleteAlertDialog.show();
                return;
            }
        }

        tempActivity.exportToDevice();
    }
}
