/*
 * Response listener for a MoimSettingActivity request on one moim. On success it shows a toast and
 * opens that moim's page with the ManageSetting instance. Past the destroyed check, it always
 * clears the requesting flag and hides the progress view.
 */
package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class FullSupportResultCallback implements MoimManager.ResponseListener {

    private MoimSettingActivity support;
    private long moimIdx;

    FullSupportResultCallback(MoimSettingActivity support, long moimIdx) {

        this.support = support;
        this.moimIdx = moimIdx;
    }

    @Override
    public void onResult(boolean isSuccess, MoimBaseResponse<MoimAPIResponseData> data) {

        if(support.destroyed)
            return ;

        if(isSuccess) {

            AppUtils.showToast(support, support.getString(2131755480), 0);
            MoimSettingActivity.openMoimPage(this.support, ManageSetting.getInstance(), moimIdx);
        }

        // Also runs on failure, so the requesting flag and the spinner are reset after any
        // response.
        MoimSettingActivity.setRequesting(support, false);
        support.progressView.setVisibility(View.GONE);
    }
}
