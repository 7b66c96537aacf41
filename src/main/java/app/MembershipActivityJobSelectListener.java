package app;

import com.soldeno.lysn.moim.domain.JobInfo;

final class MembershipActivityJobSelectListener implements SelectDialog.OnSelectListener {
    private MembershipActivity activity;

    MembershipActivityJobSelectListener(MembershipActivity membershipActivity) {
        this.activity = membershipActivity;
    }

    @Override
    public final void onSelect(Object obj) {
        JobInfo jobInfo = (JobInfo) obj;
        // The -100 placeholder clears the text but is still stored as selectedJob, so selectedJob
        // is never null after a pick.
        if (jobInfo.getCode() == -100) {
            MembershipActivity.getJobTextView(this.activity).setText("");
        } else {
            MembershipActivity.getJobTextView(this.activity).setText(jobInfo.getName());
        }
        this.activity.selectedJob = jobInfo;
        MembershipActivity.refreshViews(this.activity);
    }
}
