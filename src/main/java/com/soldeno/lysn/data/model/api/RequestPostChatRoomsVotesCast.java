/*
 * Request body carrying the list of vote item indices to cast; the caller's list reference is
 * kept, with no copy or check.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class RequestPostChatRoomsVotesCast extends BaseRequest {
    public List<Long> voteItemIdxList;

    public RequestPostChatRoomsVotesCast() {
    }

    public RequestPostChatRoomsVotesCast(List<Long> voteItemIdxList) {
        this.voteItemIdxList = voteItemIdxList;
    }

    public final List<Long> getVoteItemIdxList() {
        return voteItemIdxList;
    }
}
