package app;

import android.view.View;
import common.AppUtils;

final class MembershipActivityCloseClickListener implements View.OnClickListener {
    private MembershipActivity activity;

    MembershipActivityCloseClickListener(MembershipActivity membershipActivity) {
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
