/*
 * Handles the result of a post update: on success it runs access$34400, shows the message given at
 * construction, reloads the post, marks it changed and refreshes the menu.
 */
package app;

import com.soldeno.lysn.moim.domain.Post;
import common.AppUtils;

final class PostDetailActivity$43 implements PostManager.PostListener {
    private String message;
    private PostDetailActivity activity;

    PostDetailActivity$43(PostDetailActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override // app.PostManager.PostListener
    public final void onPost(boolean z, Post post, int i) {
        if (!this.activity.destroyed) {
            this.activity.progressView.setVisibility(8);
            if (z && i == 0 && post != null) {
                PostDetailActivity.access$34400(this.activity);
                AppUtils.showToast(this.activity, this.message, 0);
                this.activity.reloadPost();
                this.activity.setPostChanged(true);
                this.activity.updateMenu();
            }
            // These two codes close the screen whether or not the success branch ran.
            if (i == 2040008 || i == 2040017) {
                PostDetailActivity.access$34400(this.activity);
                this.activity.finish();
            }
        }
    }
}
