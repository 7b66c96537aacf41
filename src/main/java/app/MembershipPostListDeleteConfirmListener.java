/*
 * Answers a delete confirmation dialog for the post list activity it was built with. The dialog
 * and the activity are set once, in the constructor, and no other code here changes them.
 */
package app;

import o.MessageDialog;


final class MembershipPostListDeleteConfirmListener implements MessageDialog.ConfirmListener {
    private MessageDialog dialog;
    private MembershipActivity$PostListActivity writer;

    MembershipPostListDeleteConfirmListener(MembershipActivity$PostListActivity postListActivity, MessageDialog customDialog) {
        this.writer = postListActivity;
        this.dialog = customDialog;
    }

    @Override
    public final void onCancel() {
        // Cancelling only closes the dialog and sends no delete.
        this.dialog.dismiss();
    }

    @Override
    public final void onConfirm() {
        // The dialog is dismissed before requestDelete, so it is gone whatever the request does.
        this.dialog.dismiss();
        MembershipActivity$PostListActivity.requestDelete(this.writer);
    }
}
