/*
 * Sends text typed into a header input as a request for the activity's moimIdx and handles the
 * reply, acting as both the input listener and the response callback. The header spinner shows
 * while the request runs; when a reply arrives, the spinner hides and the input is cleared.
 */
package app;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

final class PostDetailActivity$41 implements MoimRequestManager.ResponseCallback, HeaderViewHolder.OnInputListener {
    private HeaderViewHolder headerViewHolder;
    private PostDetailActivity activity;

    PostDetailActivity$41(PostDetailActivity activity, HeaderViewHolder headerViewHolder) {
        this.activity = activity;
        this.headerViewHolder = headerViewHolder;
    }

    @Override // app.HeaderViewHolder.OnInputListener
    public final void onInput(String str) {
        if (!this.activity.destroyed) {
            // Null input sends nothing.
            if (str != null) {
                this.headerViewHolder.progressView.setVisibility(0);
                MoimRequestManager.Companion.getInstance().sendRequest(this.activity, this.activity.moimIdx, str, this);
            }
        }
    }

    @Override // app.MoimRequestManager.ResponseCallback
    public final void onResponse(boolean z, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
        // The reply is also dropped when getFragmentManager() returns null.
        if (!this.activity.destroyed && this.activity.getFragmentManager() != null) {
            this.headerViewHolder.progressView.setVisibility(8);
            this.headerViewHolder.clearInput();
            if (moimBaseResponse != null) {
                // Error code 0 closes the screen, and the two codes below run access$34400 before
                // closing; any other code, or a null response, leaves the screen open.
                if (moimBaseResponse.getErrorCode() == 0) {
                    this.activity.finish();
                } else if (moimBaseResponse.getErrorCode() == 2040008 || moimBaseResponse.getErrorCode() == 2040017) {
                    PostDetailActivity.access$34400(this.activity);
                    this.activity.finish();
                }
            }
        }
    }
}
