/*
 * Wraps a single searchId string in a request; the value is not null-checked and cannot be changed
 * after construction.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostMyUserid extends BaseRequest {
    public String searchId;

    public RequestPostMyUserid(String searchId) {
        this.searchId = searchId;
    }

    public final String getSearchId() {
        return this.searchId;
    }

    public RequestPostMyUserid() {}
}
