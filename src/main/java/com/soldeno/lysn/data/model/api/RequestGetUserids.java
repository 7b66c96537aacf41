/*
 * Holds a single search id string, which is null when the no-argument constructor is used.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetUserids extends BaseRequest {
    public String searchId;

    public RequestGetUserids(String searchId) {
        this.searchId = searchId;
    }

    public RequestGetUserids() {

    }

    public final String getSearchId() {
        return searchId;
    }
}
