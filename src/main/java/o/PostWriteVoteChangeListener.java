package o;

import com.soldeno.lysn.domains.Vote;

final class PostWriteVoteChangeListener implements VoteFragment.VoteListener {
    private AccountIdentifiers outer;

    PostWriteVoteChangeListener(AccountIdentifiers r1) {
        this.outer = r1;
    }

    @Override
    public void onVoteChanged(Vote newVote) {
        // vote is assigned before the view reads it. A null vote refreshes nothing, so
        // clearing goes through onVoteCleared.
        this.outer.vote = newVote;
        if (newVote != null) {
            this.outer.voteView.setVoteInfo(AccountIdentifiers.getVote(this.outer));
            if (this.outer.mode == 1) {
                this.outer.modified = true;
            }
            this.outer.updateVoteView();
            this.outer.updateRegisterButton();
        }
    }

    @Override
    public void onVoteCleared() {
        // As the vote menu's clear row does: no vote, its view emptied and hidden.
        this.outer.vote = null;
        this.outer.voteView.setVoteInfo(null);
        if (this.outer.mode == 1) {
            this.outer.modified = true;
        }
        this.outer.updateVoteView();
        this.outer.updateRegisterButton();
    }
}
