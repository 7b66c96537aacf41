/*
 * Handles the server reply to a post action and dispatches on it: error code 2040074 or action
 * type 2 runs access$50400, action type 1 runs access$48700, and action type 0 shows a toast.
 */
package app;

import android.content.Context;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import common.AppUtils;

final class PostDetailActivity$44 implements MoimRequestManager.ResponseCallback {
    private PostDetailActivity activity;

    PostDetailActivity$44(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override // app.MoimRequestManager.ResponseCallback
    public final void onResponse(boolean z, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        if (!this.activity.destroyed) {
            this.activity.progressView.setVisibility(8);
            if (moimBaseResponse != null) {
                if (moimBaseResponse.getErrorCode() == 2040074) {
                    PostDetailActivity.access$50400(this.activity);
                    // Returning here skips both the action-type dispatch and the close check
                    // below.
                    return;
                }
                // A reply with no data shows nothing but still reaches the close check; action
                // types other than 0, 1 and 2 do nothing.
                if (moimBaseResponse.getData() != null) {
                    if (moimBaseResponse.getData().actionType == 0) {
                        PostDetailActivity postActivity = this.activity;
                        AppUtils.showToast((Context) postActivity, postActivity.getString(2131756354), 0);
                    } else if (moimBaseResponse.getData().actionType == 1) {
                        PostDetailActivity.access$48700(this.activity);
                    } else if (moimBaseResponse.getData().actionType == 2) {
                        PostDetailActivity.access$50400(this.activity);
                    }
                }
                // These codes close the screen after access$34400, even when an action above has
                // already run.
                if (moimBaseResponse.getErrorCode() == 2040008 || moimBaseResponse.getErrorCode() == 2040017) {
                    PostDetailActivity.access$34400(this.activity);
                    this.activity.finish();
                }
            }
        }
    }
}
