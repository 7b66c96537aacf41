/*
 * Request body pairing a numeric moim index with a member card number; the index is fixed at
 * construction, while the card number can be replaced.
 */
package com.soldeno.lysn.data.model.api;

import org.jetbrains.annotations.NotNull;

public final class RequestPostJoinBarCodeCheck extends BaseRequest {

    /**
     * A primitive long, so the no-arg constructor leaves it 0 rather than null.
     */
    public long moimIdx;
    public String memberCardNo;

    public RequestPostJoinBarCodeCheck(long moimIdx, @NotNull String memberCardNo) {
        super();

        this.moimIdx = moimIdx;

        this.memberCardNo = memberCardNo;
    }

    public final long getMoimIdx() {
        return moimIdx;
    }

    @NotNull
    public final String getMemberCardNo() {
        return memberCardNo;
    }

    public final void setMemberCardNo(@NotNull String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public RequestPostJoinBarCodeCheck() {}
}
