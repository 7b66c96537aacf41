/*
 * Reports a comment from a dialog item: after dismissing the dialog it builds the comment's
 * display text and looks up the writer's name, then passes both, with the post and comment
 * indexes, to reportComment.
 */
package app;

import android.view.View;

import com.soldeno.lysn.moim.domain.Comment;
import o.MessageDialog;
import o.DialogItem;

final class PostDetailActivity$37 implements DialogItem.OnClickListener {
    private MessageDialog dialog;
    private Comment comment;
    private String writerId;
    private PostDetailActivity activity;

    PostDetailActivity$37(PostDetailActivity activity, MessageDialog dialog, Comment comment, String writerId) {
        this.activity = activity;
        this.dialog = dialog;
        this.comment = comment;
        this.writerId = writerId;
    }

    @Override // app.DialogItem.OnClickListener
    public final void onClick(View view) {
        if (!this.activity.destroyed) {
            this.dialog.dismiss();
            String description = this.comment.getDescription();
            // A null or empty description is replaced by a fixed string resource, so the report
            // always carries some text.
            if (description == null || description.isEmpty()) {
                description = this.activity.getString(2131757186);
            }
            String text = MentionUtil.buildMentionText(this.activity, this.activity.moimIdx, description, null).toString();
            // The name is resolved from writerId, which the creator of this listener supplies, not
            // from the comment object.
            String writerName = MentionUtil.getMemberName(this.activity, this.activity.moimIdx, this.writerId);
            PostDetailActivity postActivity = this.activity;
            postActivity.reportComment(postActivity.postIdx, this.comment.getCommentIdx(), writerName, text);
        }
    }
}
