package app;

import android.widget.Toast;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import o.MoimManager;
import common.AppUtils;

/**
 * Handles the membership card and info response. Every path first hides progress, but only while
 * the activity is alive.
 */
final class MembershipActivityCardResponseListener implements MoimManager.ResponseListener {
    private MembershipActivity activity;

    MembershipActivityCardResponseListener(MembershipActivity membershipActivity) {
        this.activity = membershipActivity;
    }

    @Override
    public final void onResult(boolean z, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        // Once the activity is destroyed or finishing, nothing is done, so no view or toast is
        // touched after teardown.
        if (!this.activity.destroyed && !this.activity.isFinishing()) {
            MembershipActivity.hideProgress(this.activity);
            if (moimBaseResponse == null) {
                AppUtils.showToast(this.activity, ErrorCode.getErrorMessage(this.activity, -1, null), Toast.LENGTH_SHORT);
            } else if (z && moimBaseResponse.getData() != null) {
                // Only the first card is kept. A null or empty list leaves the earlier card in
                // place.
                if (!(moimBaseResponse.getData().membershipCardList == null || moimBaseResponse.getData().membershipCardList.size() == 0)) {
                    this.activity.membershipCard = moimBaseResponse.getData().membershipCardList.get(0);
                }
                if (moimBaseResponse.getData().membershipInfo != null) {
                    this.activity.membershipInfo = moimBaseResponse.getData().membershipInfo;
                }
                MembershipActivity.updateMembershipViews(this.activity);
            } else if (moimBaseResponse.getData() == null || moimBaseResponse.getErrorCode() != 0) {
                AppUtils.showToast(this.activity, ErrorCode.getErrorMessage(this.activity, moimBaseResponse.getErrorCode(), null), Toast.LENGTH_SHORT);
            } else {
                AppUtils.showToast(this.activity, ErrorCode.getErrorMessage(this.activity, -1, null), Toast.LENGTH_SHORT);
            }
        }
    }
}
