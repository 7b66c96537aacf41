package app;

import android.view.View;

final class MembershipActivityJobClickListener implements View.OnClickListener {
    private MembershipActivity activity;

    MembershipActivityJobClickListener(MembershipActivity membershipActivity) {
        this.activity = membershipActivity;
    }

    @Override
    public final void onClick(View view) {
        // Load the job list once, then reuse it for the picker
        if (MembershipActivity.getJobList(this.activity) == null) {
            // The job list response handler does not set jobList on failure, so it stays null and
            // the next click retries the request.
            MembershipActivity.requestJobList(this.activity);
        } else {
            MembershipActivity.showJobPicker(this.activity);
        }
    }
}
