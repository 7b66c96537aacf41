package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.Vote;

import java.util.List;

/**
 * The votes of a chat room.
 */
public class ResponseGetChatRoomsVotes extends BaseResponse {
    private List<Vote> votes;

    public final List<Vote> getVotes() {
        return votes;
    }
}
