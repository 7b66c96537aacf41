/*
 * Request body naming a user index, a nullable Long moimIdx and a protectorReqType string. Only
 * the last two have setters, so useridx is fixed at construction unless the public field is
 * written.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetMembershipInfo extends BaseRequest {
    public String useridx;
    public Long moimIdx;
    public String protectorReqType;


    public final String getUseridx() {
        return this.useridx;
    }

    public final Long getMoimIdx() {
        return this.moimIdx;
    }

    public final void setMoimIdx(Long moimIdx) {
        this.moimIdx = moimIdx;
    }

    public final String getProtectorReqType() {
        return this.protectorReqType;
    }

    public final void setProtectorReqType(String protectorReqType) {
        this.protectorReqType = protectorReqType;
    }


    public RequestGetMembershipInfo(String useridx, Long moimIdx, String protectorReqType) {
        this.useridx = useridx;
        this.moimIdx = moimIdx;
        this.protectorReqType = protectorReqType;
    }

    public RequestGetMembershipInfo(String useridx, Long moimIdx, String protectorReqType, int mask, DefaultConstructorMarker marker) {
        // Bits 2 and 4 null moimIdx and protectorReqType; useridx always passes through, so mask 6
        // yields the user index with both other fields null.
        this(useridx, (mask & 2) != 0 ? null : moimIdx, (mask & 4) != 0 ? null : protectorReqType);
    }

    public RequestGetMembershipInfo() {}

}
