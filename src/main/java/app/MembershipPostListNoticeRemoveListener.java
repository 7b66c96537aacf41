package app;

import android.widget.Toast;
import android.view.View;
import com.soldeno.lysn.moim.domain.Post;
import common.AppUtils;

/**
 * Handles a post action result. message is shown as the toast only on success.
 */
final class MembershipPostListNoticeRemoveListener implements PostManager.PostListener {
    private String message;
    private long postId;
    private MembershipActivity$PostListActivity writer;

    MembershipPostListNoticeRemoveListener(MembershipActivity$PostListActivity postListActivity, String str, long j) {
        this.writer = postListActivity;
        this.message = str;
        this.postId = j;
    }

    @Override
    public final void onPost(boolean z, Post post, int i) {
        if (!this.writer.destroyed) {
            this.writer.progressView.setVisibility(View.GONE);
            if (z) {
                // Success and code 2040008 both remove the post locally, but only success shows
                // the message.
                if (i == 0) {
                    AppUtils.showToast(this.writer, this.message, Toast.LENGTH_SHORT);
                    MembershipActivity$PostListActivity.removePost(this.writer, this.postId);
                } else if (i == 2040008) {
                    MembershipActivity$PostListActivity.removePost(this.writer, this.postId);
                } else if (i == 2040017) {
                    this.writer.finish();
                }
            }
        }
    }
}
