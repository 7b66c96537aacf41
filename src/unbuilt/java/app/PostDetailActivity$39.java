/*
 * Deletes a comment from a dialog item when its flags permit and otherwise shows a warning toast;
 * the dialog is dismissed in both cases.
 */
package app;

import android.content.Context;
import android.view.View;

import com.soldeno.lysn.moim.domain.Comment;
import o.MessageDialog;
import o.DialogItem;
import common.AppUtils;

final class PostDetailActivity$39 implements DialogItem.OnClickListener {
    private MessageDialog dialog;
    private Comment comment;
    private PostDetailActivity activity;
    private boolean allowed;
    private boolean restricted;

    PostDetailActivity$39(PostDetailActivity activity, MessageDialog dialog, boolean restricted, boolean allowed, Comment comment) {
        this.activity = activity;
        this.dialog = dialog;
        this.restricted = restricted;
        this.allowed = allowed;
        this.comment = comment;
    }

    @Override // app.DialogItem.OnClickListener
    public final void onClick(View view) {
        if (!this.activity.destroyed) {
            this.dialog.dismiss();
            // Deletion runs unless restricted is true, allowed is false and access$50300 returns
            // false; for example, restricted true with allowed false falls to the activity check,
            // and false there shows the toast.
            if (!this.restricted || this.allowed || PostDetailActivity.access$50300(this.activity)) {
                this.activity.deleteComment(this.comment.getCommentIdx());
                return;
            }
            PostDetailActivity postActivity = this.activity;
            AppUtils.showToast((Context) postActivity, postActivity.getString(2131756886), 1);
        }
    }
}
