package app;

import android.view.View;

final class MembershipActivitySubmitClickListener implements View.OnClickListener {
    private MembershipActivity activity;

    MembershipActivitySubmitClickListener(MembershipActivity membershipActivity) {
        this.activity = membershipActivity;
    }

    @Override
    public final void onClick(View view) {
        // Confirmation takes priority over both modify and join. The dialog path sends no request
        // here.
        if (MembershipActivity.needsConfirm(this.activity)) {
            MembershipActivity.showConfirmDialog(this.activity);
        } else if (this.activity.isModifyMode) {
            MembershipActivity.requestModify(this.activity);
        } else {
            MembershipActivity.requestJoin(this.activity);
        }
        // Focus is cleared on every branch, including when the dialog is shown.
        this.activity.inputHelper.clearFocus();
    }
}
