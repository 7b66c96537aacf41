/*
 * Request body with one nullable Long moimIdx that a setter can change after construction.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetMembershipCards extends BaseRequest {
    public Long moimIdx;


    public final Long getMoimIdx() {
        return this.moimIdx;
    }

    public final void setMoimIdx(Long moimIdx) {
        this.moimIdx = moimIdx;
    }


    public RequestGetMembershipCards() {
        // Mask 1 makes the masked constructor use null for moimIdx, so a fresh instance carries no
        // index.
        this(null, 1, null);
    }

    public RequestGetMembershipCards(Long moimIdx, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : moimIdx);
    }

    public RequestGetMembershipCards(Long moimIdx) {
        this.moimIdx = moimIdx;
    }

}
