/*
 * Collects search parameters for open chats in public fields. No constructor is declared, so every
 * field starts as null. The hashtag flag and the ordering are kept as strings but set from
 * booleans by their own setters, while the other fields are stored as given.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetOpenChatSearch extends BaseRequest {
    /**
     * 해시태그 타입인 경우 전달하는 idx
     */
    public Integer hashTagIdx;
    public String keyword;
    public String isHashTag;
    public Long cursor;
    public Long count;
    public String ordering;
    public Long moimIdx;

    public final Integer getHashTagIdx() {
        return hashTagIdx;
    }

    public final void setHashTagIdx(Integer hashTagIdx) {
        this.hashTagIdx = hashTagIdx;
    }

    public final String getKeyword() {
        return keyword;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Returns the stored string rather than a boolean, and it is null if no setter has run.
     */
    public final String isHashTag() {
        return isHashTag;
    }

    /**
     * Stores any string unchecked, while setIsHashTag only ever writes "true" or "false"; for
     * example, setIsHashTag(false) stores "false".
     */
    public final void setHashTag(String hashTag) {
        isHashTag = hashTag;
    }

    public final Long getCursor() {
        return cursor;
    }

    public final void setCursor(Long cursor) {
        this.cursor = cursor;
    }

    public final Long getCount() {
        return count;
    }

    public final void setCount(Long count) {
        this.count = count;
    }

    public final String getOrdering() {
        return ordering;
    }

    public final Long getMoimIdx() {
        return moimIdx;
    }

    public final void setMoimIdx(Long moimIdx) {
        this.moimIdx = moimIdx;
    }

    /**
     * @param value 해시태그 타입인 경우 true로 전달한다.
     */
    public final void setIsHashTag(boolean value) {
        isHashTag = value ? "true" : "false";
    }

    /**
     * @param value 가장 최신 순으로 정렬이 되어야 되는 경우 true로 전달한다.
     */
    public final void setOrdering(boolean value) {
        // Only this setter writes ordering; for example, setOrdering(false) stores "popular", and
        // ordering stays null until it is called.
        ordering = value ? "recent" : "popular";
    }
}
