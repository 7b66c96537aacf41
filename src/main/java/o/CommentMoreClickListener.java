package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.moim.domain.Comment;

/**
 * Same action as the profile tap. It is ignored while clicks are throttled or while no view
 * listener is set.
 */
final class CommentMoreClickListener implements View.OnClickListener {
    private CommentView fragment;
    private Comment comment;

    CommentMoreClickListener(CommentView commentView, Comment comment) {
        this.fragment = commentView;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }

        if (fragment.viewListener != null) {
            fragment.viewListener.onUserClick(comment.getUseridx());
        }
    }
}
