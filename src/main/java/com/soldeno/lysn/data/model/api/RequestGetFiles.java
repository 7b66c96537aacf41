/*
 * Request body for paging files by a String cursor and an Integer count, both nullable and
 * settable after construction.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetFiles extends BaseRequest {
    public String cursor;
    public Integer count;

    public final String getCursor() {
        return this.cursor;
    }

    public final void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public RequestGetFiles() {
        // Mask 3 nulls both parameters, so a fresh instance has no cursor and no count until the
        // setters run.
        this(null, null, 3, null);
    }

    public RequestGetFiles(String cursor, Integer count, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cursor, (mask & 2) != 0 ? null : count);
    }

    public RequestGetFiles(String cursor, Integer count) {
        this.cursor = cursor;
        this.count = count;
    }


}
