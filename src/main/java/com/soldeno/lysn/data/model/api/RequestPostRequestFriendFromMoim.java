/*
 * Holds the target users, request name and moim index for a friend request. The three-argument
 * constructor stamps the request type as "moim". Nothing is null-checked, and the target list is
 * stored by reference.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestPostRequestFriendFromMoim extends BaseRequest {
    public List<String> targetUseridxList;
    public String requestName;
    public long moimIdx;
    public String requestType;

    public final long getMoimIdx() {
        return this.moimIdx;
    }

    public final String getRequestName() {
        return this.requestName;
    }

    public final List<String> getTargetUseridxList() {
        return this.targetUseridxList;
    }

    public final String getRequestType() {
        return this.requestType;
    }

    public RequestPostRequestFriendFromMoim(List<String> targetUseridxList, String requestName, long moimIdx) {
        super();
        this.targetUseridxList = targetUseridxList;
        this.requestName = requestName;
        this.moimIdx = moimIdx;
        // The type is fixed here rather than taken from a parameter. An instance from the
        // no-argument constructor has a null type and moimIdx 0.
        this.requestType = "moim";
    }

    // Parameters whose bit is set in mask fall back to their defaults.
    public RequestPostRequestFriendFromMoim(List targetUseridxList, String requestName, long moimIdx, int mask, DefaultConstructorMarker marker) {
        // Bit 4 substitutes 0 for moimIdx; for example, mask 4 sends 0L whatever moimIdx was
        // given. The marker is never read.
        this(targetUseridxList, requestName, (mask & 4) != 0 ? 0L : moimIdx);
    }

    public RequestPostRequestFriendFromMoim() {
        super();
    }
}
