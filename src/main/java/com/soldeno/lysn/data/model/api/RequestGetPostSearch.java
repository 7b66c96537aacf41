/*
 * Holds a search keyword plus a cursor and a count for paging post search results. The keyword has
 * no setter, while the cursor and count can be replaced through setters.
 */
package com.soldeno.lysn.data.model.api;

import org.jetbrains.annotations.NotNull;

public final class RequestGetPostSearch extends BaseRequest {
    public String keyword;
    public Long cursor;
    public Integer count;

    /**
     * @param keyword 검색할 문자열
     * @param cursor 조회 기준값
     * @param count 조회 갯수
     */
    public RequestGetPostSearch(@NotNull String keyword, Long cursor, Integer count) {
        this.keyword = keyword;
        this.cursor = cursor;
        this.count = count;
    }

    /**
     * Leaves all three fields null, including the keyword that the other constructor marks as
     * non-null.
     */
    public RequestGetPostSearch() {

    }

    public final String getKeyword() {
        return keyword;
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
