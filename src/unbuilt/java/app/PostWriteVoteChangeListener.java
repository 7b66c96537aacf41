package app;

import com.soldeno.lysn.domains.Vote;

final class PostWriteVoteChangeListener implements VoteManager.VoteListener {
    private PostWriteActivity outer;

    PostWriteVoteChangeListener(PostWriteActivity r1) {
        this.outer = r1;
    }

    @Override
    public void onVoteChanged(Vote newVote) {
        // vote is assigned before getVoteInfo(outer) is called. A null vote refreshes nothing, so
        // clearing goes through onVoteCleared.
        this.outer.vote = newVote;
        if (newVote != null) {
            this.outer.voteView.setVoteInfo(PostWriteActivity.getVoteInfo(this.outer));
            if (this.outer.mode == 1) {
                this.outer.changed = true;
            }
            this.outer.refreshVoteLayout();
            this.outer.refreshUi();
        }
    }

    @Override
    public void onVoteCleared() {
        PostWriteActivity.access$48300(this.outer);
    }
}
