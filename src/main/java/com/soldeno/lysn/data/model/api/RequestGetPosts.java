/*
 * Holds paging values, a menu index and two filter options for a post list request, and every
 * field may be null. Each field has a getter and a setter over the public field, so an instance
 * can be built empty and filled in step by step.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetPosts extends BaseRequest {
    public Long cursor;
    public Integer count;
    public Long menuIdx;
    public String writerFilterOpt;
    public String langFilterOpt;

    /**
     * Stores the arguments as given without checks, and null is allowed for each one.
     */
    public RequestGetPosts(Long cursor, Integer count, Long menuIdx, String writerFilterOpt, String langFilterOpt) {
        this.cursor = cursor;
        this.count = count;
        this.menuIdx = menuIdx;
        this.writerFilterOpt = writerFilterOpt;
        this.langFilterOpt = langFilterOpt;
    }

    public RequestGetPosts() {
        // Delegates with five nulls, which is the same state the implicit field defaults would
        // give.
        this(null, null, null, null, null);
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

    public final Long getMenuIdx() {
        return menuIdx;
    }

    public final void setMenuIdx(Long menuIdx) {
        this.menuIdx = menuIdx;
    }

    public final String getWriterFilterOpt() {
        return writerFilterOpt;
    }

    public final void setWriterFilterOpt(String writerFilterOpt) {
        this.writerFilterOpt = writerFilterOpt;
    }

    public final String getLangFilterOpt() {
        return langFilterOpt;
    }

    public final void setLangFilterOpt(String langFilterOpt) {
        this.langFilterOpt = langFilterOpt;
    }
}
