package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.Vote;

/**
 * The vote closed in a chat room.
 */
public class ResponsePostChatRoomsVotesComplete extends BaseResponse {
    private Vote vote;

    public final Vote getVote() {
        return vote;
    }
}
