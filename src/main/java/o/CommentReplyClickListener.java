/*
 * Handles taps on a comment's avatar. When AppUtils.debounce allows the tap, it forwards the
 * comment's user index to the owning CommentView's onUserClick listener, if one is set.
 */
package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.moim.domain.Comment;

final class CommentReplyClickListener implements View.OnClickListener {
    private CommentView commentView;
    private Comment comment;

    CommentReplyClickListener(CommentView commentView, Comment comment) {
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
