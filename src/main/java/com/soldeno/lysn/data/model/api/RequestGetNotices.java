/*
 * Holds a cursor and count for a notice request. Both are boxed, so either can stay null, and the
 * accessors read or write the public fields directly.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetNotices extends BaseRequest {
    public Long cursor;
    public Integer count;

    public RequestGetNotices(Long cursor, Integer count) {
        this.cursor = cursor;
        this.count = count;
    }

    public RequestGetNotices() {
        // Delegates with two nulls, so both values start unset.
        this(null, null);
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
}
