/*
 * Request body for paging comments. A cursorType string and a Long cursor mark the position, count
 * sets the page size, and two option strings filter by writer and by language. Every field is
 * nullable and has a setter, so one instance can be built empty, then filled or advanced between
 * calls.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetComments extends BaseRequest {
    public String cursorType;
    public Long cursor;
    public Integer count;
    public String writerFilterOpt;
    public String langFilterOpt;

    public final String getCursorType() {
        return this.cursorType;
    }

    public final void setCursorType(String cursorType) {
        this.cursorType = cursorType;
    }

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

    public final String getWriterFilterOpt() {
        return this.writerFilterOpt;
    }

    public final void setWriterFilterOpt(String writerFilterOpt) {
        this.writerFilterOpt = writerFilterOpt;
    }

    public final String getLangFilterOpt() {
        return this.langFilterOpt;
    }

    public final void setLangFilterOpt(String langFilterOpt) {
        this.langFilterOpt = langFilterOpt;
    }

    public RequestGetComments() {
        // Mask 31 is 1+2+4+8+16, every bit set, so all five fields start null.
        this(null, null, null, null, null, 31, null);
    }

    public RequestGetComments(String cursorType, Long cursor, Integer count, String writerFilterOpt, String langFilterOpt, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 cursorType, 2 cursor, 4 count, 8 writerFilterOpt, 16
        // langFilterOpt. Mask 20 (4+16) nulls count and langFilterOpt and keeps the other three
        // arguments.
        this((mask & 1) != 0 ? null : cursorType, (mask & 2) != 0 ? null : cursor, (mask & 4) != 0 ? null : count, (mask & 8) != 0 ? null : writerFilterOpt, (mask & 16) != 0 ? null : langFilterOpt);
    }

    public RequestGetComments(String cursorType, Long cursor, Integer count, String writerFilterOpt, String langFilterOpt) {
        this.cursorType = cursorType;
        this.cursor = cursor;
        this.count = count;
        this.writerFilterOpt = writerFilterOpt;
        this.langFilterOpt = langFilterOpt;
    }
}
