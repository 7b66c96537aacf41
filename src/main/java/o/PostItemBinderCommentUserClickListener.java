/*
 * Opens a comment author's profile: a debounced tap passes the user id captured at construction to
 * the binder listener's onUserClick, and does nothing when no listener is set.
 */
package o;

import common.AppUtils;
import android.view.View;

final class PostItemBinderCommentUserClickListener implements View.OnClickListener {
    private PostItemBinder.CommentHolder holder;
    private String userId;

    PostItemBinderCommentUserClickListener(PostItemBinder.CommentHolder holder, String userId) {
        this.holder = holder;
        this.userId = userId;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        if (this.holder.outer.listener != null) {
            this.holder.outer.listener.onUserClick(this.userId);
        }
    }
}
