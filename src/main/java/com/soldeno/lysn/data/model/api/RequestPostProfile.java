/*
 * Holds a single string of user indexes for a profile request. The one-argument constructor throws
 * NullPointerException on null, while the no-argument constructor leaves it null.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostProfile extends BaseRequest {
    public String useridxList;

    public final String getUseridxList() {
        return this.useridxList;
    }

    public RequestPostProfile(String useridxList) {
        super();
        if(useridxList == null)
            throw new java.lang.NullPointerException("");
        this.useridxList = useridxList;
    }

    public RequestPostProfile() {
        super();
    }
}
