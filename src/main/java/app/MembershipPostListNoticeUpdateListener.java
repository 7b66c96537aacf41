package app;

import android.widget.Toast;
import android.view.View;
import com.soldeno.lysn.R;
import com.soldeno.lysn.moim.domain.Post;
import common.AppUtils;

/**
 * Handles a notice update result for postId. type keeps the value given at creation and picks the
 * toast.
 */
final class MembershipPostListNoticeUpdateListener implements PostManager.PostListener {
    private long postId;
    private int type;
    private MembershipActivity$PostListActivity writer;

    MembershipPostListNoticeUpdateListener(MembershipActivity$PostListActivity postListActivity, long j, int i) {
        this.writer = postListActivity;
        this.postId = j;
        this.type = i;
    }

    @Override
    public final void onPost(boolean z, Post post, int i) {
        if (!this.writer.destroyed) {
            this.writer.progressView.setVisibility(View.GONE);
            // A false flag ends here after hiding progress, with no message.
            if (z) {
                if (i == 0) {
                    int indexOf = this.writer.postIdList.indexOf(this.postId);
                    this.writer.adapter.notifyItemChanged(indexOf);
                    // The toast depends on the returned post. Type 2 with homeNoticeFlag 1 shows
                    // the "no longer displayed" text, otherwise type 1 shows the top-of-chatroom
                    // text. Post type 4 shows move-to-top.
                    if (post.getPostType() == 2) {
                        if (post.getHomeNoticeFlag() == 1) {
                            AppUtils.showToast(this.writer, this.writer.getString(R.string.no_longer_displayed_in_the_chat), Toast.LENGTH_SHORT);
                        } else if (this.type == 1) {
                            AppUtils.showToast(this.writer, this.writer.getString(R.string.visible_at_top_of_chatroom), Toast.LENGTH_SHORT);
                        } else {
                            AppUtils.showToast(this.writer, this.writer.getString(R.string.registration_of_posting_on_chat), Toast.LENGTH_SHORT);
                        }
                    } else if (post.getPostType() == 4) {
                        AppUtils.showToast(this.writer, this.writer.getString(R.string.move_top_complete_announcement), Toast.LENGTH_SHORT);
                    }
                    // A full reload with true follows the single-row refresh.
                    this.writer.loadPosts(true);
                } else if (i == 2040008) {
                    MembershipActivity$PostListActivity.removePost(this.writer, this.postId);
                } else if (i == 2040017) {
                    this.writer.finish();
                }
            }
        }
    }
}
