/*
 * Request body for paging emotions with a nullable Long cursor and Integer count, both changeable
 * through setters between requests.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetEmotions extends BaseRequest {
    public Long cursor;
    public Integer count;


    public final Long getCursor() {
        return this.cursor;
    }

    public final void setCursor(Long cursor) {
        this.cursor = cursor;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }


    public RequestGetEmotions() {
        // Mask 3 sets bit 1 for cursor and bit 2 for count, so both start null until the setters
        // run.
        this(null, null, 3, null);
    }

    public RequestGetEmotions(Long cursor, Integer count, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cursor, (mask & 2) != 0 ? null : count);
    }

    public RequestGetEmotions(Long cursor, Integer count) {
        this.cursor = cursor;
        this.count = count;
    }

}
