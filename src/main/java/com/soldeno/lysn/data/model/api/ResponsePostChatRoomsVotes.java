package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.Vote;

/**
 * The vote created in a chat room.
 */
public class ResponsePostChatRoomsVotes extends BaseResponse {
    private Vote vote;

    public final Vote getVote() {
        return vote;
    }
}
