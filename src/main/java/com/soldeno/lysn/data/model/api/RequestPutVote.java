/*
 * Request body for editing a vote: a required title, the vote's index, an end-date string, three
 * Integer options and a list of item maps. All fields except the item list are private and final,
 * so only voteItemList can change after construction, through its setter. There is no no-arg
 * constructor, so every instance passes the title null check.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPutVote extends BaseRequest {
    private final String title;
    private final long voteIdx;
    private final String endDate;
    private final Integer responseType;
    private final Integer isAnonymity;
    private final Integer allowAddItem;
    private List<? extends Map<String, ? extends Object>> voteItemList;

    // Default-arguments constructor: voteItemList becomes null when its bit is set in mask.
    public RequestPutVote(String title, long voteIdx, String endDate, Integer responseType, Integer isAnonymity, Integer allowAddItem, List voteItemList, int mask, DefaultConstructorMarker marker) {
        // Only bit 64 is tested, matching voteItemList at argument index 6; mask 64 passes null
        // for it, and any mask without that bit passes the list through.
        this(title, voteIdx, endDate, responseType, isAnonymity, allowAddItem, (mask & 64) != 0 ? null : voteItemList);
    }

    public RequestPutVote(String title, long voteIdx, String endDate, Integer responseType, Integer isAnonymity, Integer allowAddItem, List<? extends Map<String, ? extends Object>> voteItemList) {
        Intrinsics.checkNotNull(title, "");
        this.title = title;
        this.voteIdx = voteIdx;
        this.endDate = endDate;
        this.responseType = responseType;
        this.isAnonymity = isAnonymity;
        this.allowAddItem = allowAddItem;
        this.voteItemList = voteItemList;
    }

    public final String getTitle() {
        return title;
    }

    public final long getVoteIdx() {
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

    public final List<Map<String, Object>> getVoteItemList() {
        // Unchecked cast from the wildcard type; element types are not verified at runtime here,
        // so a mismatch shows up only where a caller uses an element.
        return (List<Map<String, Object>>) voteItemList;
    }

    public final void setVoteItemList(List<? extends Map<String, ? extends Object>> voteItemList) {
        this.voteItemList = voteItemList;
    }
}
