/*
 * Builds a reply-list request for one message, flattening an optional BubbleReplyPageInfo into
 * separate paging fields. The constructor keeps the pageInfo reference and also copies its start
 * and end dates, page numbers, next-page flag and end cursor, so both forms are held. The class
 * has no setters, and the paging fields reflect pageInfo only as it was at construction.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.moim.domain.BubbleReplyPageInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestPostStarTalkReplyList extends BaseRequest {

    public long msg_idx;

    public String startDT;

    public String endDT;

    public Long startPage;

    public Long totalPage;

    public Boolean hasNextPage;

    public String team_useridx;

    public int replyType;

    public RequestPostStarTalkReplyList(long msg_idx, BubbleReplyPageInfo pageInfo, String team_useridx, int replyType) {
        this.msg_idx = msg_idx;
        this.pageInfo = pageInfo;
        this.team_useridx = team_useridx;
        this.replyType = replyType;
        // Each paging field is read once here. When pageInfo is null, all six copied fields stay
        // null, and later changes inside pageInfo do not update them.
        this.startDT = pageInfo == null ? null : pageInfo.getStartDT();
        this.endDT = pageInfo == null ? null : pageInfo.getEndDT();
        this.hasNextPage = pageInfo == null ? null : Boolean.valueOf(pageInfo.isHasNextPage());
        this.totalPage = pageInfo == null ? null : pageInfo.getTotalPage();
        this.startPage = pageInfo == null ? null : pageInfo.getStartPage();
        // The end cursor goes through Long.valueOf before it is stored, and it is left null when
        // pageInfo is null.
        this.endCursor = pageInfo != null ? Long.valueOf(pageInfo.getEndCursor()) : null;
    }

    public BubbleReplyPageInfo pageInfo;

    /**
     * Leaves pageInfo and every copied paging field null, and replyType 0.
     */
    public RequestPostStarTalkReplyList() {
    }

    public final long getMsg_idx() {
        return this.msg_idx;
    }

    public final BubbleReplyPageInfo getPageInfo() {
        return this.pageInfo;
    }

    public final int getReplyType() {
        return this.replyType;
    }

    public final String getTeam_useridx() {
        return this.team_useridx;
    }

    public final String getStartDT() {
        return this.startDT;
    }

    public final String getEndDT() {
        return this.endDT;
    }

    public final Boolean getHasNextPage() {
        return this.hasNextPage;
    }

    public final Long getTotalPage() {
        return this.totalPage;
    }

    public final Long getStartPage() {
        return this.startPage;
    }

    public Long endCursor;

    public final Long getEndCursor() {
        return this.endCursor;
    }

    // Kotlin default-arguments constructor
    public RequestPostStarTalkReplyList(long msg_idx, BubbleReplyPageInfo pageInfo, String team_useridx, int replyType, int defaultsMask, DefaultConstructorMarker marker) {
        // msg_idx is always forwarded. Bit 2 nulls pageInfo, bit 4 nulls team_useridx and bit 8
        // sets replyType to 0. For example, mask 10 (2 + 8) yields a null pageInfo, null paging
        // fields and replyType 0.
        this(msg_idx, (defaultsMask & 2) != 0 ? null : pageInfo, (defaultsMask & 4) != 0 ? null : team_useridx, (defaultsMask & 8) != 0 ? 0 : replyType);
    }
}
