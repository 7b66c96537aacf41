package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.Vote;

/**
 * One vote of a chat room.
 */
public class ResponseGetChatRoomsVotesByVoteIdx extends BaseResponse {
    private Vote vote;

    public final Vote getVote() {
        return vote;
    }
}
