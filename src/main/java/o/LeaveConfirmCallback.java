/*
 * Handles the two buttons of the leave confirmation dialog: both dismiss it, and only confirm
 * calls onLeave with the post index held by the LeaveConfirmClickListener, when that listener is
 * set.
 */
package o;

final class LeaveConfirmCallback implements MessageDialog.ConfirmListener {
    private LeaveConfirmClickListener clickListener;
    private MessageDialog actionSheet;

    LeaveConfirmCallback(LeaveConfirmClickListener clickListener, MessageDialog actionSheet) {
        this.clickListener = clickListener;
        this.actionSheet = actionSheet;
    }

    @Override
    public final void onConfirm() {
        this.actionSheet.dismiss();
        if (this.clickListener.listener != null) {
            this.clickListener.listener.onLeave(this.clickListener.postIdx);
        }
    }

    @Override
    public final void onCancel() {
        this.actionSheet.dismiss();
    }
}
