/*
 * Carries the indexes of chosen vote items. The constructor rejects a null list through
 * Intrinsics.checkNotNull, while an empty list is accepted as is.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RequestPostVote extends BaseRequest {

    public List<Long> voteItemIdxList;

    public RequestPostVote(List<Long> voteItemIdxList) {
        super();
        Intrinsics.checkNotNull(voteItemIdxList, "");
        this.voteItemIdxList = voteItemIdxList;
    }

    public final List<Long> getVoteItemIdxList() {
        return this.voteItemIdxList;
    }

    public RequestPostVote() {
    }
}
