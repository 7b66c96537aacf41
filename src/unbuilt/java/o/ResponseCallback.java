/*
 * Handles a MoimManager response for MoimActivity and stops early if the activity is destroyed or
 * finishing. Otherwise it hides progress and branches. A null response shows a generic error
 * toast. A failure goes to the activity's error handler for code 2070108, or else shows a toast
 * for its code. A success sets result 5001, refreshes the views and shows a formatted message.
 */
package o;

import common.AppUtils;
import app.MoimActivity;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class ResponseCallback implements MoimManager.ResponseListener {
    private MoimActivity activity;

    ResponseCallback(MoimActivity moimActivity) {
        this.activity = moimActivity;
    }

    @Override // o.MoimManager.ResponseListener
    public final void onResult(boolean z, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (this.activity.destroyed || this.activity.isFinishing()) {
            return;
        }
        MoimActivity.hideProgress(this.activity);
        if (moimBaseResponse == null) {
            // The code -1 is passed because a null response carries no error code.
            AppUtils.showToast(this.activity, ErrorCode.getErrorMessage(this.activity, -1, null), 0);
            return;
        }
        if (!z) {
            if (moimBaseResponse.getErrorCode() == 2070108) {
                MoimActivity.handleError(this.activity, moimBaseResponse.getErrorCode());
                return;
            } else if ((moimBaseResponse.getData() != null) && moimBaseResponse.getErrorCode() == 0) {
                AppUtils.showToast(this.activity, ErrorCode.getErrorMessage(this.activity, -1, null), 0);
                return;
            } else {
                AppUtils.showToast(this.activity, ErrorCode.getErrorMessage(this.activity, moimBaseResponse.getErrorCode(), null), 0);
                return;
            }
        }
        this.activity.setResult(5001);
        this.activity.updateViews();
        MoimActivity moimActivity = this.activity;
        int i = 2131756274;
        Object[] objArr = new Object[2];
        MoimActivity moimActivity2 = this.activity;
        // The format string gets the moim label and the grade name for grade 900, both looked up
        // by the activity's moim index.
        objArr[0] = MoimUtils.getMoimLabel(moimActivity2, MoimActivity.getMoimIdx(moimActivity2));
        MoimActivity moimActivity3 = this.activity;
        objArr[1] = MoimUtils.getGradeNameForMoim(moimActivity3, MoimActivity.getMoimIdx(moimActivity3), 900);
        AppUtils.showToast(this.activity, String.format(moimActivity.getString(i), objArr), 0);
    }
}
