/*
 * Paging request with a joinCheckView value, a nullable cursor and a count. Cursor and count can
 * be changed after construction through their setters.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestApplies extends BaseRequest {
    public int joinCheckView;
    public Long cursor;
    public int count;

    public RequestApplies(int joinCheckView, Long cursor, int count) {
        this.joinCheckView = joinCheckView;
        this.cursor = cursor;
        this.count = count;
    }

    /**
     * Default-argument constructor used with Kotlin's DefaultConstructorMarker: bit 0x2 of mask
     * drops cursor, so mask 2 builds the request with a null cursor whatever was passed.
     */
    public RequestApplies(int joinCheckView, Long cursor, int count, int mask, DefaultConstructorMarker marker) {
        this(joinCheckView, (mask & 2) != 0 ? null : cursor, count);
    }

    public final int getJoinCheckView() {
        return joinCheckView;
    }

    public final Long getCursor() {
        return cursor;
    }

    public final void setCursor(Long cursor) {
        this.cursor = cursor;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public RequestApplies() {}
}
