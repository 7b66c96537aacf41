/*
 * Button listener for a MessageDialog: both buttons dismiss the dialog, and only confirm then
 * calls HostActivity.handleDialogConfirmed.
 */
package o;

public final class HostActivity$DialogListener implements MessageDialog.ConfirmListener {
    private MessageDialog dialog;
    private HostActivity activity;

    HostActivity$DialogListener(MessageDialog dialog, HostActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }

    @Override
    public final void onConfirm() {
        this.dialog.dismiss();
        HostActivity.handleDialogConfirmed(this.activity);
    }
}
