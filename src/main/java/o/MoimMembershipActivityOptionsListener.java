/*
 * Reads the moim's options from a response into activity fields, then redraws the views that
 * depend on them. Failed or incomplete responses leave the current values untouched.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class MoimMembershipActivityOptionsListener implements MoimManager.ResponseListener {
    MoimMembershipActivityOptionsListener(MoimMembershipActivity moimMembershipActivity) {
        this.activity = moimMembershipActivity;
    }

    private MoimMembershipActivity activity;

    @Override // o.MoimManager.ResponseListener
    public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (this.activity.isDestroyed) {
            return;
        }
        // All four checks must pass; otherwise both flags keep their previous values.
        if (success && moimBaseResponse != null && moimBaseResponse.getData() != null && moimBaseResponse.getData().options != null) {
            // Only the value 1 turns the flag on. For example, 0 or 2 gives false.
            this.activity.joinTabViewFlag = AppUtils.toInt(moimBaseResponse.getData().options.get("joinTabViewFlag")) == 1;
            // The join tab is redrawn before benefitsLinkFlag is read. updateOptionViews runs
            // last, once both fields hold the new values.
            MoimMembershipActivity.updateJoinTabView(this.activity);
            MoimMembershipActivity moimMembershipActivity = this.activity;
            // Stored as a raw int, not reduced to a boolean like joinTabViewFlag.
            moimMembershipActivity.benefitsLinkFlag = AppUtils.toInt(moimBaseResponse.getData().options.get("benefitsLinkFlag"));
            this.activity.updateOptionViews();
        }
    }
}
