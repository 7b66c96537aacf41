/*
 * Copies a comment's text to the clipboard when a dialog item is clicked: the dialog is dismissed,
 * MentionUtil turns the description into display text for the activity's moimIdx, and a toast
 * confirms the copy.
 */
package app;

import android.content.Context;
import android.view.View;

import com.soldeno.lysn.moim.domain.Comment;
import o.MessageDialog;
import o.DialogItem;
import common.AppUtils;

final class PostDetailActivity$33 implements DialogItem.OnClickListener {
    private PostDetailActivity activity;
    private Comment comment;
    private MessageDialog dialog;

    PostDetailActivity$33(PostDetailActivity activity, MessageDialog dialog, Comment comment) {
        this.activity = activity;
        this.dialog = dialog;
        this.comment = comment;
    }

    @Override // app.DialogItem.OnClickListener
    public final void onClick(View view) {
        if (!this.activity.destroyed) {
            this.dialog.dismiss();
            String description = this.comment.getDescription();
            // A null or empty description copies nothing and shows no toast, though the dialog has
            // already closed.
            if (description != null && !description.isEmpty()) {
                ClipboardUtil.copyText(this.activity, MentionUtil.buildMentionText(this.activity, this.activity.moimIdx, description, null).toString());
                PostDetailActivity postActivity = this.activity;
                AppUtils.showToast((Context) postActivity, postActivity.getString(2131757001), 0);
            }
        }
    }
}
