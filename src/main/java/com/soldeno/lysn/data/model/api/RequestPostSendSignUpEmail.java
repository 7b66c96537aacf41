/*
 * Holds one user id for a sign-up email request; neither constructor checks it, so it may be null.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostSendSignUpEmail extends BaseRequest {
    public String userid;

    public final String getUserid() {
        return this.userid;
    }

    public RequestPostSendSignUpEmail(String userid) {
        super();
        this.userid = userid;
    }

    public RequestPostSendSignUpEmail() {
        super();
    }
}
