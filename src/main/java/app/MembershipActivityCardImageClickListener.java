package app;

import android.view.View;

final class MembershipActivityCardImageClickListener implements View.OnClickListener {
    private MembershipActivity activity;

    MembershipActivityCardImageClickListener(MembershipActivity membershipActivity) {
        this.activity = membershipActivity;
    }

    @Override
    public final void onClick(View view) {
        // No isValidClick or destroyed check is made here, unlike the close button.
        MembershipActivity.onMembershipCardClick(this.activity);
    }
}
