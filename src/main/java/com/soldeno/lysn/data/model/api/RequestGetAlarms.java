/*
 * Request body for paging alarms by a nullable Long cursor and Integer count, both changeable
 * through setters between calls.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetAlarms extends BaseRequest {
    public Long cursor;
    public Integer count;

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

    public RequestGetAlarms() {
        // Mask 3 sets bits 1 and 2, so the masked constructor replaces both arguments with null
        // and the result equals new RequestGetAlarms(null, null).
        this(null, null, 3, null);
    }

    public RequestGetAlarms(Long cursor, Integer count, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects the cursor default and bit 2 the count default; a clear bit keeps the
        // passed argument.
        this((mask & 1) != 0 ? null : cursor, (mask & 2) != 0 ? null : count);
    }

    public RequestGetAlarms(Long cursor, Integer count) {
        this.cursor = cursor;
        this.count = count;
    }

}
