/*
 * Request body for recommendation queries: a required user id, an int random flag, and an optional
 * search type, cursor and count. Only the three optional fields have setters, so cursor and count
 * can be updated on an existing instance while the id and flag stay as constructed.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestRecommend extends BaseRequest {
    public String useridx;
    public int randomFlag;
    public String searchType;
    public Long cursor;
    public Integer count;

    public RequestRecommend() {
    }

    public RequestRecommend(String useridx, int randomFlag, String searchType, Long cursor, Integer count) {
        Intrinsics.checkNotNull(useridx, "");
        this.useridx = useridx;
        this.randomFlag = randomFlag;
        this.searchType = searchType;
        this.cursor = cursor;
        this.count = count;
    }

    public final String getUseridx() {
        return useridx;
    }

    public final int getRandomFlag() {
        return randomFlag;
    }

    public final String getSearchType() {
        return searchType;
    }

    public final void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public final Long getCursor() {
        return cursor;
    }

    public final void setCursor(Long cursor) {
        this.cursor = cursor;
    }

    public final Integer getCount() {
        return count;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    // Default-arguments constructor: parameters whose bit is set in mask become null.
    public RequestRecommend(String useridx, int randomFlag, String searchType, Long cursor, Integer count, int mask, DefaultConstructorMarker marker) {
        // Bits 4, 8 and 16 null searchType, cursor and count, at argument indexes 2 to 4. Mask 24
        // keeps searchType but passes a null cursor and count. useridx and randomFlag always pass
        // through, so the id null check still applies.
        this(useridx, randomFlag, (mask & 4) != 0 ? null : searchType, (mask & 8) != 0 ? null : cursor, (mask & 16) != 0 ? null : count);
    }
}
