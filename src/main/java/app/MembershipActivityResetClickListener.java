package app;

import android.view.View;

final class MembershipActivityResetClickListener implements View.OnClickListener {
    private MembershipActivity activity;

    MembershipActivityResetClickListener(MembershipActivity membershipActivity) {
        this.activity = membershipActivity;
    }

    @Override
    public final void onClick(View view) {
        // There is no valid-click or destroyed guard, so onResetClick runs on every tap.
        MembershipActivity.onResetClick(this.activity);
    }
}
