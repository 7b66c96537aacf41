package o;

import android.content.Intent;

/**
 * Opens the moim detail screen for the current moimId.
 */
final class MoimMembershipActivity$23 implements ActionController.Listener {
    MoimMembershipActivity$23(MoimMembershipActivity moimMembershipActivity) {
        this.activity = moimMembershipActivity;
    }

    private MoimMembershipActivity activity;

    @Override // o.ActionController.Listener
    public final void onAction() {
        // With moimId 0 nothing is opened.
        if (this.activity.moimId == 0) {
            return;
        }
        Intent intent = new Intent(this.activity, HttpUtils.class);
        intent.putExtra("moimIdx", this.activity.moimId);
        this.activity.startActivity(intent);
    }
}
