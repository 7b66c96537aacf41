/*
 * Request body holding a single useridx; the no-argument constructor leaves it null.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestDeleteMoim extends BaseRequest {
    public String useridx;

    public RequestDeleteMoim(String useridx) {
        this.useridx = useridx;
    }

    public final String getUseridx() {
        return useridx;
    }

    public RequestDeleteMoim() {}
}
