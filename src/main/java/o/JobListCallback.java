/*
 * Receives the job list response requested by showUserInfoForm and fills the fragment's jobList,
 * which showJobPicker needs before it will open. It bails out if the view is gone, the fragment is
 * detached or the host callback is cleared, and otherwise it stops the loading indicator first.
 * Every failure path shows a short error toast and leaves the list unchanged.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.JobInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

import java.util.ArrayList;

final class JobListCallback implements MoimManager.ResponseListener {
    private UserInfoEditFragment fragment;

    JobListCallback(UserInfoEditFragment userInfoEditFragment) {
        this.fragment = userInfoEditFragment;
    }

    @Override
    public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (this.fragment.viewDestroyed || this.fragment.isDetached() || this.fragment.callback == null) {
            return;
        }
        this.fragment.callback.setLoading(false);
        // A null response and an empty or missing list both fall back to the generic message for
        // code -1.
        if (moimBaseResponse == null) {
            String errorMessage = ErrorCode.getErrorMessage(this.fragment.getContext(), -1, null);
            AppUtils.showToast(this.fragment.getContext(), errorMessage, Toast.LENGTH_SHORT);
        } else if (success && moimBaseResponse.getData() != null) {
            if (moimBaseResponse.getData().jobList == null || moimBaseResponse.getData().jobList.size() == 0) {
                String errorMessage2 = ErrorCode.getErrorMessage(this.fragment.getContext(), -1, null);
                AppUtils.showToast(this.fragment.getContext(), errorMessage2, Toast.LENGTH_SHORT);
                return;
            }
            // A fresh list replaces any earlier one, so a repeated load does not append
            // duplicates. For example, three jobs from the server give four entries, and the first
            // is the no-job entry with code -100.
            this.fragment.jobList = new ArrayList<>();
            UserInfoEditFragment.getJobList(this.fragment).addAll(moimBaseResponse.getData().jobList);
            // Leading "no job" entry
            JobInfo jobInfo = new JobInfo();
            jobInfo.setCode(-100);
            jobInfo.setName(this.fragment.getString(2131756257));
            UserInfoEditFragment.getJobList(this.fragment).add(0, jobInfo);
        } else if (moimBaseResponse.getData() != null && moimBaseResponse.getErrorCode() == 0) {
            String errorMessage3 = ErrorCode.getErrorMessage(this.fragment.getContext(), -1, null);
            AppUtils.showToast(this.fragment.getContext(), errorMessage3, Toast.LENGTH_SHORT);
        } else {
            String errorMessage4 = ErrorCode.getErrorMessage(this.fragment.getContext(), moimBaseResponse.getErrorCode(), null);
            AppUtils.showToast(this.fragment.getContext(), errorMessage4, Toast.LENGTH_SHORT);
        }
    }
}
