/*
 * Request body holding just the vote item list of a Vote.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.Vote;

import java.util.HashMap;
import java.util.List;

public final class RequestPostChatRoomsVotesVoteItem extends BaseRequest {
    public List<HashMap<String, Object>> voteItemList;

    public RequestPostChatRoomsVotesVoteItem() {

    }

    public RequestPostChatRoomsVotesVoteItem(Vote vote) {
        // A null Vote leaves voteItemList null; otherwise it takes whatever getItemListForRequest
        // returns.
        voteItemList = vote == null ? null : vote.getItemListForRequest();
    }

    public final List<HashMap<String, Object>> getVoteItemList() {
        return voteItemList;
    }
}
