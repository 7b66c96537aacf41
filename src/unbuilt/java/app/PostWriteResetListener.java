package app;

import android.app.Dialog;
import android.view.View;
import o.MessageDialog;
import o.DialogItem;

final class PostWriteResetListener implements DialogItem.OnClickListener {
    private MessageDialog dialog;
    private PostWriteActivity outer;

    PostWriteResetListener(PostWriteActivity r1, MessageDialog r2) {
        this.outer = r1;
        this.dialog = r2;
    }

    @Override
    public void onClick(View v) {
        if (!this.outer.destroyed) {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // Dropping selectedPost and then calling refreshPost clears the attached post. In view
            // mode 1, changed is flagged first.
            this.outer.selectedPost = null;
            if (this.outer.mode == 1) {
                this.outer.changed = true;
            }
            this.outer.refreshPost();
        }
    }
}
