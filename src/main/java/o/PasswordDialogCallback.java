/*
 * Both buttons dismiss the dialog. Only confirm goes on to CalendarDetailActivity.confirmTarget,
 * with the target index fixed at construction.
 */
package o;

final class PasswordDialogCallback implements MessageDialog.ConfirmListener {
    private CalendarDetailActivity activity;
    private MessageDialog dialog;
    private long targetIdx;

    PasswordDialogCallback(CalendarDetailActivity activity, MessageDialog dialog, long targetIdx) {
        this.activity = activity;
        this.dialog = dialog;
        this.targetIdx = targetIdx;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        CalendarDetailActivity.confirmTarget(activity, targetIdx);
    }
}
