/*
 * Forwards a tap on a comment's like control to the binder listener's onCommentLikeClick with the
 * comment index fixed at construction, once the debounce gate allows it and only when a listener
 * is set.
 */
package o;

import common.AppUtils;
import android.view.View;

final class PostItemBinderCommentLikeClickListener implements View.OnClickListener {
    private long commentIdx;
    private PostItemBinder.CommentHolder holder;

    PostItemBinderCommentLikeClickListener(PostItemBinder.CommentHolder holder, long commentIdx) {
        this.holder = holder;
        this.commentIdx = commentIdx;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        if (this.holder.outer.listener != null) {
            this.holder.outer.listener.onCommentLikeClick(this.commentIdx);
        }
    }
}
