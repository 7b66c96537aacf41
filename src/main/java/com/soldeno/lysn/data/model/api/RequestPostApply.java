/*
 * Holds a single primitive moim index; the no-argument constructor leaves it at 0.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostApply extends BaseRequest {
    /**
     * 모임의 index
     */
    public long moimIdx;


    public RequestPostApply(long moimIdx) {
        this.moimIdx = moimIdx;
    }

    public RequestPostApply() {

    }

    public final long getMoimIdx() {
        return moimIdx;
    }
}
