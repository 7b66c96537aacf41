/*
 * When a dialog item is clicked, dismisses the dialog and runs access$47900 on the activity; once
 * the activity is flagged destroyed, the click does nothing.
 */
package app;

import android.view.View;
import o.MessageDialog;
import o.DialogItem;

final class PostDetailActivity$35 implements DialogItem.OnClickListener {
    private PostDetailActivity activity;
    private MessageDialog dialog;

    PostDetailActivity$35(PostDetailActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // app.DialogItem.OnClickListener
    public final void onClick(View view) {
        if (!this.activity.destroyed) {
            this.dialog.dismiss();
            PostDetailActivity.access$47900(this.activity);
        }
    }
}
