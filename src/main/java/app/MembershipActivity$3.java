package app;

import android.view.View;
import common.AppUtils;

final class MembershipActivity$3 implements View.OnClickListener {
    private MembershipActivity activity;

    MembershipActivity$3(MembershipActivity membershipActivity) {
        this.activity = membershipActivity;
    }

    @Override
    public final void onClick(View view) {
        // Closes the screen only for a click that isValidClick accepts and only while the activity
        // is alive.
        if (AppUtils.debounce() && !this.activity.destroyed) {
            this.activity.finish();
        }
    }
}
