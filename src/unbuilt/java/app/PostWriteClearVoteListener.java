package app;

import android.app.Dialog;
import android.view.View;
import o.MessageDialog;
import o.DialogItem;

final class PostWriteClearVoteListener implements DialogItem.OnClickListener {
    private PostWriteActivity outer;
    private MessageDialog itemDialog;

    @Override
    public void onClick(View v) {
        Dialog dialog = this.itemDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Clears the vote model, hides its container and empties the view.
        this.outer.vote = null;
        this.outer.voteContainer.setVisibility(8);
        this.outer.voteView.setVoteInfo(null);
        // changed is set before both refresh calls.
        if (this.outer.mode == 1) {
            this.outer.changed = true;
        }
        this.outer.refreshVoteLayout();
        this.outer.refreshUi();
    }

    PostWriteClearVoteListener(PostWriteActivity r1, MessageDialog r2) {
        this.outer = r1;
        this.itemDialog = r2;
    }
}
