package app;

import common.AppUtils;
import com.soldeno.lysn.R;
import o.MoimManager;

final class MoimProfileActivityTitleCheckListener implements MoimManager.ResultListener<String> {
    private MoimProfileActivity val$owner;

    MoimProfileActivityTitleCheckListener(MoimProfileActivity moimProfileActivity) {
        val$owner = moimProfileActivity;
    }

    @Override
    public final void onResult(boolean isSuccess, String retString) {
        if (!val$owner.destroyed) {
            // retString must be non-null. Any non-empty value shows the failure message whatever
            // isSuccess is, and validation still runs.
            if (!retString.isEmpty()) {
                AppUtils.showToast(val$owner, val$owner.getString(R.string.mobile_start_moim_fail), 0);
            }
            val$owner.validateTitle();
            MoimProfileActivity.updateSubmitState(val$owner);
        }
    }
}
