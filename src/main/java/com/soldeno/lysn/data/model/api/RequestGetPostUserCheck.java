/*
 * Holds a nullable cursor and count. They can be given directly, passed with a bit mask that nulls
 * the arguments it selects, or left out entirely.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetPostUserCheck extends BaseRequest {
    public Long cursor;
    public Integer count;

    public RequestGetPostUserCheck(Long cursor, Integer count) {
        this.cursor = cursor;
        this.count = count;
    }

    /**
     * Bit i of mask leaves the i-th argument (counted from 0) at its default, null.
     */
    public RequestGetPostUserCheck(Long cursor, Integer count, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps cursor and sets count to null, and mask 3 nulls both; the
        // marker argument is never read.
        this((mask & 1) != 0 ? null : cursor,
                (mask & 2) != 0 ? null : count);
    }

    public RequestGetPostUserCheck() {
        // Gives the same result as calling the mask constructor with mask 3.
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
