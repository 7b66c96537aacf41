/*
 * Request body with one long moim index given to the constructor; the no-arg form leaves it 0.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostJoinBarCodeFinish extends BaseRequest {

    public long moimIdx;

    public RequestPostJoinBarCodeFinish(long moimIdx) {
        super();
        this.moimIdx = moimIdx;
    }

    public final long getMoimIdx() {
        return moimIdx;
    }

    public RequestPostJoinBarCodeFinish() {}
}
