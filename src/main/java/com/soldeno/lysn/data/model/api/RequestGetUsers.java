/*
 * Holds an optional keyword, cursor, search type, count, search index and user-auth filter for a
 * user search. Each field is nullable and has a getter and a setter. Instances can be built with
 * all six values, with a bit mask that nulls chosen arguments, or empty. Three int constants and
 * an empty Companion sit beside the fields as static members.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestGetUsers extends BaseRequest {
    /**
     * Single instance of a holder with no members; its private constructor stops other code from
     * creating more.
     */
    public static final Companion Companion = new Companion();
    /**
     * Values 1 to 3. Nothing in this class checks searchType against them, so any Integer, or
     * null, is accepted.
     */
    public final static int SEARCH_TYPE_ALL = 1;
    public final static int SEARCH_TYPE_CHAT = 2;
    public final static int SEARCH_TYPE_WITHOUT_SUSPEND = 3;
    public String keyword;
    public Long cursor;
    public Integer searchType;
    public Integer count;
    public Integer searchIdx;
    public Integer searchUserAuth;

    public RequestGetUsers(String keyword, Long cursor, Integer searchType, Integer count, Integer searchIdx, Integer searchUserAuth) {
        this.keyword = keyword;
        this.cursor = cursor;
        this.searchType = searchType;
        this.count = count;
        this.searchIdx = searchIdx;
        this.searchUserAuth = searchUserAuth;
    }

    /**
     * Bit i of mask leaves the i-th argument (counted from 0) at its default, null.
     */
    public RequestGetUsers(String keyword, Long cursor, Integer searchType, Integer count, Integer searchIdx, Integer searchUserAuth, int mask, DefaultConstructorMarker marker) {
        // For example, mask 40 is 8 plus 32, so count and searchUserAuth become null while the
        // other four pass through; mask 63 nulls all six. The marker argument is never read.
        this((mask & 1) != 0 ? null : keyword,
                (mask & 2) != 0 ? null : cursor,
                (mask & 4) != 0 ? null : searchType,
                (mask & 8) != 0 ? null : count,
                (mask & 16) != 0 ? null : searchIdx,
                (mask & 32) != 0 ? null : searchUserAuth);
    }

    public RequestGetUsers() {
        // Gives the same result as calling the mask constructor with mask 63.
        this(null, null, null, null, null, null);
    }

    public final String getKeyword() {
        return keyword;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final Long getCursor() {
        return cursor;
    }

    public final void setCursor(Long cursor) {
        this.cursor = cursor;
    }

    public final Integer getSearchType() {
        return searchType;
    }

    public final void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }

    public final Integer getCount() {
        return count;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final Integer getSearchIdx() {
        return searchIdx;
    }

    public final void setSearchIdx(Integer searchIdx) {
        this.searchIdx = searchIdx;
    }

    public final Integer getSearchUserAuth() {
        return searchUserAuth;
    }

    public final void setSearchUserAuth(Integer searchUserAuth) {
        this.searchUserAuth = searchUserAuth;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
