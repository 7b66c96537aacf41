/*
 * Request body holding only a moimIdx, set by the constructor; the empty constructor leaves it at
 * 0.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestApplyResult extends BaseRequest {
    public long moimIdx;

    public RequestApplyResult(long moimIdx) {
        this.moimIdx = moimIdx;
    }

    public final long getMoimIdx() {
        return moimIdx;
    }

    public RequestApplyResult() {}
}
