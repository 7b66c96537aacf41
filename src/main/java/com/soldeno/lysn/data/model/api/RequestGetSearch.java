/*
 * Holds a user index, a page count, a cursor, a keyword and a search type for a search request.
 * The count is a primitive int, so unlike the other fields it can never be null, and it defaults
 * to 0.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class RequestGetSearch extends BaseRequest {

    public String useridx;
    public int count;
    public Long cursor;
    public String keyword;
    public String searchType;

    public RequestGetSearch(@NotNull String useridx, int count, Long cursor, String keyword, String searchType) {
        this.useridx = useridx;
        this.count = count;
        this.cursor = cursor;
        this.keyword = keyword;
        this.searchType = searchType;
    }

    /**
     * Bit i of mask leaves the i-th argument (counted from 0) at its default, null.
     */
    public RequestGetSearch(String useridx, int count, Long cursor, String keyword, String searchType, int mask, DefaultConstructorMarker marker) {
        // Bit 1 (value 2) is never tested, because the primitive count has no null default. For
        // example, mask 6 passes count through unchanged and sets only cursor to null.
        this((mask & 1) != 0 ? null : useridx,
                count,
                (mask & 4) != 0 ? null : cursor,
                (mask & 8) != 0 ? null : keyword,
                (mask & 16) != 0 ? null : searchType);
    }

    /**
     * Leaves the reference fields null and count at 0 without going through the five-argument
     * constructor.
     */
    public RequestGetSearch() {

    }

    public final String getUseridx() {
        return useridx;
    }

    public final int getCount() {
        return count;
    }

    public final Long getCursor() {
        return cursor;
    }

    public final void setCursor(Long cursor) {
        this.cursor = cursor;
    }

    public final String getKeyword() {
        return keyword;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final String getSearchType() {
        return searchType;
    }

    public final void setSearchType(String searchType) {
        this.searchType = searchType;
    }
}
