/*
 * Handles the response to an apply request from MoimApplyActivity. Unless the activity is
 * destroyed, it hides the progress view and then either shows an error or ends the apply flow
 * through finishApply.
 */
package app;

import android.view.View;
import android.widget.Toast;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import common.AppUtils;

final class MoimApplyResultHandler implements o.MoimManager.ResponseListener {
    MoimApplyResultHandler(MoimApplyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> res) {
        if (this.owner.destroyed) {
            return;
        }
        this.owner.progressView.setVisibility(View.GONE);
        // A detail message takes precedence over an error code, and a nonzero code shows an error
        // without detail. ret true means success, and every other case ends with false. For
        // example, detail null, code 0 and ret false gives the failure toast and
        // finishApply(false).
        if (success && res != null) {
            if (res.getDetail() != null) {
                MoimApplyActivity.showApplyError(this.owner, res.getDetail(), res.getErrorCode());
            } else if (res.getErrorCode() != 0) {
                MoimApplyActivity.showApplyError(this.owner, null, res.getErrorCode());
            } else if (res.getData() != null && res.getData().ret) {
                String msg = res.getData().msg;
                // A missing or empty server message falls back to a string resource.
                if (msg == null || msg.isEmpty()) {
                    msg = this.owner.getString(2131757221);
                }
                AppUtils.showToast(this.owner.getApplicationContext(), msg, Toast.LENGTH_SHORT);
                MoimApplyActivity.finishApply(this.owner, true);
            } else {
                AppUtils.showToast(this.owner.getApplicationContext(), this.owner.getString(2131757040), Toast.LENGTH_SHORT);
                MoimApplyActivity.finishApply(this.owner, false);
            }
        } else {
            // A failed call or null response ends the flow with no toast, unlike the ret-false
            // branch.
            MoimApplyActivity.finishApply(this.owner, false);
        }
    }

    private MoimApplyActivity owner;
}
