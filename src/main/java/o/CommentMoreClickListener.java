/*
 * Handles taps on a comment's author name. When AppUtils.debounce lets the tap through, it passes
 * the comment's user index to the owning CommentView's listener, if that listener is set.
 */
package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.moim.domain.Comment;

final class CommentMoreClickListener implements View.OnClickListener {
    private CommentView commentView;
    private Comment comment;

    CommentMoreClickListener(CommentView commentView, Comment comment) {
        this.commentView = commentView;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }

        if (commentView.viewListener != null) {
            commentView.viewListener.onUserClick(comment.getUseridx());
        }
    }
}
