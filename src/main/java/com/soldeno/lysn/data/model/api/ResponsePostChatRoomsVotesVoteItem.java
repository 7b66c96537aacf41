package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.Vote;

/**
 * The vote after items were added to it.
 */
public class ResponsePostChatRoomsVotesVoteItem extends BaseResponse {
    private Vote vote;

    public final Vote getVote() {
        return vote;
    }
}
