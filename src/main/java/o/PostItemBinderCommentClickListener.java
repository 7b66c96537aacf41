/*
 * Click handler for one comment row. After the shared AppUtils debounce gate allows the tap, it
 * reports the post index and comment index captured at construction to the binder's listener, and
 * does nothing when no listener is set.
 */
package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.Post;

final class PostItemBinderCommentClickListener implements View.OnClickListener {
    private Comment mComment;
    private PostItemBinder.CommentHolder mHolder;
    private Post mPost;

    PostItemBinderCommentClickListener(PostItemBinder.CommentHolder holder, Post post, Comment comment) {
        this.mHolder = holder;
        this.mPost = post;
        this.mComment = comment;
    }

    @Override
    public void onClick(View view) {
        // A false result from debounce drops this click entirely.
        if (!AppUtils.debounce()) {
            return;
        }
        if (this.mHolder.outer.listener != null) {
            this.mHolder.outer.listener.onCommentClick(this.mPost.getPostIdx(), this.mComment.getCommentIdx());
        }
    }
}
