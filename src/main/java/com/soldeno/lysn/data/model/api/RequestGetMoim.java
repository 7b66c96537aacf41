/*
 * Request body with a primitive long moimIdx, a useridx and an optional inviteUserIdx. Values come
 * from a constructor or the public fields, since there are no setters.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetMoim extends BaseRequest {
    /**
     * Primitive, so it is 0 after the no-argument constructor and can never be null.
     */
    public long moimIdx;
    public String useridx;
    public String inviteUserIdx;


    public final long getMoimIdx() {
        return this.moimIdx;
    }

    public final String getUseridx() {
        return this.useridx;
    }

    public final String getInviteUserIdx() {
        return this.inviteUserIdx;
    }

    public RequestGetMoim() {}

    public RequestGetMoim(long moimIdx, String useridx, String inviteUserIdx, int mask, DefaultConstructorMarker marker) {
        // Bit 4 alone nulls inviteUserIdx; moimIdx and useridx pass through.
        this(moimIdx, useridx, (mask & 4) != 0 ? null : inviteUserIdx);
    }

    public RequestGetMoim(long moimIdx, String useridx, String inviteUserIdx) {
        this.moimIdx = moimIdx;
        this.useridx = useridx;
        this.inviteUserIdx = inviteUserIdx;
    }

}
