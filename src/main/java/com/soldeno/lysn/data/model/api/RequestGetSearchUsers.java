/*
 * Holds an id string and an int search type. Both are set only by the constructor or directly
 * through the public fields.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetSearchUsers extends BaseRequest {

    public String id;
    public int searchType;

    public RequestGetSearchUsers(String id, int searchType) {
        this.id = id;
        this.searchType = searchType;
    }

    /**
     * Leaves id null and searchType at 0.
     */
    public RequestGetSearchUsers() {

    }

    public final String getId() {
        return id;
    }

    public final int getSearchType() {
        return searchType;
    }

}
