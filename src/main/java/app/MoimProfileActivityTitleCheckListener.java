package app;

import android.widget.Toast;
import common.AppUtils;
import com.soldeno.lysn.R;
import o.MoimManager;

final class MoimProfileActivityTitleCheckListener implements MoimManager.ResultListener<String> {
    private MoimProfileActivity owner;

    MoimProfileActivityTitleCheckListener(MoimProfileActivity moimProfileActivity) {
        owner = moimProfileActivity;
    }

    @Override
    public final void onResult(boolean isSuccess, String retString) {
        if (!owner.destroyed) {
            // retString must be non-null. Any non-empty value shows the failure message whatever
            // isSuccess is, and validation still runs.
            if (!retString.isEmpty()) {
                AppUtils.showToast(owner, owner.getString(R.string.mobile_start_moim_fail), Toast.LENGTH_SHORT);
            }
            owner.validateTitle();
            MoimProfileActivity.updateSubmitState(owner);
        }
    }
}
