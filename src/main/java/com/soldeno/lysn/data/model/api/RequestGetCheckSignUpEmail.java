/*
 * Request body pairing a user id with a confirmKey; the constructor takes userid first, while the
 * fields declare confirmKey first.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetCheckSignUpEmail extends BaseRequest {
    public String confirmKey;
    public String userid;



    public final String getConfirmKey() {
        return this.confirmKey;
    }

    public final String getUserid() {
        return this.userid;
    }


    public RequestGetCheckSignUpEmail(String userid, String confirmKey) {
        this.userid = userid;
        this.confirmKey = confirmKey;
    }

    public RequestGetCheckSignUpEmail() {}
}
