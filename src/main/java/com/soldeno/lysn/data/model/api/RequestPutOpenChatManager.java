/*
 * Wraps a single user index string as the request body, with no null check on it.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPutOpenChatManager extends BaseRequest {
    public String useridx;

    public final String getUseridx() { return useridx; }

    public RequestPutOpenChatManager(String useridx) {
        this.useridx = useridx;
    }

    public RequestPutOpenChatManager() {}
}
