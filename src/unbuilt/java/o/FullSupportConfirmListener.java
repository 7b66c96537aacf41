/*
 * Confirm and cancel listener for a MoimSettingActivity dialog. Cancel just dismisses the dialog,
 * while confirm dismisses it and then reloads the activity's list through refreshList.
 */
package o;

final class FullSupportConfirmListener implements MessageDialog.ConfirmListener {

    private MoimSettingActivity support;
    private MessageDialog dialog;

    FullSupportConfirmListener(MoimSettingActivity support, MessageDialog dialog) {

        this.support = support;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        MoimSettingActivity.refreshList(this.support);
    }
}
