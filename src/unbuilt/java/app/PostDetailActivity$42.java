/*
 * Handles the result of a post update: it picks a toast from the returned post's type and notice
 * flag, then reloads the post, marks it changed and refreshes the menu. noticeMode, set at
 * construction, chooses between two messages for type 2 posts.
 */
package app;

import android.content.Context;

import com.soldeno.lysn.moim.domain.Post;
import common.AppUtils;

final class PostDetailActivity$42 implements PostManager.PostListener {
    private PostDetailActivity activity;
    private int noticeMode;

    PostDetailActivity$42(PostDetailActivity activity, int noticeMode) {
        this.activity = activity;
        this.noticeMode = noticeMode;
    }

    @Override // app.PostManager.PostListener
    public final void onPost(boolean z, Post post, int i) {
        if (!this.activity.destroyed) {
            this.activity.progressView.setVisibility(8);
            // The success path needs the success flag, code 0 and a non-null post; only then do
            // the toast, reload, changed flag and menu refresh happen.
            if (z && i == 0 && post != null) {
                PostDetailActivity.access$34400(this.activity);
                // Type 2 with homeNoticeFlag 1 gets one message whatever noticeMode is; otherwise
                // noticeMode 1 and other values get different messages, type 4 has its own
                // message, and other types get none.
                if (post.getPostType() == 2) {
                    if (post.getHomeNoticeFlag() == 1) {
                        PostDetailActivity postActivity = this.activity;
                        AppUtils.showToast((Context) postActivity, postActivity.getString(2131756321), 0);
                    } else if (this.noticeMode == 1) {
                        PostDetailActivity postActivity2 = this.activity;
                        AppUtils.showToast((Context) postActivity2, postActivity2.getString(2131756322), 0);
                    } else {
                        PostDetailActivity postActivity3 = this.activity;
                        AppUtils.showToast((Context) postActivity3, postActivity3.getString(2131757159), 0);
                    }
                } else if (post.getPostType() == 4) {
                    PostDetailActivity postActivity4 = this.activity;
                    AppUtils.showToast((Context) postActivity4, postActivity4.getString(2131756694), 0);
                }
                this.activity.reloadPost();
                this.activity.setPostChanged(true);
                this.activity.updateMenu();
            }
            // These two codes are checked apart from the success test and close the screen.
            if (i == 2040008 || i == 2040017) {
                PostDetailActivity.access$34400(this.activity);
                this.activity.finish();
            }
        }
    }
}
