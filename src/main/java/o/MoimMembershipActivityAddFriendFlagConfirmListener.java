/*
 * Records the user's answer to a dialog as addFriendFlag. Cancel sends 0 and confirm sends 1, and
 * each first dismisses the dialog passed in.
 */
package o;

final class MoimMembershipActivityAddFriendFlagConfirmListener implements MessageDialog.ConfirmListener {
    MoimMembershipActivityAddFriendFlagConfirmListener(MoimMembershipActivity moimMembershipActivity, MessageDialog loadingDialog) {
        this.activity = moimMembershipActivity;
        this.loadingDialog = loadingDialog;
    }

    private MoimMembershipActivity activity;
    private MessageDialog loadingDialog;

    @Override // o.MessageDialog.ConfirmListener
    public final void onCancel() {
        // Once the activity is destroyed, neither the dismiss nor the flag update runs.
        if (this.activity.isDestroyed) {
            return;
        }
        this.loadingDialog.dismiss();
        // Cancel counts as an explicit "off" answer, so the flag is written as 0 rather than left
        // unchanged.
        this.activity.updateFlag("addFriendFlag", 0);
    }

    @Override // o.MessageDialog.ConfirmListener
    public final void onConfirm() {
        if (this.activity.isDestroyed) {
            return;
        }
        this.loadingDialog.dismiss();
        this.activity.updateFlag("addFriendFlag", 1);
    }
}
