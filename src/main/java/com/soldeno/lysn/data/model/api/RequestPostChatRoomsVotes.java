/*
 * Request body describing a vote, filled either field by field or from a Vote object. The Vote
 * constructor copies each property, leaving every field null when the vote itself is null.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.Vote;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unused")
public final class RequestPostChatRoomsVotes extends BaseRequest {
    public String title;
    public Long voteIdx;
    public String endDate;
    public Integer responseType;
    public Integer isAnonymity;
    public Integer allowAddItem;
    public List<HashMap<String, Object>> voteItemList;

    public RequestPostChatRoomsVotes() {

    }

    public RequestPostChatRoomsVotes(Vote vote) {
        title = vote == null ? null : vote.getTitle();
        // The index reads as 0 for a null vote, and any value of 0 or below becomes a null
        // voteIdx; for example 0 or -1 yields null while 42 yields 42, so a non-positive index
        // looks the same as no index at all.
        long tmpVoteIdx = vote == null ? 0l : vote.getVoteIdx();
        voteIdx = tmpVoteIdx <= 0L ? null : tmpVoteIdx;
        endDate = vote == null ? null : vote.getEndDate();
        responseType = vote == null ? null : vote.getResponseType();
        isAnonymity = vote == null ? null : vote.getIsAnonymity();
        allowAddItem = vote == null ? null : vote.getAllowAddItem();
        voteItemList = vote == null ? null : vote.getItemListForRequest();
    }

    public final String getTitle() {
        return title;
    }

    public final Long getVoteIdx() {
        return voteIdx;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final Integer getResponseType() {
        return responseType;
    }

    public final Integer isAnonymity() {
        return isAnonymity;
    }

    public final Integer getAllowAddItem() {
        return allowAddItem;
    }

    public final List<HashMap<String, Object>> getVoteItemList() {
        return voteItemList;
    }
}
