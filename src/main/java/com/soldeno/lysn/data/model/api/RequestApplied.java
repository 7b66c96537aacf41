/*
 * Request body carrying a single moimIdx; the no-argument constructor leaves it at 0.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestApplied extends BaseRequest {
    public long moimIdx;

    public RequestApplied(long moimIdx) {
        this.moimIdx = moimIdx;
    }

    public final long getMoimIdx() {
        return moimIdx;
    }

    public RequestApplied() {}
}
