/*
 * Confirm/cancel handler for one dialog. Both choices dismiss it, and only confirm then notifies
 * the activity through MoimActivity.onDialogConfirmed.
 */
package o;

import app.MoimActivity;

final class MoimDialogActionCallback implements MessageDialog.ConfirmListener {
    private MoimActivity activity;
    private MessageDialog dialog;

    MoimDialogActionCallback(MoimActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }

    @Override
    public final void onConfirm() {
        // Dismissing first closes the dialog before the activity reacts to the confirmation.
        this.dialog.dismiss();
        MoimActivity.onDialogConfirmed(this.activity);
    }
}
