/*
 * Request body carrying one useridx string that only the constructor or a direct field write sets.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetMyUser extends BaseRequest {
    public String useridx;

    public final String getUseridx() {
        return this.useridx;
    }


    public RequestGetMyUser(String useridx) {
        this.useridx = useridx;
    }

    public RequestGetMyUser() {}

}
