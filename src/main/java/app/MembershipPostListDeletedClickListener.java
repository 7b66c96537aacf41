/*
 * Closes its message dialog when the dialog's button is tapped. The dialog and the activity are
 * bound once, in the constructor.
 */
package app;

import android.view.View;
import o.MessageDialog;

final class MembershipPostListDeletedClickListener implements MessageDialog.OnButtonClickListener {
    private MessageDialog dialog;
    private MembershipActivity$PostListActivity writer;

    MembershipPostListDeletedClickListener(MembershipActivity$PostListActivity postListActivity, MessageDialog customDialog) {
        this.writer = postListActivity;
        this.dialog = customDialog;
    }

    @Override
    public final void onButtonClick(View view) {
        // Only the dismiss runs, so this tap makes no call on the post list activity.
        this.dialog.dismiss();
    }
}
