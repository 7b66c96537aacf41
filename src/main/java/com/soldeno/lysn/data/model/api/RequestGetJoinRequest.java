/*
 * Request body for paging join requests with useridx, a nullable Long cursor and a primitive int
 * count.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetJoinRequest extends BaseRequest {
    public String useridx;
    public Long cursor;
    /**
     * count is primitive, so the no-argument constructor leaves it at 0 rather than null.
     */
    public int count;


    public final String getUseridx() {
        return this.useridx;
    }

    public final Long getCursor() {
        return this.cursor;
    }

    public final void setCursor(Long cursor) {
        this.cursor = cursor;
    }

    public final int getCount() {
        return this.count;
    }


    public RequestGetJoinRequest(String useridx, Long cursor, int count, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is read; it nulls the cursor while useridx and count pass through.
        this(useridx, (mask & 2) != 0 ? null : cursor, count);
    }

    public RequestGetJoinRequest(String useridx, Long cursor, int count) {
        this.useridx = useridx;
        this.cursor = cursor;
        this.count = count;
    }

    public RequestGetJoinRequest() {}

}
