/*
 * Holds one user id for a certification email request; neither constructor checks it, so it may be
 * null.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostSendCertiEmail extends BaseRequest {
    public String userid;

    public final String getUserid() {
        return this.userid;
    }

    public RequestPostSendCertiEmail(String userid) {
        super();
        this.userid = userid;
    }

    public RequestPostSendCertiEmail() {
        super();
    }
}
