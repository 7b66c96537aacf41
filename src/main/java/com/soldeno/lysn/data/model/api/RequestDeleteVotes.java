/*
 * Request body holding a list of Long vote indexes; the no-argument constructor leaves the list
 * null until the public field is assigned.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class RequestDeleteVotes extends BaseRequest {
    public List<Long> voteIdxList;

    public final List<Long> getVoteIdxList() {
        return voteIdxList;
    }

    public RequestDeleteVotes(List<Long> voteIdxList) {
        this.voteIdxList = voteIdxList;
    }

    public RequestDeleteVotes() {}

}
