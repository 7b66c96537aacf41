package o;

/**
 * Answers the addFriendFlag dialog: negative sends 0, positive sends 1.
 */
final class MoimMembershipActivity$2 implements DialogCallbacks.ResultListener {
    MoimMembershipActivity$2(MoimMembershipActivity moimMembershipActivity, LoadingDialog loadingDialog) {
        this.activity = moimMembershipActivity;
        this.loadingDialog = loadingDialog;
    }

    private MoimMembershipActivity activity;
    private LoadingDialog loadingDialog;

    @Override // o.DialogCallbacks.ResultListener
    public final void onNegative() {
        if (this.activity.isDestroyed) {
            return;
        }
        // loadingDialog is assumed non-null here, and it is dismissed before the flag update
        // starts.
        this.loadingDialog.dismiss();
        this.activity.updateFlag("addFriendFlag", 0);
    }

    @Override // o.DialogCallbacks.ResultListener
    public final void onPositive() {
        if (this.activity.isDestroyed) {
            return;
        }
        this.loadingDialog.dismiss();
        this.activity.updateFlag("addFriendFlag", 1);
    }
}
