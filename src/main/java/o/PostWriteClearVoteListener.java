/*
 * A dialog row click that dismisses its dialog, removes the post's vote, hides tagsView and blanks
 * voteView, then refreshes the vote area and the register button.
 */
package o;

import android.app.Dialog;
import android.view.View;

final class PostWriteClearVoteListener implements DialogItem.OnClickListener {
    private AccountIdentifiers outer;
    private MessageDialog itemDialog;

    @Override
    public void onClick(View v) {
        Dialog dialog = this.itemDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // vote is nulled before updateVoteView and updateRegisterButton so that both refreshes see
        // no vote.
        this.outer.vote = null;
        this.outer.tagsView.setVisibility(View.GONE);
        this.outer.voteView.setVoteInfo(null);
        // changed is set before both refresh calls.
        if (this.outer.mode == 1) {
            this.outer.modified = true;
        }
        this.outer.updateVoteView();
        this.outer.updateRegisterButton();
    }

    PostWriteClearVoteListener(AccountIdentifiers r1, MessageDialog r2) {
        this.outer = r1;
        this.itemDialog = r2;
    }
}
