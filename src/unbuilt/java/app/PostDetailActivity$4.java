/*
 * Receives the end of a file transfer for one post item. Code 10000 makes that item the activity's
 * selection and shows it; any other code shows a failure message.
 */
package app;

import com.soldeno.lysn.moim.domain.PostItem;
import common.CommonUtil;

final class PostDetailActivity$4 implements CommonUtil.TransferListener {
    private PostItem item;
    private PostDetailActivity activity;

    PostDetailActivity$4(PostDetailActivity activity, PostItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override // app.CommonUtil.TransferListener
    public final void onResult(String str, int i) {
        if (!this.activity.destroyed) {
            // The spinner hides before the code is checked, so it also goes away on failure.
            this.activity.progressView.setVisibility(8);
            if (i == 10000) {
                this.activity.selectedItem = this.item;
                PostDetailActivity.showSelectedItem(this.activity);
                return;
            }
            CommonUtil.showFailMessage(this.activity);
        }
    }

    /**
     * Progress updates are ignored.
     */
    @Override // app.CommonUtil.TransferListener
    public final void onProgressPercentage(String str, long j) {
    }
}
