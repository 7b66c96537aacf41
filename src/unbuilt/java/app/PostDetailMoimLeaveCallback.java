/*
 * Handles the reply to leaving the moim. It hides the progress bar, shows a toast and calls
 * onMoimUpdated on success, and closes the screen for the two removed-post codes.
 */
package app;

import com.soldeno.lysn.moim.domain.MoimInfo;
import common.MoimApi;
import common.AppUtils;

final class PostDetailMoimLeaveCallback implements MoimApi.MoimLeaveCallback {
    private PostDetailActivity activity;

    PostDetailMoimLeaveCallback(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean z, MoimInfo moimInfo, int i) {
        if (!this.activity.destroyed) {
            this.activity.progressBar.setVisibility(8);
            if (z) {
                AppUtils.showToast(this.activity, this.activity.getString(2131755380), 0);
                this.activity.onMoimUpdated();
            }
            // This check runs even after a success, so both branches can fire.
            if (i == 2040008 || i == 2040017) {
                PostDetailActivity.handleRemovedPost(this.activity);
                this.activity.finish();
            }
        }
    }
}
