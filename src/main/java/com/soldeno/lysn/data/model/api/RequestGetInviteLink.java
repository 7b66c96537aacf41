/*
 * Request body holding one useridx string, set through the constructor or the public field.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetInviteLink extends BaseRequest {
    public String useridx;


    public final String getUseridx() {
        return this.useridx;
    }

    public RequestGetInviteLink(String useridx) {
        this.useridx = useridx;
    }

    public RequestGetInviteLink() {}

}
