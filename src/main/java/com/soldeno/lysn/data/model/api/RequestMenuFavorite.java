/*
 * Holds a user index and a primitive moim index. No setters exist, so the values change only
 * through the public fields.
 */
package com.soldeno.lysn.data.model.api;

import org.jetbrains.annotations.NotNull;

public final class RequestMenuFavorite extends BaseRequest {
    public String useridx;
    public long moimIdx;

    public RequestMenuFavorite(@NotNull String useridx, long moimIdx) {
        this.useridx = useridx;
        this.moimIdx = moimIdx;
    }

    /**
     * Leaves useridx null and moimIdx at 0.
     */
    public RequestMenuFavorite() {

    }

    public final String getUseridx() {
        return useridx;
    }

    public final long getMoimIdx() {
        return moimIdx;
    }
}
