package app;

import android.widget.Toast;
import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.JobInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

import java.util.ArrayList;
import o.MoimManager;
import common.AppUtils;

/**
 * Handles the job list response, then opens the job picker.
 */
final class MembershipActivityJobListResponseListener implements MoimManager.ResponseListener {
    private MembershipActivity activity;

    MembershipActivityJobListResponseListener(MembershipActivity membershipActivity) {
        this.activity = membershipActivity;
    }

    @Override
    public final void onResult(boolean z, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (!this.activity.destroyed && !this.activity.isFinishing()) {
            MembershipActivity.hideProgress(this.activity);
            if (moimBaseResponse == null) {
                AppUtils.showToast(this.activity, ErrorCode.getErrorMessage(this.activity, -1, null), Toast.LENGTH_SHORT);
                return;
            }
            if (z && moimBaseResponse.getData() != null) {
                // If a successful response has no jobList, a generic error is shown, no picker
                // opens and jobList keeps its earlier value.
                if (moimBaseResponse.getData().jobList == null) {
                    AppUtils.showToast(this.activity, ErrorCode.getErrorMessage(this.activity, -1, null), Toast.LENGTH_SHORT);
                    return;
                }
                // A fresh list replaces any earlier one, so a repeated load does not duplicate
                // entries.
                this.activity.jobList = new ArrayList<>();
                MembershipActivity.getJobList(this.activity).addAll(moimBaseResponse.getData().jobList);
                // Placeholder entry with code -100 stands for "no selection"
                JobInfo jobInfo = new JobInfo();
                jobInfo.setCode(-100);
                jobInfo.setName(this.activity.getString(R.string.no_setting));
                // It is inserted at index 0 after addAll, so the "no setting" choice is always the
                // first row.
                MembershipActivity.getJobList(this.activity).add(0, jobInfo);
                MembershipActivity.showJobPicker(this.activity);
            } else if (moimBaseResponse.getData() == null || moimBaseResponse.getErrorCode() != 0) {
                AppUtils.showToast(this.activity, ErrorCode.getErrorMessage(this.activity, moimBaseResponse.getErrorCode(), null), Toast.LENGTH_SHORT);
            } else {
                AppUtils.showToast(this.activity, ErrorCode.getErrorMessage(this.activity, -1, null), Toast.LENGTH_SHORT);
            }
        }
    }
}
